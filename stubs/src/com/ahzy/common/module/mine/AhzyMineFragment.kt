// Stand-in for the ahzy framework's "mine" page base: inflates the page's data binding (the first type
// argument) and hands over to initView.
package com.ahzy.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ahzy.common.data.bean.StoreType
import java.lang.reflect.ParameterizedType

abstract class AhzyMineFragment<VB : ViewDataBinding, VM : AhzyMineViewModel> : Fragment() {
    lateinit var binding: VB
        private set

    abstract val viewModel: VM

    abstract fun getStoreType(): StoreType

    abstract fun createTextView(): TextView

    open fun shouldShowAd(): Boolean = true

    open fun onAdsReady() {}

    open fun initView(view: View, savedInstanceState: Bundle?) {
        if (shouldShowAd()) onAdsReady()
    }

    fun goBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }
}
