/*
 * Robolectric tests of when AdGate runs an action or hands a container to an ad. The flags on
 * AhzyLib, SwitchHelper and RewardAdHelper are global, so each test changes them in turn and the
 * After hook resets them all.
 */
package com.dranoren.earlywarningandmonitoring.ads

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ahzy.common.AhzyLib
import com.ahzy.common.topon.RewardAdHelper
import com.ahzy.common.util.SwitchHelper
import com.anythink.nativead.api.ATNativeAdView
import com.dranoren.earlywarningandmonitoring.util.AdGate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdGateTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own plain activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun resetSwitches() {
        AhzyLib.adFree = false
        SwitchHelper.adDisabled = false
        SwitchHelper.switchesOff.clear()
        RewardAdHelper.rewarded = false
    }

    @Test
    fun interstitialAndRewardedGatesRunTheActionOnlyWhenAllowed() {
        var runs = 0
        AdGate.runWithInterstitial(activity, "inters") { runs++ }
        AdGate.runWithRewardedAd(activity, "reward") { runs++ }
        // The interstitial gate ran its action but the rewarded one did not, since no reward was
        // earned, and a toast said so.
        assertEquals(1, runs)
        assertEquals("请坚持看完哟,否则无法使用该功能!~", ShadowToast.getTextOfLatestToast())
        RewardAdHelper.rewarded = true
        AdGate.runWithRewardedAd(activity, "reward") { runs++ }
        RewardAdHelper.rewarded = false
        SwitchHelper.adDisabled = true
        AdGate.runWithRewardedAd(activity, "reward") { runs++ }
        SwitchHelper.adDisabled = false
        AhzyLib.adFree = true
        AdGate.runWithRewardedAd(activity, "reward") { runs++ }
        // An earned reward, disabled ads and ad-free mode each let the action through, so 1 plus 3
        // gives 4.
        assertEquals(4, runs)
    }

    @Test
    fun nativeGateHandsTheContainerToTheAdOnlyWhenAdsAndItsSwitchAreOn() {
        // The ad stand-in empties the container it is handed; a kept child means the gate stopped.
        fun handed(): Boolean {
            val container = ATNativeAdView(activity).apply { addView(View(activity)) }
            AdGate.showNativeAd(activity, "native_sos", container)
            return container.childCount == 0
        }
        val answers = mutableListOf(handed())
        SwitchHelper.switchesOff += "native_sos"
        answers += handed()
        SwitchHelper.switchesOff.clear()
        SwitchHelper.adDisabled = true
        answers += handed()
        SwitchHelper.adDisabled = false
        AhzyLib.adFree = true
        answers += handed()
        // Only the first call, with every switch at its default, reaches the ad; a switch named
        // off, disabled ads and ad-free mode each stop it.
        assertEquals(listOf(true, false, false, false), answers)
    }
}
