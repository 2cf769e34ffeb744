package com.dranoren.earlywarningandmonitoring.module.emergency.navi

import android.app.Application
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseViewModel

/**
 * Description: 应急避难 / 导航
 */
class NavigationViewModel(app: Application) : MYBaseViewModel(app) {

}
