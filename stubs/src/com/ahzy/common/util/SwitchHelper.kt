// Stand-in for the ahzy framework's remote switches. No switch server here: ads are not removed, each ad
// switch is on and secure mode is off unless a test changes them.
package com.ahzy.common.util

import androidx.annotation.VisibleForTesting

object SwitchHelper {
    @VisibleForTesting
    var adDisabled = false

    @VisibleForTesting
    val switchesOff = mutableSetOf<String>()

    fun isAdDisabled(): Boolean = adDisabled

    fun isSwitchOn(key: String): Boolean = key !in switchesOff

    fun isSecureMode(): Boolean = false
}
