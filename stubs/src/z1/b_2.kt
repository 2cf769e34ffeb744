// Stand-in for the ahzy framework's status bar helper.
package z1

import android.app.Activity
import android.view.View

object b_2 {
    /** 状态栏颜色 */
    fun k(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /** 状态栏深色图标 */
    fun b(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
