/*
 * Shows the emergency-shelter navigation screen: the companion launches it through IntentStarter,
 * and onViewCreated binds the layout to the Koin-provided NavigationViewModel and to the fragment
 * itself.
 */
package com.dranoren.earlywarningandmonitoring.module.emergency.navi

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.IntentStarter
import com.dranoren.earlywarningandmonitoring.data.bean.RefugeInfo
import com.dranoren.earlywarningandmonitoring.databinding.FragmentNavigationBinding
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class NavigationFragment : MYBaseFragment<FragmentNavigationBinding, NavigationViewModel>() {

    companion object {
        fun navigate(any: Any, item: RefugeInfo) {
            IntentStarter.create(any).startFragment(NavigationFragment::class.java)
        }
    }

    override val viewModel by viewModel<NavigationViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().viewModel = viewModel
        getBinding().page = this
        // Tying bindings to viewLifecycleOwner stops LiveData updates once the view is destroyed,
        // even while the fragment instance survives.
        getBinding().lifecycleOwner = viewLifecycleOwner

        // The safe call skips setting the title when the base provides no top bar.
        topBar?.setTitle("")
    }

    override fun isTitleBarVisible(): Boolean {
        return false
    }
}
