/*
 * Base fragment with navigation helpers that act on the NavController of the NavHostFragment
 * containing this fragment.
 */
package com.rainy.base

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.rainy.mvvm.databinding.R

open class BaseFragment : Fragment() {

    fun navigation(
        @IdRes resId: Int,
        bundle: Bundle?=null,
        enterAnim: Int = R.anim.anim_nav_enter,
        exitAnim: Int = R.anim.anim_nav_exit,
        popEnterAnim: Int = R.anim.anim_nav_pop_enter,
        popExitAnim: Int = R.anim.anim_nav_pop_exit
    ) {
        // Each call builds new NavOptions. The four transitions default to the library's anim_nav
        // resources, and any one of them can be replaced by argument.
        val navOptions = NavOptions.Builder()
            .setEnterAnim(enterAnim)
            .setExitAnim(exitAnim)
            .setPopEnterAnim(popEnterAnim)
            .setPopExitAnim(popExitAnim)
            .build()
        // findNavController throws IllegalStateException when the fragment is not inside a
        // NavHostFragment.
        val controller = NavHostFragment.findNavController(this)
        controller.navigate(resId,bundle, navOptions)
    }
    /**
     * Goes back within the same controller; the returned Boolean is ignored, so a call with
     * nothing to pop does nothing visible.
     */
    fun navigateUp() {
        NavHostFragment.findNavController(this).navigateUp()
    }
}
