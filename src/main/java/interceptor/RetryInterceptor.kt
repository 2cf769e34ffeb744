/*
 * Sends a request down the chain again until the status is below 500 or the retries run out.
 * Attempts 0 and 1 can retry, and attempt 2 returns or throws whatever it gets, so there are at
 * most three calls.
 */
package interceptor

import com.rainy.http.utils.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Retries a call that failed with an IOException or a 5xx answer, at most MAX_RETRIES times.
 */
class RetryInterceptor : Interceptor {
    companion object {
        const val MAX_RETRIES = 2
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                val response = chain.proceed(chain.request())
                if (response.code() < 500 || attempt >= MAX_RETRIES) return response
                // The 5xx response is closed before the chain is called again, which releases its
                // body.
                response.close()
            } catch (e: IOException) {
                if (attempt >= MAX_RETRIES) throw e
            }
            attempt++
            LogUtils.d("RetryInterceptor", "retry $attempt: ${chain.request().url()}")
        }
    }
}
