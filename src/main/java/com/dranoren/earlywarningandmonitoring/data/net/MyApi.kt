/*
 * Retrofit service with one suspend GET that returns the earthquake list inside the data envelope.
 */
package com.dranoren.earlywarningandmonitoring.data.net

import com.dranoren.earlywarningandmonitoring.data.bean.EarthquakeInfo
import retrofit2.http.GET

interface MyApi {
    // 地震列表
    @GET("earthquakes")
    suspend fun getEarthquakes(): HttpOuterResult<List<EarthquakeInfo>>
}
