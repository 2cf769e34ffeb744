/*
 * Kotlin extensions that show short or long toasts from a Context or a Fragment. The Safe variants
 * show the toast at once on the main thread and post it to the main looper from any other thread.
 * The fragment variants go through the host activity and do nothing when it is detached.
 */
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** 显示 Toast */
fun Context.showToast(sequence: CharSequence) {
    Toast.makeText(this, sequence, Toast.LENGTH_SHORT).show()
}

/** 显示长 Toast */
fun Context.showLongToast(sequence: CharSequence) {
    Toast.makeText(this, sequence, Toast.LENGTH_LONG).show()
}

/** 适用于子线程使用 */
fun Context.toastSafe(message: CharSequence) {
    // A Toast needs a thread with a Looper, so calls from other threads are posted to the main
    // looper.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        showToast(message)
    } else {
        // A new Handler is made on each call, and the toast waits behind whatever the main looper
        // already has queued.
        Handler(Looper.getMainLooper()).post { showToast(message) }
    }
}

/** 仅在 Fragment 中使用 */
fun Fragment.toast(message: CharSequence) = activity?.toastSafe(message)

/**
 * Shows nothing and returns null when the fragment has no activity.
 */
fun Fragment.toastRes(@StringRes messageId: Int) = activity?.toastSafe(activity!!.getString(messageId))

/** 适用于子线程使用 */
fun Context.longToastSafe(message: CharSequence) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        showLongToast(message)
    } else {
        Handler(Looper.getMainLooper()).post { showLongToast(message) }
    }
}

/** 仅在 Fragment 中使用 */
fun Fragment.longToast(message: CharSequence) = activity?.longToastSafe(message)

/**
 * Returns null and shows nothing when the fragment has no activity; otherwise the string is
 * resolved through that activity.
 */
fun Fragment.longToastRes(@StringRes messageId: Int) = activity?.longToastSafe(activity!!.getString(messageId))
