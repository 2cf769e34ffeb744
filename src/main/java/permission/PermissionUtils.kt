/*
 * Checks runtime permissions and sends the user to the app's settings page when asking again would
 * not help.
 */
package permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    /**
     * True only if every permission is granted; an empty list gives true.
     */
    fun isGranted(context: Context, permissions: List<String>) = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /** 请求被拒后调用：拒绝且不再显示说明（勾了"不再询问"）即永久拒绝 */
    fun isPermanentlyDenied(activity: Activity, permissions: List<String>) = permissions.any {
        // A permission counts when it is not granted and the system would show no rationale, and
        // one such permission is enough.
        !isGranted(activity, listOf(it)) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
    }

    /** 打开本应用的设置详情页，由用户手动开启 */
    fun openPermissionSettings(activity: Activity, permissions: List<String>) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
