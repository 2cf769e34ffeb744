// Stand-in for the ahzy framework's main-screen start-up hooks (app-update and notice checks). There is no
// framework server here, so there is nothing to check.
package k5

import android.app.Activity

object n_2 {
    fun t(activity: Activity) {}

    fun m(activity: Activity) {}
}
