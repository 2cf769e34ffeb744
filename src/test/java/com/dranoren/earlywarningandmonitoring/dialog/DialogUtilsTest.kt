/*
 * Robolectric tests of the dialog helpers. Each helper shows a dialog fragment tagged
 * CommonBindDialog, and a test finds it, taps a button by its visible text, then checks the toasts
 * and the callbacks recorded in answers. The second test drives the permission dialog through a
 * denial with a rationale, a denial without one, and then a grant.
 */
package com.dranoren.earlywarningandmonitoring.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.*
import com.dranoren.earlywarningandmonitoring.R
import com.dranoren.earlywarningandmonitoring.data.bean.DialogBean
import com.dranoren.earlywarningandmonitoring.data.bean.RefugeInfo
import com.dranoren.earlywarningandmonitoring.settle
import com.dranoren.earlywarningandmonitoring.util.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DialogUtilsTest {
    /**
     * Callbacks append here in the order they fire, and each test asserts the whole list at its
     * end.
     */
    private val answers = mutableListOf<String>()

    private fun newActivity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun shown(fm: FragmentManager): DialogFragment {
        // Gives the dialog time to be committed and shown before the tag lookup; a missing dialog
        // makes the cast throw.
        settle(200)
        return fm.findFragmentByTag("CommonBindDialog") as DialogFragment
    }

    /**
     * Unlike the search in StartApp, this ignores visibility, so hidden views can match too.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun DialogFragment.tap(text: String) {
        var view = find(requireView(), text)!!
        // Climbs from the text to the nearest ancestor with a click listener, since the label
        // itself may not handle clicks.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        settle(200)
    }

    @Test
    fun inputHintAndListDialogsAnswerTheirButtons() {
        val host = newActivity()
        showInputDialog(host, "备注") { answers += "input $it" }
        val input = shown(host.supportFragmentManager)
        input.tap("确定")
        // Confirming with empty input only shows a toast and keeps the dialog open.
        assertEquals("请输入内容!", ShadowToast.getTextOfLatestToast())
        assertTrue(input.dialog!!.isShowing)
        input.requireView().findViewById<EditText>(R.id.content)!!.setText("带水")
        input.tap("确定")
        // Once text is entered, confirming dismisses the dialog and reports the text.
        assertFalse(input.isAdded)

        // Shows a new hint dialog for each button, cancel first and then confirm, so answers gets
        // cancel before ok.
        for (button in listOf("取消", "确定")) {
            showHintDialog(host, "提示", "是否确认删除?", { answers += "cancel" }) { answers += "ok" }
            shown(host.supportFragmentManager).tap(button)
        }
        assertEquals(listOf("input 带水", "cancel", "ok"), answers)

        // Rows open Amap, Baidu, Tencent by position; none is installed here.
        val place = RefugeInfo(30.6, 104.0, "人民公园", "青羊区", "少城路12号")
        showListDialog(host, "选择地图", listOf("a", "b", "c").map { DialogBean(it, place) }) {}
        val list = shown(host.supportFragmentManager)
        // Each row is checked by the latest toast alone, because the list callback records
        // nothing.
        for ((row, map) in listOf("a" to "高德", "b" to "百度", "c" to "腾讯")) {
            list.tap(row)
            assertEquals("您尚未安装${map}地图", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun permissionDialogRequestsAndOpensSettingsOnlyAfterAPermanentDenial() {
        val camera = Manifest.permission.CAMERA
        // A new activity each time: Android takes one permission request at a time per activity.
        fun ask(): Fragment {
            val page = Fragment()
            newActivity().supportFragmentManager.beginTransaction().add(page, "page").commitNow()
            requestPermissionWithDialog(page, listOf(camera), "拍照", "未授权", "需要相机", { answers += "fail" }) { answers += "ok" }
            return page
        }
        fun denyOpensSettings(rationale: Boolean): Boolean {
            val page = ask()
            // The explanation dialog with the rationale text comes first, before any system
            // request.
            val dialog = shown(page.childFragmentManager)
            assertNotNull(find(dialog.requireView(), "需要相机"))
            // Going on from the dialog makes the activity issue the real request, which is
            // answered below as denied.
            dialog.tap("去开启")
            val activity = page.requireActivity()
            val request = shadowOf(activity).lastRequestedPermission
            // The rationale flag is set after the request and before the result, which is when the
            // denial is judged permanent or not.
            shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(camera, rationale)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            settle(200)
            // Drains every started intent and looks for the app-details settings action among
            // them.
            return Settings.ACTION_APPLICATION_DETAILS_SETTINGS in
                generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }.toList()
        }
        // A denial with a rationale only fails, while one without a rationale also opens the
        // settings page.
        assertFalse(denyOpensSettings(rationale = true))
        assertTrue(denyOpensSettings(rationale = false))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(camera)
        // With the permission already granted, no dialog appears and the success callback runs.
        assertNull(ask().childFragmentManager.findFragmentByTag("CommonBindDialog"))
        // Two denials and then a grant give fail, fail, ok.
        assertEquals(listOf("fail", "fail", "ok"), answers)
    }
}
