/*
 * Becomes the process-wide default uncaught-exception handler, letting an optional callback
 * consume each throwable before chaining to the handler installed earlier.
 */
package crash

import java.lang.Thread.UncaughtExceptionHandler

/**
 * @name    CrashHandler
 * @purpose 异常处理
 */
class CrashHandler : UncaughtExceptionHandler {

    var previousHandler: UncaughtExceptionHandler? = null
        private set
    var callback: ((Thread, Throwable) -> Boolean)? = null

    fun install(handler: ((Thread, Throwable) -> Boolean)? = null) {
        callback = handler
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {

        try {

            // A local copy lets the null check smart-cast the mutable property and read it only
            // once.
            val callback = callback
            if (callback != null && callback.invoke(t, e)) return

            previousHandler?.uncaughtException(t, e)

        } catch (e: Exception) { }

    }

}
