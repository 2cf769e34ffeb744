// Stand-in for the ahzy framework's main screen base: inflates the activity's data binding (the first type
// argument) and hands over to F.
package com.ahzy.common.module.main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

abstract class AhzyMainActivity<VB : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {
    private lateinit var binding: VB

    abstract fun a0(): VM

    abstract fun F(savedInstanceState: Bundle?)

    open fun E(): Boolean = false

    fun w(): VB = binding

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        F(savedInstanceState)
    }
}
