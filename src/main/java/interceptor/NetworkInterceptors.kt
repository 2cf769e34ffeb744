/*
 * Builds an OkHttp interceptor that, when logging is on, writes one line before each call and one
 * after it with the status code and elapsed milliseconds.
 */
package interceptor

import com.rainy.http.utils.LogUtils
import httpconfig.NetworkConfig
import okhttp3.Interceptor

object NetworkInterceptors {
    private const val TAG = "Http"

    // 记录每次网络请求的方法、地址、状态码与耗时
    fun create(config: NetworkConfig): Interceptor = Interceptor { chain ->
        val request = chain.request()
        if (!config.logEnabled) return@Interceptor chain.proceed(request)
        LogUtils.d(TAG, "--> ${request.method()} ${request.url()}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Nanoseconds are truncated to whole milliseconds, so 1,999,999 ns logs as 1ms.
        val ms = (System.nanoTime() - start) / 1_000_000
        LogUtils.d(TAG, "<-- ${response.code()} ${request.url()} (${ms}ms)")
        response
    }
}
