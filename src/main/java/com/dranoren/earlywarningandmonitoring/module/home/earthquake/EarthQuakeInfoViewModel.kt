/*
 * Holds the earthquake passed in the fragment's arguments and gives it to the layout and the
 * fragment. A missing entry becomes a record with all six fields empty, never null.
 */
package com.dranoren.earlywarningandmonitoring.module.home.earthquake

import android.app.Application
import android.os.Bundle
import com.dranoren.earlywarningandmonitoring.data.bean.EarthquakeInfo
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseViewModel

class EarthQuakeInfoViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    val earthquake =
        bundle.getParcelable<EarthquakeInfo>("earthquake_data") ?: EarthquakeInfo(
            "",
            "",
            "",
            "",
            "",
            ""
        )
}
