/*
 * Drives the identity-card page under Robolectric. It types the name and two phone fields, picks
 * an avatar through the storage-permission request and the picture selector, saves, deletes
 * through the confirm dialog, and sets the card as wallpaper. Each test checks the result twice:
 * in the page's views, and in the identity rows read back through the same DAO. Saves and deletes
 * finish off the main thread, so checks that follow them poll with waitFor rather than trusting
 * one settle.
 */
package com.dranoren.earlywarningandmonitoring.id

import android.Manifest
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dranoren.earlywarningandmonitoring.R
import com.dranoren.earlywarningandmonitoring.data.bean.IdentityRecord
import com.dranoren.earlywarningandmonitoring.data.dao.MyDatabase
import com.dranoren.earlywarningandmonitoring.module.emergency.id.IdFragment
import com.dranoren.earlywarningandmonitoring.answerPermissionRequest
import com.dranoren.earlywarningandmonitoring.openPage
import com.dranoren.earlywarningandmonitoring.settle
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class IdCardTest {

    /**
     * A getter, so MyDatabase is asked for the database on every use instead of the class keeping
     * one from construction.
     */
    private val dao get() = MyDatabase.getDatabase(RuntimeEnvironment.getApplication()).getIdentityDao()

    /** Runs the looper until [done] holds (database work runs on IO threads). */
    private fun waitFor(done: () -> Boolean) {
        // Up to 100 rounds, calling settle(50) between checks. The final assert checks once more,
        // so a condition that becomes true during the last settle still passes.
        repeat(100) { if (done()) return; settle(50) }
        assertTrue("timed out", done())
    }

    /**
     * The first number field is the main phone and the second is the backup. Either may be given
     * as an empty string.
     */
    private fun IdFragment.type(name: String, phone: String, backup: String) = getBinding().run {
        etAddPersonName.setText(name)
        etAddPersonNumber0.setText(phone)
        etAddPersonNumber1.setText(backup)
    }

    /** Taps the avatar, answers the storage request with [grant], and hands the picker [path] if it opened. */
    private fun IdFragment.pickAvatar(path: String, grant: Boolean = true) {
        getBinding().ivProfile.performClick()
        settle(100)
        val activity = requireActivity()
        // Clicking the avatar must raise a permission request that includes READ_EXTERNAL_STORAGE;
        // the answer is given before the picker can open.
        assertTrue(Manifest.permission.READ_EXTERNAL_STORAGE in answerPermissionRequest(activity, grant))
        settle(100)
        // On denial no picker starts, so there is nothing to hand a path to.
        if (!grant) return
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The selector's result is delivered straight through the static
        // PictureSelectionConfig.listener. The path is never opened here, so it need not exist
        // (the first test uses /sdcard/a.jpg).
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = path }))
        settle(300)
    }

    /**
     * button is a view id inside the confirm dialog: dialogClose backs out and dialogNotarize
     * confirms.
     */
    private fun IdFragment.clickInHintDialog(button: Int) {
        getBinding().btnDelete.performClick()
        settle(200)
        // single() requires exactly one DialogFragment on screen, so a second call only works if
        // the previous dialog was dismissed.
        val dialog = requireActivity().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertEquals("是否确认删除此身份牌?", dialog.requireView().findViewById<TextView>(R.id.content)!!.text)
        dialog.requireView().findViewById<View>(button)!!.performClick()
        settle(300)
    }

    @Test
    fun savedCardShowsAgainOnReopenAndIsDeletedOnlyAfterConfirming() {
        val page = openPage<IdFragment> { IdFragment.launch(it) }
        page.type("张三", "13800138000", "13900139000")
        page.pickAvatar("/sdcard/a.jpg")
        page.getBinding().btnComplete.performClick()
        // The complete button reads "修改" once a record is stored, so its text marks the end of the
        // save.
        waitFor { page.getBinding().btnComplete.text == "修改" }
        // timeStamp is set at save time, so it is nulled before comparing whole records.
        assertEquals(listOf(IdentityRecord("张三", "13800138000", "13900139000", "/sdcard/a.jpg")),
            dao.getAllIdentities()!!.map { it.copy(timeStamp = null) })

        // A fresh page loads the stored record back into the fields and shows the delete button.
        val again = openPage<IdFragment> { IdFragment.launch(it) }
        again.getBinding().run {
            assertEquals(listOf("张三", "13800138000", "13900139000", "修改"),
                listOf(etAddPersonName, etAddPersonNumber0, etAddPersonNumber1, btnComplete).map { it.text.toString() })
            assertEquals(View.VISIBLE, btnDelete.visibility)
        }
        // Closing the dialog must leave the row in place.
        again.clickInHintDialog(R.id.dialogClose)
        assertEquals(1, dao.getAllIdentities()!!.size)
        again.clickInHintDialog(R.id.dialogNotarize)
        waitFor { ShadowToast.getTextOfLatestToast() == "删除成功" }
        assertTrue(dao.getAllIdentities()!!.isEmpty())
        // After deleting, the page returns to its empty state: button text "完成" and delete hidden.
        assertEquals("完成", again.getBinding().btnComplete.text)
        assertEquals(View.GONE, again.getBinding().btnDelete.visibility)
    }

    @Test
    fun avatarNeedsStoragePermissionThenThePickedImageIsShown() {
        // One request per page: onRequestPermissionsResult leaves the Activity's request pending.
        val denied = openPage<IdFragment> { IdFragment.launch(it) }
        denied.pickAvatar("", grant = false)
        assertEquals("拒绝将无法正常使用该功能,需要手动开启", ShadowToast.getTextOfLatestToast())
        // The avatar stays at its initial empty value after a denial.
        assertEquals("", denied.viewModel.avatar.value)

        val page = openPage<IdFragment> { IdFragment.launch(it) }
        val image = File(page.requireContext().cacheDir, "me.png")
        // A real 8x8 PNG, so the image can be decoded and the wait on ivProfile's drawable can
        // end.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        page.pickAvatar(image.path)
        waitFor { page.getBinding().ivProfile.drawable != null }
        assertEquals(image.path, page.viewModel.avatar.value)
        // The avatar box's second child is hidden once an avatar is shown.
        assertEquals(View.GONE, page.getBinding().ivProfileBox.getChildAt(1).visibility)
    }

    @Test
    fun cardIsCapturedAndSetAsWallpaper() {
        // Inserted before opening, so the page starts from a saved card even though its avatar
        // file does not exist and its backup number is empty.
        dao.insert(IdentityRecord("李四", "13800138000", "", "/none.jpg"))
        val page = openPage<IdFragment> { IdFragment.launch(it) }
        val card = page.getBinding().ivProfileBox
        // The wallpaper button only appears after the stored record has loaded.
        waitFor { page.getBinding().btnSetWallpaper.visibility == View.VISIBLE }
        // The card must be laid out with a nonzero size, since the wallpaper is compared against
        // that size below.
        assertTrue(card.width > 0 && card.height > 0)
        page.getBinding().btnSetWallpaper.performClick()
        assertEquals("设置壁纸成功", ShadowToast.getTextOfLatestToast())
        val wallpaper = shadowOf(WallpaperManager.getInstance(page.requireContext())).getBitmap(WallpaperManager.FLAG_SYSTEM)!!
        // An equal size shows the wallpaper is a capture of ivProfileBox, not of the whole screen.
        assertEquals(card.width to card.height, wallpaper.width to wallpaper.height)
    }

    @Test
    fun saveChecksEachFieldKeepsOneRecordAndIsEnabledOnlyWhenAllIsSet() {
        val page = openPage<IdFragment> { IdFragment.launch(it) }
        val vm = page.viewModel
        page.type("王五", "13800138000", "13900139000")
        settle(100)
        // Three valid fields are not enough: the button stays disabled until an avatar is set as
        // well.
        assertFalse(page.getBinding().btnComplete.isEnabled)
        vm.avatar.value = "/sdcard/b.jpg"
        settle(100)
        assertTrue(page.getBinding().btnComplete.isEnabled)

        // Calling saveContact directly skips the button's enabled state, so only its own checks
        // stand between bad input and the database. Tracing the cases: an empty name fails first;
        // both numbers empty gives the empty-phone toast; "5" fails the name format; a ten-digit
        // main number fails the phone format; an empty main number with backup 23900139000 fails
        // on the backup's format.
        for ((fields, toast) in listOf(
            listOf("", "13800138000", "") to "联系人姓名为空, 请输入联系人姓名",
            listOf("王五", "", "") to "联系人手机号为空, 请输入联系人手机号",
            listOf("5", "13800138000", "") to "联系人姓名格式不对, 请输入正确的姓名",
            listOf("王五", "1380013800", "") to "联系人手机号格式不对, 请输入正确的手机号",
            listOf("王五", "", "23900139000") to "联系人手机号格式不对, 请输入正确的手机号",
        )) {
            page.type(fields[0], fields[1], fields[2])
            vm.saveContact { }
            settle(100)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertTrue(dao.getAllIdentities()!!.isEmpty())
        }
        // An empty main number with a valid backup saves, so one valid number in either field is
        // enough.
        page.type("王五", "", "13900139000")
        vm.saveContact { }
        waitFor { dao.getAllIdentities()!!.isNotEmpty() }
        // A second save with another name must replace the first record, so only "赵六" remains.
        page.type("赵六", "13800138000", "")
        var saved = false
        vm.saveContact { saved = it }
        waitFor { saved }
        assertEquals(listOf("赵六"), dao.getAllIdentities()!!.map { it.name })
    }
}
