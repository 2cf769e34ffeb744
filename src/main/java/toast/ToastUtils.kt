/*
 * Shows a short toast through the application context, from any thread.
 */
package toast

import com.dranoren.earlywarningandmonitoring.util.AppContext

/**
 * 不依赖页面的 Toast，可在任意线程调用
 */
object ToastUtils {
    fun showToast(message: CharSequence) {
        AppContext.context.toastSafe(message)
    }
}
