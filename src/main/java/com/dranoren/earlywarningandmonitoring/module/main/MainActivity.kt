/*
 * Hosts the main screen: a three-tab bar, a location permission request followed by a location
 * fetch, and interstitial hooks. Startup runs in a fixed order. onCreate registers this activity
 * as the view model's listener. Then F binds the lifecycle, may secure the window, styles the
 * status bar, builds the tabs and asks for location permission. A successful location is written
 * only into the application-wide view model's LiveData. The public requestLocation lets callers
 * ask again and get a boolean back.
 */
package com.dranoren.earlywarningandmonitoring.module.main

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.AhzyLib
import com.ahzy.common.module.main.AhzyMainActivity
import com.dranoren.earlywarningandmonitoring.MyApplication
import com.dranoren.earlywarningandmonitoring.R
import com.dranoren.earlywarningandmonitoring.databinding.ActivityMainBinding
import com.dranoren.earlywarningandmonitoring.util.AdGate
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import k5.n_2
import com.ahzy.permission.PermissionHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import p.c
import unnamed.LocationHelper
import timber.log.Timber
import z1.b_2

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainViewModel>(), MainViewModel.ActivityActions {

    /**
     * Resolved lazily through Koin on first access, and a0 returns this same instance, so the
     * listener registration in onCreate targets the Koin-provided model.
     */
    private val viewModel: MainViewModel by viewModel()

    private var tabManager: MainTabsConfig? = null

    override fun a0(): MainViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.t(this)
        n_2.m(this)
        a0().setActionListener(this)
    }

    override fun F(savedInstanceState: Bundle?) {
        w().lifecycleOwner = this
        // The window gets FLAG_SECURE only when c() returns false. With that flag, Android blocks
        // screenshots and shows the content blank in recordings and on non-secure displays.
        if (!com.ahzy.common.util.a.c()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        setupStatusBar()
        initTabs()
        initExtra()
        requestLocationPermission()
        // MainScope runs on Dispatchers.Main, so J is queued to run after F returns rather than
        // inside it. This scope is not bound to the activity's lifecycle.
        MainScope().launch {
            AhzyLib.J(this@MainActivity)//异步调用
        }
        AdGate.runWithInterstitial(this, "inters_ad_home") {

        }
    }

    private fun setupStatusBar() {
        // 设置状态栏颜色为透明
        b_2.k(this, getColor(R.color.transparent))
        b_2.b(this, true)
    }

    private fun initTabs() {
        // The null guard keeps a single tab config, so a second call does not build another
        // MainTabsConfig over the same tab host.
        if (tabManager == null) {
            tabManager = MainTabsConfig(w().tabhost, supportFragmentManager, this)

            tabManager?.let {
                it.c()
                it.D { tabId ->
                    Timber.d("onTabChanged() called with: tabId = [$tabId]")
                    // Tab ids "0" to "2" each pass their own switch key to AdGate, and any other
                    // id does nothing.
                    when (tabId) {
                        "0" -> AdGate.runWithInterstitial(
                            this,
                            actionSwitcher = "inters_ad_first"
                        ) {

                        }
                        "1" -> AdGate.runWithInterstitial(
                            this,
                            actionSwitcher = "inters_ad_second"
                        ) {

                        }
                        "2" -> AdGate.runWithInterstitial(
                            this,
                            actionSwitcher = "inters_ad_third"
                        ) {

                        }
                        else -> {

                        }
                    }
                }

                it.E(object : c.a {
                    override fun a(v: View?, position: Int) {

                    }
                })
            }
        }
    }

    private fun initExtra() {
    }

    override fun E(): Boolean {
        return false
    }

    private fun requestLocationPermission() {
        PermissionHelper.request(
            this,
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            "定位权限使用说明:需要开启定位权限，才能使用定位功能",
            "未获得权限,无法继续",
            {},
            { false },
            {
                // requestUserLocation is reached only from this last callback, so no location is
                // fetched unless that path fires.
                requestUserLocation()
            }
        )
    }


    private fun requestUserLocation() {
        // On success the whole result object is stored, not just its coordinates. setValue
        // requires this callback to run on the main thread. A failure only logs and leaves the
        // previous value in place.
        LocationHelper.requestLocation { it ->
            if (it.isSucceed) {
                Timber.d("获取定位成功")
                MyApplication.instance
                    .viewModel
                    .userLocationLiveData.value = it
            } else {
                Timber.d("获取定位失败")
            }
        }
    }

    /**
     * 检查定位权限，如果没有权限则申请定位权限
     */
    fun requestLocation(onGetLocation: (Boolean) -> Unit = { }) {
        // Asks for the same permissions as requestLocationPermission, in reverse order.
        // onGetLocation gets false from the third callback and true from the last one right after
        // the fetch starts, so true means the request began, not that a position arrived.
        PermissionHelper.request(
            this,
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ),
            "定位权限使用说明:需要开启定位权限，才能使用定位功能 ",
            "未获得权限,无法继续",
            {
                onGetLocation(false)
            },
            { false },
            {
                requestUserLocation()
                onGetLocation.invoke(true)
            }
        )
    }


    companion object {
        fun start(any: Any) {
            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity: activities above it are
            // finished and it receives onNewIntent instead of being recreated.
            IntentStarter.create(any).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).startActivity(MainActivity::class.java)
        }
    }
}
