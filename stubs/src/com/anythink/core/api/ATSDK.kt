// Stand-in for the TopOn ad SDK: there is no ad network here; it keeps the settings it is given.
package com.anythink.core.api

import android.content.Context

object ATSDK {
    var appId: String? = null
        private set
    var channel: String? = null
        private set
    var subChannel: String? = null
        private set
    val customMap = mutableMapOf<String, Any>()
    val placementCustomMaps = mutableMapOf<String, Map<String, Any>>()

    fun init(context: Context, appId: String, appKey: String) {
        this.appId = appId
    }

    fun setNetworkLogDebug(debug: Boolean) {}

    fun integrationChecking(context: Context) {}

    fun testModeDeviceInfo(context: Context, callback: (String) -> Unit) {
        callback("${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}")
    }

    fun initCustomMap(map: Map<String, Any>) {
        customMap.putAll(map)
    }

    fun initPlacementCustomMap(placementId: String, map: Map<String, Any>) {
        placementCustomMaps[placementId] = map
    }

    fun setChannel(channel: String) {
        this.channel = channel
    }

    fun setSubChannel(subChannel: String) {
        this.subChannel = subChannel
    }
}
