// Stand-in for the ahzy framework's native ad: there is no ad service here, so the container stays empty.
package com.ahzy.common.topon

import androidx.activity.ComponentActivity
import com.anythink.nativead.api.ATNativeAdView

class AhzyNativeAdHelper(activity: ComponentActivity, placementId: String, scenario: String) {
    fun show(adView: ATNativeAdView) {
        adView.removeAllViews()
    }
}
