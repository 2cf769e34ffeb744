package com.dranoren.earlywarningandmonitoring.module.emergency.photo

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.PageNavigator
import com.dranoren.earlywarningandmonitoring.databinding.FragmentPhotoPickerBinding
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Description: 应急避难 / 图片选择器
 */
class PhotoPickerFragment : MYBaseFragment<FragmentPhotoPickerBinding, PhotoPickerViewModel>() {

    override val viewModel by viewModel<PhotoPickerViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.page = this
        // Binding updates follow the view lifecycle, so observers stop when the view is destroyed
        // even if the fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner

        // Skipped entirely when topBar is null.
        topBar?.l0("")
    }

    companion object {
        fun navigate(any: Any) {
            PageNavigator.from(any).navigation(PhotoPickerFragment::class.java)
        }
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }
}
