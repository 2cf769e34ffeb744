/*
 * Base view model whose coroutines run on the main thread and are all cancelled in onCleared.
 * execute runs work on the IO dispatcher and returns the result or error on the main thread, to
 * callbacks set on the returned Request.
 */
package com.dranoren.earlywarningandmonitoring.module.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 页面 ViewModel 基类：协程作用域（主线程）、后台任务 execute、加载提示
 */
open class MYBaseViewModel(val app: Application) : AndroidViewModel(app), CoroutineScope by MainScope() {

    /** 加载提示文字，null 表示隐藏 */
    val loadingText = MutableLiveData<String?>()

    init {
        // r() is called during construction, before a subclass's own properties are set, so an
        // override should not depend on them.
        if (r()) EventBus.getDefault().register(this)
    }

    /** 是否注册 EventBus 订阅 */
    open fun r(): Boolean = false

    fun showLoading(text: String) {
        loadingText.value = text
    }

    fun hideLoading() {
        loadingText.value = null
    }

    /**
     * block 在 IO 线程执行，结果回到主线程交给 onSuccess / onError
     */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Request<T> {
        val request = Request<T>()
        // The launch reaches the main thread only after the current call returns, so onSuccess and
        // onError chained right after execute are set before any result arrives.
        launch {
            try {
                val result = withContext(Dispatchers.IO) { block() }
                request.success?.invoke(result)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope in onCleared ends the job quietly instead
                // of reaching the error callback.
                throw e
            } catch (e: Throwable) {
                request.error?.invoke(e)
            }
        }
        return request
    }

    override fun onCleared() {
        cancel()
        if (r()) EventBus.getDefault().unregister(this)
    }

    class Request<T> {
        var success: ((T) -> Unit)? = null
        var error: ((Throwable) -> Unit)? = null

        fun onSuccess(action: (T) -> Unit) = apply { success = action }

        fun onError(action: (Throwable) -> Unit) = apply { error = action }
    }
}
