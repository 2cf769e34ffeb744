/*
 * One Robolectric test of the launch path. Accepting the consent dialog on the splash starts
 * MainActivity, and the splash's progress timer stops once the splash is destroyed. The main
 * screen then shows three tabs with the home page first and publishes the first location fix to
 * shared app state.
 */
package com.dranoren.earlywarningandmonitoring

import android.Manifest
import android.app.Dialog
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
        // Runs what the click posted to the main looper before the test checks which activity was
        // started.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.findViewById<ProgressBar>(R.id.progress_bar) != null)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // once the splash is gone, its progress timer stops
        splashScreen.pause().stop().destroy()
        // The sleeps give any timer still running real time to tick, and idle runs what it posted,
        // so an unchanged progress after 200 ms shows the timer stopped.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        val progress = splash.currentProgress
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(progress, splash.currentProgress)

        // The position is set before MainActivity is built, so the fix it reads after the grant is
        // this one, as the latitude check below confirms.
        placeDevice(30.66, 104.06)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.findViewById<StableFragmentTabHost>(R.id.tabhost)!!
        assertEquals(3, tabs.tabWidget.tabCount)
        // The tab tagged 0 holds the home page.
        assertTrue(main.supportFragmentManager.findFragmentByTag("0") is HomeFragment)

        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in answerPermissionRequest(main))
        shadowOf(Looper.getMainLooper()).idle()
        val fix = MyApplication.instance.viewModel.userLocationLiveData.value!!
        assertEquals(30.66, fix.latitude, 1e-6)
    }
}
