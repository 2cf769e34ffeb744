/*
 * Plain value types that carry the HTTP client's base address, per-phase timeouts, signing key and
 * logging switch, with no logic of their own.
 */
package httpconfig

import java.util.concurrent.TimeUnit

data class Timeout(val time: Long, val unit: TimeUnit)

/**
 * baseUrl must end in "/".
 */
data class RetrofitConfig(
    val baseUrl: String,
    val connectTimeout: Timeout,
    val readTimeout: Timeout,
    val writeTimeout: Timeout,
    val interceptorConfig: InterceptorConfig,
)

// signKey salts the request signature
data class InterceptorConfig(val signKey: String)

data class NetworkConfig(val logEnabled: Boolean)
