/*
 * Collects compile-time string constants for ads: three placement IDs, one empty ID, four
 * interstitial keys and eight native keys.
 */
package keys

/**
 * @name    AdIds
 * @purpose AdId 合集
 */
object AdIds {

    /**
     * As const vals these are inlined into callers, so changing a value means recompiling every
     * module that uses it.
     */
    const val primaryAdId = "YOUR_AD_PLACEMENT_ID_1"
    const val secondaryAdId = "YOUR_AD_PLACEMENT_ID_2"
    const val tertiaryAdId = "YOUR_AD_PLACEMENT_ID_3"
    const val emptyAdId = ""

    /** 插屏 */
    const val interstitialFirst = "inters_ad_first"
    const val interstitialSecond = "inters_ad_second"
    const val interstitialThird = "inters_ad_third"
    const val interstitialHome = "inters_ad_home"

    const val nativeMine = "native_mine"
    const val nativeEmergency = "native_emergency"
    const val nativeSos = "native_sos"
    const val nativeRefuge = "native_refuge"
    const val nativeSms = "native_sms"
    const val nativeBuzz = "native_buzz"
    const val nativeId = "native_id"
    const val nativeCompass = "native_compass"

}
