// Stand-in for the ahzy permission helper: asks Android for the permissions (through a headless fragment)
// unless all are granted; a denial toasts failMsg and calls failMsgCallBack.
package com.ahzy.permission

import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permission.PermissionUtils

object PermissionHelper {

    /**
     * @param owner FragmentActivity 或 Fragment
     * @param isIntercept 返回 true 时不发起请求
     */
    fun request(
        owner: Any,
        permissionList: List<String>,
        desc: String,
        failMsg: String,
        failMsgCallBack: () -> Unit,
        isIntercept: () -> Boolean = { false },
        successCallBack: () -> Unit,
    ) {
        val activity = if (owner is Fragment) owner.requireActivity() else owner as FragmentActivity
        if (PermissionUtils.isGranted(activity, permissionList)) {
            successCallBack()
            return
        }
        if (isIntercept()) return
        val fragment = RequestFragment()
        fragment.permissions = permissionList.toTypedArray()
        fragment.onResult = { granted ->
            if (granted) {
                successCallBack()
            } else {
                Toast.makeText(activity, failMsg, Toast.LENGTH_SHORT).show()
                failMsgCallBack()
            }
        }
        activity.supportFragmentManager.beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss()
    }

    class RequestFragment : Fragment() {
        var permissions = emptyArray<String>()
        var onResult: ((Boolean) -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            onResult?.invoke(permissions.all { result[it] == true })
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) launcher.launch(permissions)
        }
    }
}
