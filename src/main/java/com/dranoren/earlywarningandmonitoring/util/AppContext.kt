/*
 * Returns the application instance as a Context, for callers that have none of their own.
 */
package com.dranoren.earlywarningandmonitoring.util

import android.content.Context
import com.dranoren.earlywarningandmonitoring.MyApplication

object AppContext {
    val context: Context
        get() = MyApplication.instance
}
