// Stand-in for the ahzy framework's splash screen: asks for the privacy consent once, then shows the splash ad.
// There is no ad service here, so the splash ends as soon as it starts.
package com.ahzy.common.module

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.topon.TopOnGlobalCallBack
import consent.ConsentManager
import keys.PlayerKeys

abstract class AhzySplashActivity : AppCompatActivity() {

    class AdSlot(val placementId: String, val adType: TopOnGlobalCallBack.AdType, val scenarios: Array<String>)

    abstract fun getLayoutId(): Int

    abstract fun getSplashAdId(): String

    open fun getAdSlots(): List<AdSlot> = emptyList()

    abstract fun onSplashFinished()

    /** 从后台回到前台时的启动 */
    fun isHotLaunch(): Boolean = intent.getBooleanExtra(PlayerKeys.hotKey, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        if (ConsentManager.hasConsent(this)) {
            showSplashAd()
        } else {
            AlertDialog.Builder(this)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意《用户协议》和《隐私政策》后使用本应用。")
                .setCancelable(false)
                .setPositiveButton("同意") { _, _ ->
                    ConsentManager.grant(this)
                    onConsentGranted()
                }
                .setNegativeButton("不同意") { _, _ -> finish() }
                .show()
        }
    }

    open fun onConsentGranted() {
        showSplashAd()
    }

    private fun showSplashAd() {
        window.decorView.post { onSplashFinished() }
    }
}
