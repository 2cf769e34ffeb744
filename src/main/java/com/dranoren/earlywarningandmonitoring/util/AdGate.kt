package com.dranoren.earlywarningandmonitoring.util

import androidx.activity.ComponentActivity
import com.ahzy.common.AhzyLib
import com.ahzy.common.topon.AhzyNativeAdHelper
import com.ahzy.common.topon.InterstitialAdHelper
import com.ahzy.common.topon.RewardAdHelper
import com.ahzy.common.util.SwitchHelper
import com.anythink.nativead.api.ATNativeAdView
import toast.ToastUtils

/**
 * Gates actions and native ad slots behind ads through the Ahzy ad helpers. Every entry point
 * checks the global ad-disabled switch first and then the ad-free state for this activity. If
 * either is set, the action runs at once or the native slot is left empty. Only otherwise is a
 * helper built with the given switch key.
 */
object AdGate {

    /**
     * 插页广告门控：已去广告或免广告时直接执行 [action]，否则展示插页广告，并在回调中执行 [action]。
     */
    fun runWithInterstitial(
        activity: ComponentActivity,
        actionSwitcher: String,
        action: () -> Unit,
    ) {
        // 已去广告
        if (SwitchHelper.isAdDisabled()) {
            // Returning right after the action keeps the ad-free lookup and any ad helper from
            // being reached when ads are globally disabled.
            action.invoke()
            return
        }
        if (AhzyLib.isAdFree(activity)) {
            action.invoke()
            return
        }
        // Here the action runs only from the callback passed to show, so it happens whenever the
        // helper invokes that callback rather than before this call returns.
        InterstitialAdHelper(activity, "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID", actionSwitcher).show({ action.invoke() })
    }

    /**
     * 原生广告门控：已去广告、免广告或展示开关关闭时不展示，否则交给 AhzyNativeAdHelper 展示。
     */
    fun showNativeAd(
        activity: ComponentActivity,
        actionSwitcher: String,
        atNativeAdView: ATNativeAdView,
    ) {
        if (SwitchHelper.isAdDisabled()) {
            return
        }
        if (AhzyLib.isAdFree(activity)) {
            return
        }
        // Unlike the other two gates, this one also checks the switch key itself before building
        // the helper.
        if (!SwitchHelper.isSwitchOn(actionSwitcher)) {
            return
        }
        AhzyNativeAdHelper(
            activity, "YOUR_TOPON_NATIVE_PLACEMENT_ID", actionSwitcher
        ).show(atNativeAdView)
    }

    /**
     * 激励广告门控：回调结果为 true 时执行 [action]，否则提示用户坚持看完才能使用功能。
     */
    fun runWithRewardedAd(
        activity: ComponentActivity,
        actionSwitcher: String,
        action: () -> Unit,
    ) {
        // 已去广告
        if (SwitchHelper.isAdDisabled()) {
            action.invoke()
            return
        }
        if (AhzyLib.isAdFree(activity)) {
            action.invoke()
            return
        }
        RewardAdHelper(activity, "", actionSwitcher).show({ rewarded ->
            if (rewarded) {
                action.invoke()
            } else {
                ToastUtils.showToast("请坚持看完哟,否则无法使用该功能!~")
            }
        })
    }


}
