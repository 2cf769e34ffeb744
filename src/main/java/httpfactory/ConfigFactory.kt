/*
 * Builds the HTTP configuration: one 15-second timeout shared by connect, read and write, a fixed
 * signing key, and logging switched on.
 */
package httpfactory

import httpconfig.InterceptorConfig
import httpconfig.NetworkConfig
import httpconfig.RetrofitConfig
import httpconfig.Timeout
import java.util.concurrent.TimeUnit

object ConfigFactory {
    // The base URL defaults to the earthquake server stand-in on this machine.
    const val BASE_URL_PROPERTY = "earthquake.api.url"
    const val DEFAULT_BASE_URL = "http://localhost:8089/"

    fun createConfig(): RetrofitConfig {
        val timeout = Timeout(15, TimeUnit.SECONDS)
        // The base address can be overridden at run time with the system property; without it, the
        // default is used.
        return RetrofitConfig(
            System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL),
            timeout, timeout, timeout,
            InterceptorConfig("earthquake"),
        )
    }

    fun networkConfig(): NetworkConfig = NetworkConfig(logEnabled = true)
}
