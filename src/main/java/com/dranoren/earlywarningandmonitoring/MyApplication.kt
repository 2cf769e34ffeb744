/*
 * Application startup that publishes the instance, then initializes Utils, the Koin container, the
 * crash handler, ThirdHttpClient and TopOnSdk, in that order.
 */
package com.dranoren.earlywarningandmonitoring

import ads.TopOnSdk
import android.app.Application
import app.di.KoinModules
import com.dranoren.earlywarningandmonitoring.data.net.ThirdHttpClient
import com.rainy.utils.Utils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import crash.CrashHandler
import cysavan.KoinAppFactory
import keys.AdIds
import logging.LogHolder
import org.koin.core.context.GlobalContext
import org.koin.dsl.module

open class MyApplication : Application() {

    /** 全局共享的 ViewModel */
    val viewModel by lazy { AppViewModel() }

    override fun onCreate() {
        super.onCreate()
        // This is set before any initializer runs, so code they call can already reach
        // MyApplication.instance and its viewModel.
        instance = this
        Utils.init(this)
        val appModule = module {
            single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        }
        // The Koin container gets a single Moshi instance with Kotlin reflection support, together
        // with KoinModules.viewModelModule.
        GlobalContext.start(
            KoinAppFactory.createKoinAppWithLevel(this).modules(listOf(appModule, KoinModules.viewModelModule))
        )
        CrashHandler().install { t, e ->
            LogHolder.error("crash in ${t.name}: $e")
            false
        }
        ThirdHttpClient.initialize(this)
        TopOnSdk.init(this, AdIds.primaryAdId, AdIds.secondaryAdId)
    }

    companion object {
        lateinit var instance: MyApplication
            private set
    }
}
