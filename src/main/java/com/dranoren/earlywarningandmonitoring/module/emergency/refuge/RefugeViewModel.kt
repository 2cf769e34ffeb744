/*
 * Runs a keyword POI search with the AMap `PoiSearchV2` API, sorted nearest-first around the
 * user's fix and limited to the app's current city code, fetching only the first page of 10.
 * Successful results are converted into `RefugeInfo` entries in `refuges` and passed to the
 * caller's callback. Every path ends by calling the callback, with an empty list on failure. On
 * the paths where `showLoading` ran, `hideLoading` runs before the callback.
 */
package com.dranoren.earlywarningandmonitoring.module.emergency.refuge

import android.app.Application
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.dranoren.earlywarningandmonitoring.MyApplication
import com.dranoren.earlywarningandmonitoring.data.bean.RefugeInfo
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseViewModel
import logging.LogHolder
import unnamed.UserLocation

class RefugeViewModel(application: Application) : MYBaseViewModel(application) {

    /**
     * Cleared and refilled only after a successful search. Failures leave the previous results in
     * place, and the fragment's adapter indexes this list by position.
     */
    val refuges = mutableListOf<RefugeInfo>()




    /**
     * 分页检索关键字POI
     */
    fun searchRefuges(keyWord: String, userLocation: UserLocation, cb: (List<RefugeInfo>) -> Unit) {

        // If the fix failed, no search is made and the callback gets an empty list.
        if (userLocation.isSucceed){

            showLoading("正在获取避难所数据中...")
            LogHolder.d("获取定位成功, 开始搜索避难所")

            // 第1个参数 - 关键字
            // 第2个参数 - 查询分类
            // 第3个参数 - 查询城市区域
            val query = PoiSearchV2.Query(keyWord, "",
                MyApplication.instance.viewModel.cityCode.value!!
            )

            query.location = LatLonPoint(userLocation.latitude,userLocation.longitude)
            // Paging is fixed, so at most the 10 nearest matches are returned.
            query.pageSize = 10
            query.pageNum = 1
            query.setDistanceSort(true)
            query.isSpecial = false
            query.cityLimit = true

            // 这里开始调用PoiSearch
            val poiSearchV2 =
                PoiSearchV2(MyApplication.instance, query)

            poiSearchV2.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
                override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
                    // Any result code other than 1000 counts as a failure and yields an empty
                    // list.
                    if (rCode != 1000) {
                        LogHolder.d("搜索避难所失败")
                        hideLoading()
                        cb(listOf<RefugeInfo>())
                        return
                    }

                    LogHolder.d("搜索避难所成功 pois = ${result?.pois}")

                    // The list is cleared in place because the same object is handed to the
                    // callback and read later by the adapter.
                    refuges.clear()
                    result?.pois?.forEach {
                        if (it != null) {
                            refuges.add(
                                RefugeInfo(
                                    it.latLonPoint.latitude,
                                    it.latLonPoint.longitude,
                                    it.title, it.adName,
                                    it.provinceName + it.cityName + it.adName + it.snippet
                                )
                            )
                        }
                    }
                    hideLoading()
                    cb(refuges)
                }

                override fun onPoiItemSearched(item: PoiItemV2?, rCode: Int) {
                }

            })
            // The search runs asynchronously, so this method returns before the listener fires.
            poiSearchV2.searchPOIAsyn()
        } else {
            hideLoading()
            cb(listOf<RefugeInfo>())
        }
    }


    fun reset() {
    }


}
