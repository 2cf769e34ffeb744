/*
 * Holds whether the buzz siren is playing.
 */
package com.dranoren.earlywarningandmonitoring.module.emergency.alarm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseViewModel

class BuzzViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Starts false, so the first toggle starts playback.
     */
    val buzzing = MutableLiveData(false)
}
