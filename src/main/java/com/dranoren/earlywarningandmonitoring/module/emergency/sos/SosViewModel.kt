/*
 * Blinks the torch with a java.util.Timer. startSos cancels any earlier timer, then toggles the
 * torch every 200 ms on the timer's thread and posts the torch state to status. stopSos cancels
 * the timer, forces the torch off and sets status directly.
 */
package com.dranoren.earlywarningandmonitoring.module.emergency.sos

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dranoren.earlywarningandmonitoring.module.base.MYBaseViewModel
import com.dranoren.earlywarningandmonitoring.util.FlashlightHelper

import java.util.Timer
import java.util.TimerTask

class SosViewModel(app: Application) : MYBaseViewModel(app) {
    private var timer: Timer? = null
    val status = MutableLiveData(false)
    val enabled = MutableLiveData(false)
    fun startSos() {
        // Cancelling first keeps a repeated start from leaving two timers toggling the torch.
        stopSos()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            @SuppressLint("SetTextI18n")
            override fun run() {
                FlashlightHelper.toggle(app.applicationContext)
                status.postValue(FlashlightHelper.isTorchOn())
            }
        }, 0, 200) // Blink at 200ms
    }

    fun stopSos() {
        timer?.cancel()
        FlashlightHelper.turnOff(app.applicationContext)
        // setValue needs the main thread, so callers must run stopSos there.
        status.value = FlashlightHelper.isTorchOn()
    }
}
