// Stand-in for the ahzy framework's entry point. There is no purchase service here: the app is never ad-free
// unless a test sets it.
package com.ahzy.common

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting

object AhzyLib {
    @VisibleForTesting
    var adFree = false

    fun isAdFree(context: Context): Boolean = adFree

    /** 框架的异步初始化（配置、开关）；这里没有服务端，无事可做 */
    suspend fun J(activity: Activity) {}
}
