/*
 * Runs the splash screen on top of AhzySplashActivity, supplying its layout, the splash ad
 * placement and the ad slots to set up. A timer-driven progress bar starts only once privacy
 * consent exists, either already at creation or when onConsentGranted fires, and creeps up to 80
 * while the base class works. onSplashFinished then opens MainActivity on a cold launch and closes
 * the splash, and onDestroy stops the timer.
 */
package com.dranoren.earlywarningandmonitoring.module.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ProgressBar
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.dranoren.earlywarningandmonitoring.R
import com.dranoren.earlywarningandmonitoring.module.main.MainActivity
import consent.ConsentManager
import java.util.Timer
import java.util.TimerTask
import window.WindowHelper

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    var progressBar: ProgressBar? = null
    private var timer: Timer? = null
    var currentProgress = 0 // 初始化进度
    var autoProgress = true // 自动进度标志

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getSplashAdId(): String = "YOUR_TOPON_SPLASH_PLACEMENT_ID"

    override fun getAdSlots(): List<AhzySplashActivity.AdSlot> = listOf(
        AhzySplashActivity.AdSlot("YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID", TopOnGlobalCallBack.AdType.INTERSTITIAL, arrayOf("inters_ad_home")),
        AhzySplashActivity.AdSlot("YOUR_TOPON_NATIVE_PLACEMENT_ID", TopOnGlobalCallBack.AdType.NATIVE, arrayOf("native_mine")),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.setFullScreenStatusBar(this)
        WindowHelper.setStatusBarBackground(this)
        // 只有同意了隐私政策才开启进度条
        if (ConsentManager.hasConsent(this)) {
            startProgress()
        }
    }

    override fun onConsentGranted() {
        super.onConsentGranted()
        startProgress()
    }

    private fun startProgress() {
        // Both onCreate and onConsentGranted can reach here, so the null check keeps a second call
        // from starting another timer.
        if (timer == null) {
            timer = Timer()
            progressBar = findViewById(R.id.progress_bar)
            progressBar?.isEnabled = false
            // One tick every 50 ms with a stop at 80 means the bar reaches 80 after about 4
            // seconds (80 × 50 ms).
            timer?.schedule(progressTask, 0, 50)
        }
    }

    private var progressTask: TimerTask = object : TimerTask() {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // Timer ticks run on a background thread; moving to the main thread keeps the view
            // updates and both counters on one thread.
            runOnUiThread {
                if (autoProgress) {
                    ++currentProgress
                    if (currentProgress == 80) {
                        autoProgress = false // 达到80后停止自动增长
                    }
                    progressBar?.progress = currentProgress
                }
            }
        }
    }

    override fun onSplashFinished() {
        // When isHotLaunch() is true, MainActivity is not started and the splash only finishes
        // itself.
        if (!isHotLaunch()) {
            currentProgress = 100
            autoProgress = true
            MainActivity.start(this)
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer thread would otherwise keep ticking and posting to this finished screen.
        timer?.cancel()
    }

}
