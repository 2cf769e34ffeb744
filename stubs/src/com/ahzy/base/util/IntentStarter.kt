// Stand-in for the ahzy framework's page starter: starts an activity, or a fragment inside ContainerActivity,
// with the given extras and flags.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class IntentStarter private constructor(private val context: Context) {
    private val extras = Bundle()
    private var flags = 0

    fun with(key: String, value: Any?) = apply { extras.putAll(bundleOf(key to value)) }

    fun flags(flags: Int) = apply { this.flags = this.flags or flags }

    fun startActivity(activity: Class<out Activity>) {
        val intent = Intent(context, activity).putExtras(extras).addFlags(flags)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun startFragment(fragment: Class<out Fragment>) {
        with(ContainerActivity.FRAGMENT, fragment.name).startActivity(ContainerActivity::class.java)
    }

    companion object {
        /** any: Activity、Fragment 或 Context */
        fun create(any: Any) = IntentStarter(if (any is Fragment) any.requireContext() else any as Context)
    }
}
