/*
 * Two independent calls: one lays the content out under the status bar with a stable layout, and
 * the other makes the bar transparent.
 */
package window

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * 状态栏：内容延伸到状态栏下，状态栏透明
 */
object WindowHelper {

    fun setFullScreenStatusBar(activity: Activity) {
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun setStatusBarBackground(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
