/*
 * Loads the earthquake list through MyApi inside the base execute helper and passes the outcome to
 * a callback. Only a non-null result with non-empty data replaces the cached earthquakeList and
 * hands that list on. A null result, null or empty data and errors all give the callback an empty
 * list, and the cache keeps its old contents. Two LiveData fields are exposed through getters.
 */
package com.dranoren.earlywarningandmonitoring.module.home

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dranoren.earlywarningandmonitoring.data.bean.EarthquakeInfo
import com.dranoren.earlywarningandmonitoring.data.net.HttpOuterResult
import com.dranoren.earlywarningandmonitoring.data.net.MyApi
import com.dranoren.earlywarningandmonitoring.data.net.ThirdHttpClient
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseViewModel

import logging.LogHolder

class HomeViewModel(app: Application) : MYBaseViewModel(app) {
    val earthquakeList: MutableList<EarthquakeInfo> = arrayListOf()
    /**
     * The service is built lazily, on the first fetch.
     */
    private val api by lazy { ThirdHttpClient.createService(MyApi::class.java) }

    // LiveData 用于管理状态与事件
    private val sortByTime = MutableLiveData(true)
    private val earthquakes = MutableLiveData<List<EarthquakeInfo>>()


    /**
     * 获取地震列表
     * 调用方式：viewModel.fetchEarthquakes { list -> ... }
     */
    fun fetchEarthquakes(action: (List<EarthquakeInfo>) -> Unit) {
        execute {
            api.getEarthquakes()
        }.onSuccess { result: HttpOuterResult<List<EarthquakeInfo>>? ->
            LogHolder.d("getEarthquakeList: $result")
            if (result!=null){
                if(result.data==null)action(emptyList())
                else{
                  if(result.data.isNotEmpty()){
                      // Clearing before adding makes the cache match the latest response instead
                      // of growing. The callback gets this same mutable instance, so a later
                      // successful fetch changes the list it holds.
                      earthquakeList.clear()
                      earthquakeList.addAll(result.data)
                      action(earthquakeList)
                  }else{
                      action(emptyList())
                  }
                }
            }else{
                action(emptyList())
            }
        }.onError {
            // A failed request looks the same to the callback as a response with no earthquakes.
            action(emptyList())
        }
    }

    // ================= LiveData 暴露（可选） =================
    val earthquakesLiveData: MutableLiveData<List<EarthquakeInfo>> get() = earthquakes
    /**
     * Each getter returns the private instance itself, so callers can set its value.
     */
    val sortType: MutableLiveData<Boolean> get() = sortByTime
}
