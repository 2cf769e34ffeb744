/*
 * Screen that turns an SOS flashlight blink on and off and shows a native ad. The layout gets this
 * fragment as page and the view model, so its toggle calls onToggleClick. That method flips
 * enabled and starts or stops the timer in SosViewModel. Blinking is stopped again when the
 * fragment is destroyed.
 */
package com.dranoren.earlywarningandmonitoring.module.emergency.sos

import android.os.Bundle
import android.view.View

import com.ahzy.base.util.IntentStarter
import com.dranoren.earlywarningandmonitoring.databinding.FragmentSosBinding
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseFragment
import com.dranoren.earlywarningandmonitoring.util.AdGate

import org.koin.androidx.viewmodel.ext.android.viewModel

class SosFragment : MYBaseFragment<FragmentSosBinding, SosViewModel>() {
    companion object{
        fun launch(any: Any) {
            IntentStarter.create(any).startFragment(SosFragment::class.java)
        }
    }
    override val viewModel: SosViewModel by viewModel()

    override fun isTitleBarVisible(): Boolean {
        return false
    }

    fun onToggleClick(v: View) {
        viewModel.enabled.value = !viewModel.enabled.value!!
        // This reads the value just written, so the first tap starts blinking and the next tap
        // stops it.
        if (viewModel.enabled.value!!) viewModel.startSos() else viewModel.stopSos()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getBinding().viewModel = viewModel
        getBinding().page =this
        getBinding().lifecycleOwner = viewLifecycleOwner
        AdGate.showNativeAd(requireActivity(),"native_sos",getBinding().adContainer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the timer thread would keep toggling the torch after the screen is gone.
        viewModel.stopSos()
    }
}
