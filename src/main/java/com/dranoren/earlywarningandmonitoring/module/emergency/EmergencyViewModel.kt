/*
 * Empty view model for the emergency hub, adding nothing to MYBaseViewModel.
 */
package com.dranoren.earlywarningandmonitoring.module.emergency

import android.app.Application
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseViewModel

class EmergencyViewModel(app: Application) : MYBaseViewModel(app) {

}
