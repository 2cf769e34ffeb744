package com.dranoren.earlywarningandmonitoring.module.emergency.alarm

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.IntentStarter
import com.dranoren.earlywarningandmonitoring.databinding.FragmentBuzzBinding
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseFragment
import com.dranoren.earlywarningandmonitoring.util.AdGate
import com.dranoren.earlywarningandmonitoring.util.PlayerUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class BuzzFragment : MYBaseFragment<FragmentBuzzBinding, BuzzViewModel>() {

    companion object {
        // Opens this page from the given caller
        fun launch(any: Any) {
            IntentStarter.create(any).startFragment(BuzzFragment::class.java)
        }
    }

    override fun isTitleBarVisible() = false

    override val viewModel by viewModel<BuzzViewModel>()

    /**
     * The looped sound is loaded as soon as the view is created; the toggle starts it.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        getBinding().viewModel = viewModel
        getBinding().page = this
        getBinding().lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")

        // 播放默认音频
        PlayerUtil.loadLooped("buzz_sound.mp3")

        AdGate.showNativeAd(requireActivity(), "native_buzz", getBinding().adContainer)
    }

    fun onBuzzToggleClick(view: View) {
        // The flag is flipped first, then the new value decides: true resumes the looped sound and
        // false pauses it.
        viewModel.buzzing.value = !viewModel.buzzing.value!!
        if (viewModel.buzzing.value!!) {
            PlayerUtil.resume()
        } else {
            PlayerUtil.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared player would otherwise keep looping the siren after the page is gone.
        PlayerUtil.pause()
    }
}
