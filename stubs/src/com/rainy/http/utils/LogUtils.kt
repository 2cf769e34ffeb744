// Stand-in for com.rainy.http.utils.LogUtils (the rainy http library's logger): logs through android.util.Log.
package com.rainy.http.utils

import android.util.Log

object LogUtils {
    private const val TAG = "RainyHttp"

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(t: Throwable) {
        Log.e(TAG, t.message, t)
    }
}
