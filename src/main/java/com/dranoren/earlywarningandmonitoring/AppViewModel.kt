/*
 * App-wide live data for the latest location result and the city code; MyApplication lazily
 * creates one shared instance.
 */
package com.dranoren.earlywarningandmonitoring

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.UserLocation

/**
 * 应用级共享数据：最近一次定位结果与所在城市编码
 */
class AppViewModel : ViewModel() {
    val userLocationLiveData = MutableLiveData<UserLocation>()
    val cityCode = MutableLiveData<String>()
}
