/*
 * Sends debug and error lines through Timber under one fixed tag.
 */
package logging

import timber.log.Timber

/**
 * 全局日志入口
 */
object LogHolder {

    fun d(message: String) {
        Timber.tag("EarlyWarning").d(message)
    }

    fun error(message: String) {
        Timber.tag("EarlyWarning").e(message)
    }
}
