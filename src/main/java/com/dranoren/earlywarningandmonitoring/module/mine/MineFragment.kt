/*
 * Shows the mine page on top of AhzyMineFragment, with a Koin-provided MineViewModel and a
 * data-binding layout. The layout gets this fragment as its page, so it can call onBackClick.
 * initView wires the binding and sets a full-screen status bar. When secure mode is on, it also
 * blocks screenshots, and shouldShowAd keeps ads off this screen.
 */
package com.dranoren.earlywarningandmonitoring.module.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.data.bean.StoreType
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ahzy.common.util.SwitchHelper
import com.dranoren.earlywarningandmonitoring.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import window.WindowHelper

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {


    override fun getStoreType(): StoreType {
        return StoreType.ERMA
    }
    
    companion object {

        fun launch(any: Any) {
            IntentStarter.create(any).startFragment(MineFragment::class.java)
        }
    }

    override fun onAdsReady() {
    }



    override fun shouldShowAd(): Boolean {
        return false
    }

    override fun createTextView(): TextView {
        return TextView(requireContext())
    }

    override val viewModel by viewModel<MineViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // push updates to the views.
        binding.setLifecycleOwner(this)
        binding.setPage(this)
        binding.setViewModel(viewModel)

        WindowHelper.setFullScreenStatusBar(requireActivity())
        WindowHelper.setStatusBarBackground(requireActivity())

        // 禁止截屏录屏
        if (SwitchHelper.isSecureMode()) {
            // The flag is set on the host activity's window, so it covers every screen in that
            // activity and is not cleared when this fragment goes away.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

    }


    // 返回
    fun onBackClick(view: View) {
        goBack()
    }

}
