/*
 * Signs each request by hashing key, method, encoded path (without the query) and current epoch
 * milliseconds with SHA-256, then sends the time and the digest as headers.
 */
package interceptor

import httpconfig.InterceptorConfig
import okhttp3.Interceptor
import java.security.MessageDigest

/**
 * Adds X-Timestamp and X-Sign = sha256(signKey + method + path + timestamp) in hex.
 */
object SignInterceptor {
    fun create(config: InterceptorConfig): Interceptor = Interceptor { chain ->
        val request = chain.request()
        val timestamp = System.currentTimeMillis().toString()
        val text = config.signKey + request.method() + request.url().encodedPath() + timestamp
        // Each digest byte, negative ones included, becomes two lowercase hex digits, so the
        // 32-byte hash gives 64 characters.
        val sign = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
        chain.proceed(
            request.newBuilder().header("X-Timestamp", timestamp).header("X-Sign", sign).build()
        )
    }
}
