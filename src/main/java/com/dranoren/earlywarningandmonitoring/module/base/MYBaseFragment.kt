/*
 * Base page that creates its data binding from the subclass's first type argument, optionally
 * stacks it under a title bar, and shows a progress dialog while the view model's loadingText is
 * non-null. initView runs once per view: right after creation, or on the first onResume when
 * loading is lazy. onDestroyView clears that flag and closes the dialog, so a recreated view is
 * set up again.
 */
package com.dranoren.earlywarningandmonitoring.module.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.rainy.base.BaseFragment
import java.lang.reflect.ParameterizedType

/**
 * 页面基类：按泛型参数反射 inflate 数据绑定，可选标题栏，懒加载的 initView，加载提示
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : MYBaseViewModel> : BaseFragment() {

    private var binding: VB? = null
    private var initialized = false
    private var loadingDialog: ProgressDialog? = null

    /** 标题栏，仅 isTitleBarVisible() 为 true 时存在 */
    var topBar: QMUITopBarLayout? = null
        private set

    /** true 时 initView 推迟到页面首次可见（onResume） */
    open val isLazyLoad: Boolean
        get() = true

    abstract val viewModel: VM

    fun getBinding(): VB = binding!!

    open fun isTitleBarVisible(): Boolean = false

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    fun getLogTag(): String = javaClass.simpleName

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var page: Class<*> = javaClass
        // Walks up to the class that directly extends this base, because only its generic
        // superclass carries the concrete binding type.
        while (page.superclass != MYBaseFragment::class.java) page = page.superclass
        // VB must be a concrete class with a static inflate(LayoutInflater, ViewGroup, boolean).
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = ((page.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        val root = getBinding().root
        if (!isTitleBarVisible()) return root
        topBar = QMUITopBarLayout(requireContext()).apply {
            addLeftBackImageButton().setOnClickListener(::onViewClick)
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(topBar)
            addView(root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so it stops with the view. A null value
        // closes the dialog, and any text replaces the one shown.
        viewModel.loadingText.observe(viewLifecycleOwner, ::showLoadingDialog)
        if (!isLazyLoad) {
            initialized = true
            initView(view, savedInstanceState)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            initialized = true
            // Lazy pages always get null here, since the saved state from creation is not kept
            // until onResume.
            initView(requireView(), null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        initialized = false
        showLoadingDialog(null)
    }

    private fun showLoadingDialog(text: String?) {
        loadingDialog?.dismiss()
        loadingDialog = text?.let { ProgressDialog.show(requireContext(), null, it) }
    }

    /** 返回：关闭页面 */
    fun onViewClick(view: View) {
        finishPage()
    }

    fun finishPage() {
        activity?.finish()
    }
}
