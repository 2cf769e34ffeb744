// Stand-in for the ahzy framework's interstitial ad: no ad is shown and the caller goes on at once.
package com.ahzy.common.topon

import androidx.activity.ComponentActivity

class InterstitialAdHelper(activity: ComponentActivity, placementId: String, scenario: String) {
    fun show(onClose: () -> Unit) {
        onClose()
    }
}
