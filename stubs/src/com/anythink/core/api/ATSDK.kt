// Stand-in for the TopOn ad SDK: there is no ad network here, so its settings go nowhere.
package com.anythink.core.api

import android.content.Context

/**
 * Unlike the TopOn SDK, init and the setters here do nothing.
 */
object ATSDK {
    fun init(context: Context, appId: String, appKey: String) {}

    fun setNetworkLogDebug(debug: Boolean) {}

    fun integrationChecking(context: Context) {}

    fun testModeDeviceInfo(context: Context, callback: (String) -> Unit) {
        callback("${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}")
    }

    fun initCustomMap(map: Map<String, Any>) {}

    fun initPlacementCustomMap(placementId: String, map: Map<String, Any>) {}

    fun setChannel(channel: String) {}

    fun setSubChannel(subChannel: String) {}
}
