// Stand-in for the ahzy framework's rewarded ad: no ad is shown, so it is reported as not watched unless a
// test sets it.
package com.ahzy.common.topon

import androidx.activity.ComponentActivity
import androidx.annotation.VisibleForTesting

class RewardAdHelper(activity: ComponentActivity, placementId: String, scenario: String) {
    fun show(onResult: (Boolean) -> Unit) {
        onResult(rewarded)
    }

    companion object {
        @VisibleForTesting
        var rewarded = false
    }
}
