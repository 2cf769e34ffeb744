// Stands in for the com.rainy.dialog library: a data-bound DialogFragment built by bindDialog { }.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun <VB : ViewDataBinding> bindDialog(block: CommonBindDialog<VB>.() -> Unit) = CommonBindDialog<VB>().apply(block)

class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {
    private var layoutId = 0
    private var widthRatio = 0f
    private var radiusDp = 0f
    private var gravity = Gravity.CENTER
    private var onBind: ((VB, Dialog?) -> Unit)? = null

    /** 布局 */
    fun S0(layoutId: Int) = apply { this.layoutId = layoutId }

    /** 宽度占屏幕宽的比例 */
    fun M0(widthRatio: Float) = apply { this.widthRatio = widthRatio }

    /** 圆角 dp */
    fun H0(radiusDp: Float) = apply { this.radiusDp = radiusDp }

    fun E0(gravity: Int) = apply { this.gravity = gravity }

    fun A0(cancelable: Boolean) = apply { isCancelable = cancelable }

    fun R0(onBind: (binding: VB, dialog: Dialog?) -> Unit) = apply { this.onBind = onBind }

    fun Q0(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.simpleName)

    fun P0(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.simpleName)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        onBind?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        window.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = radiusDp * metrics.density
        })
        val width = if (widthRatio > 0) (metrics.widthPixels * widthRatio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(gravity)
    }
}
