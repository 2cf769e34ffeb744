/*
 * Builds the Retrofit client that subclasses use for their API. initialize loads a config, builds
 * an OkHttp client with timeouts and interceptors, then wraps it in Retrofit with a Moshi
 * converter taken from Koin. Subclasses implement createApi and may override
 * getCallAdapterFactory. initialize must run first, because createService and getRetrofit read
 * lateinit fields that it sets.
 */
package network

import android.content.Context
import com.rainy.http.utils.LogUtils
import com.squareup.moshi.Moshi
import httpconfig.RetrofitConfig
import httpfactory.ConfigFactory
import interceptor.HeaderInterceptor
import interceptor.NetworkInterceptors
import interceptor.RetryInterceptor
import interceptor.SignInterceptor
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

abstract class RetrofitFactory<T>: AppInitializer() {
    companion object {
        const val TAG = "RetrofitFactory"
    }

    private lateinit var retrofit: Retrofit
    private lateinit var config: RetrofitConfig

    override fun initialize(context: Context) {
        LogUtils.d(TAG, "create retrofit factory")

        // Any failure is only logged. If that happens, config or retrofit can stay unset, and a
        // later read throws UninitializedPropertyAccessException.
        try{
            // This must be set first, because createHttpClientBuilder and createRetrofit both read
            // config.
            config = ConfigFactory.createConfig()
            retrofit = createRetrofit(createHttpClientBuilder())
        }catch (t:Throwable){
            LogUtils.e(t)
        }
    }

    fun createHttpClientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(config.connectTimeout.time, config.connectTimeout.unit)
        builder.readTimeout(config.readTimeout.time, config.readTimeout.unit)
        builder.writeTimeout(config.writeTimeout.time, config.writeTimeout.unit)
        // The network interceptor runs once a connection exists. The three application
        // interceptors below run in the order they are added: sign, then retry, then header.
        builder.addNetworkInterceptor(NetworkInterceptors.create(ConfigFactory.networkConfig()))
        builder.addInterceptor(SignInterceptor.create(config.interceptorConfig))
        builder.addInterceptor(RetryInterceptor())
        builder.addInterceptor(HeaderInterceptor())
        return builder
    }

    /**
     * Creates a Retrofit instance from the given OkHttp builder
     * @param okHttpBuilder OkHttp builder.
     * @return Retrofit instance with the configured base url
     */
    fun createRetrofit(
        okHttpBuilder: OkHttpClient.Builder
    ): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(okHttpBuilder.build())
        retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(KoinJavaComponent.get(Moshi::class.java)))
        // The default implementation returns null, so no adapter factory is added and services
        // keep Retrofit's built-in Call return type.
        val factory = getCallAdapterFactory()
        if (factory != null) {
            retrofitBuilder.addCallAdapterFactory(factory)
        }
        retrofitBuilder.baseUrl(config.baseUrl)
        return retrofitBuilder.build()
    }

    /**
     * Creates a retrofit service from an arbitrary class (clazz)
     * @param clazz Java interface of the retrofit service
     * @return retrofit service with defined endpoint
     */
    fun <S> createService(clazz: Class<S>): S {
        return retrofit.create(clazz)
    }

    open fun getCallAdapterFactory(): CallAdapter.Factory? {
        return null
    }

    fun getRetrofit(): Retrofit {
        return retrofit
    }

    abstract fun createApi(): T
}
