/*
 * Creates a Koin application bound to the given context, with Android logging at the chosen level.
 * Nothing here adds modules or starts it.
 */
package cysavan

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

object KoinAppFactory {

    /**
     * JvmOverloads gives Java callers a one-argument form that uses Level.INFO.
     */
    @JvmStatic
    @JvmOverloads
    fun createKoinAppWithLevel(
        context: Context,
        androidLoggerLevel: Level = Level.INFO
    ): KoinApplication {
        return KoinApplication.create()
            .androidContext(context)
            .androidLogger(androidLoggerLevel)
    }

}
