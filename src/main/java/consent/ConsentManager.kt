/*
 * Keeps one flag in private preferences. hasConsent stays false until grant stores true, and apply
 * writes it in the background while the new value is visible at once.
 */
package consent

import android.content.Context

/**
 * 隐私政策同意状态，保存在 SharedPreferences
 */
object ConsentManager {
    private const val PREFS = "consent"
    private const val KEY_AGREED = "privacy_agreed"

    fun hasConsent(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false)

    fun grant(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply()
    }
}
