package com.dranoren.earlywarningandmonitoring

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.dranoren.earlywarningandmonitoring.module.home.HomeFragment
import com.dranoren.earlywarningandmonitoring.module.main.MainActivity
import com.dranoren.earlywarningandmonitoring.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun consentLeadsToMainWithTabsAndPublishesTheFirstLocationFix() {
        val splashScreen = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = splashScreen.get()
        val consent = ShadowDialog.getLatestDialog() as AlertDialog
        consent.getButton(Dialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.findViewById<ProgressBar>(R.id.progress_bar) != null)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // once the splash is gone, its progress timer stops
        splashScreen.pause().stop().destroy()
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        val progress = splash.currentProgress
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(progress, splash.currentProgress)

        val app = RuntimeEnvironment.getApplication()
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.66; longitude = 104.06; time = 1 }
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.findViewById<StableFragmentTabHost>(R.id.tabhost)!!
        assertEquals(3, tabs.tabWidget.tabCount)
        assertTrue(main.supportFragmentManager.findFragmentByTag("0") is HomeFragment)

        val request = shadowOf(main).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()
        val fix = MyApplication.instance.viewModel.userLocationLiveData.value!!
        assertEquals(30.66, fix.latitude, 1e-6)
    }
}
