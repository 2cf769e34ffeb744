/*
 * Singleton that builds the MyApi Retrofit service through RetrofitFactory.
 */
package com.dranoren.earlywarningandmonitoring.data.net

import network.RetrofitFactory

object ThirdHttpClient : RetrofitFactory<MyApi>() {
    override fun createApi(): MyApi = createService(MyApi::class.java)
}
