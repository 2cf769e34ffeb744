/*
 * Adds the app's version name to the base mine view model, read once from PackageManager when it
 * is constructed.
 */
package com.dranoren.earlywarningandmonitoring.module.mine

import android.app.Application
import com.ahzy.common.module.mine.AhzyMineViewModel

class MineViewModel(
    app: Application
) : AhzyMineViewModel(app) {

    val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName


}
