/*
 * Shows the emergency photo-picker screen: navigate starts it through IntentStarter, and
 * onViewCreated binds the layout to the Koin-injected PhotoPickerViewModel and to the fragment,
 * blanking the top bar title while the base title bar stays hidden.
 */
package com.dranoren.earlywarningandmonitoring.module.emergency.photo

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.IntentStarter
import com.dranoren.earlywarningandmonitoring.databinding.FragmentPhotoPickerBinding
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Description: 应急避难 / 图片选择器
 */
class PhotoPickerFragment : MYBaseFragment<FragmentPhotoPickerBinding, PhotoPickerViewModel>() {

    override val viewModel by viewModel<PhotoPickerViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().viewModel = viewModel
        getBinding().page = this
        // Binding updates follow the view's lifecycle rather than the fragment's, so they stop
        // once the view is destroyed.
        getBinding().lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")
    }

    companion object {
        fun navigate(any: Any) {
            IntentStarter.create(any).startFragment(PhotoPickerFragment::class.java)
        }
    }

    override fun isTitleBarVisible(): Boolean {
        return false
    }
}
