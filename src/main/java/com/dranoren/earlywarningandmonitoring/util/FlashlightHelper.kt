package com.dranoren.earlywarningandmonitoring.util

import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import java.text.DecimalFormat
import logging.LogHolder

/**
 * Keeps a process-wide torch flag and drives the camera torch through CameraManager.setTorchMode.
 * toggle reads the flag to choose between turnOn and turnOff, and each of them returns early if
 * the flag already matches. setTorchOn overwrites the flag without touching the hardware.
 * formatDegrees is a separate angle formatter.
 */
object FlashlightHelper {
    //持有的相机
    private var mCamera: Camera? = null

    //手电筒是否开启
    private var torchOn: Boolean = false

    fun turnOff(context: Context) {
        // Because of this early return, turnOff does nothing unless the flag says the torch is on,
        // whatever the hardware's actual state.
        if (!torchOn) return
        try {
            val cameraManager =
                context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            cameraManager.setTorchMode("0", false)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        torchOn = false
    }

    fun formatDegrees(num: Float): String {
        // With pattern #.00, 3.5f becomes "3.50°" and 0.5f becomes ".50°", because # prints no
        // leading zero.
        val df = DecimalFormat("#.00")
        return df.format(num)?.let { "$it°" } ?: "--"
    }


    private fun turnOn(context: Context) {
        if (torchOn) return
        try {
            val cameraManager =
                context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            cameraManager.setTorchMode("0", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        torchOn = true
    }

    fun toggle(context: Context) {
        LogHolder.d("flash status = $torchOn")
        if (torchOn) {
            turnOff(context)
        } else {
            turnOn(context)
        }
    }

    fun isTorchOn() = torchOn

    fun setTorchOn(torchOn: Boolean) {
        FlashlightHelper.torchOn = torchOn
    }
}
