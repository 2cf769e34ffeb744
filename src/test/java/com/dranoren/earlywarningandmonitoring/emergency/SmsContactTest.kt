/*
 * Exercises the SMS page's three contact slots and the ContactInfoFragment editor against the
 * contact table from MyDatabase. A slot click starts the editor for that slot. Saving checks the
 * name and phone, stores a ContactRecord under the slot number and closes the editor, and the SMS
 * page then shows the name's first character in that slot. Sending needs both typed text and at
 * least one stored contact. It hands an SMS intent to all saved numbers. The page also takes a
 * ContactEvent directly through onEvent, which is how an out-of-range slot is checked.
 */
package com.dranoren.earlywarningandmonitoring.emergency

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dranoren.earlywarningandmonitoring.R
import com.dranoren.earlywarningandmonitoring.data.bean.ContactRecord
import com.dranoren.earlywarningandmonitoring.data.dao.MyDatabase
import com.dranoren.earlywarningandmonitoring.followStarted
import com.dranoren.earlywarningandmonitoring.module.emergency.contact.ContactInfoFragment
import com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsFragment
import com.dranoren.earlywarningandmonitoring.openPage
import com.dranoren.earlywarningandmonitoring.settle
import event.ContactEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SmsContactTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = MyDatabase.getDatabase(app).getContactDao()

    /**
     * The editor is the fragment in the activity's content container; the cast fails if any other
     * fragment is there.
     */
    private fun editorIn(activity: Activity) = (activity as FragmentActivity).supportFragmentManager
        .findFragmentById(android.R.id.content) as ContactInfoFragment

    /** Fills the editor's fields and taps save; returns the toast shown, if any. */
    private fun ContactInfoFragment.save(name: String, phone: String): String? {
        // The reset keeps a toast from an earlier step from being returned, so null means this
        // save showed none.
        ShadowToast.reset()
        getBinding().etAddPersonName.setText(name)
        getBinding().etAddPersonNumber.setText(phone)
        getBinding().btnComplete.performClick()
        // settle() lets the click's work finish before the toast is read.
        settle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun slotOpensTheEditorWhoseSaveClosesItAndShowsTheInitialOnTheSmsPage() {
        val sms = openPage<SmsFragment> { SmsFragment.launch(it) }
        val binding = sms.getBinding()
        binding.etNet.setText("地震了，我被困在家里")
        settle(300)
        // Text alone does not enable sending while no contact is saved.
        assertFalse(binding.sendMsg.isEnabled)
        binding.rlAddPerson1.performClick()
        // The editor activity the slot click started is built here, and settle lets it load.
        val editorPage = followStarted(sms.requireActivity())
        settle(300)
        // the save button is enabled and looks it
        val save = editorIn(editorPage).getBinding().btnComplete
        assertTrue(save.isEnabled)
        assertEquals(R.drawable.bg_btn_active, shadowOf(save.background).createdFromResId)
        // A valid save shows no toast and closes the editor.
        assertEquals(null, editorIn(editorPage).save("张三", "13800138000"))
        assertTrue(editorPage.isFinishing)
        // The slot shows the name's first character and hides its add icon, while slot 0 stays
        // empty.
        assertEquals("张", binding.tvAddPerson1.text.toString())
        assertEquals(View.VISIBLE, binding.tvAddPerson1.visibility)
        assertEquals(View.GONE, binding.ivAddPerson1.visibility)
        assertEquals(View.GONE, binding.tvAddPerson0.visibility)
        assertTrue(binding.sendMsg.isEnabled)
        // the editor of that slot loads the stored contact
        settle()
        binding.rlAddPerson1.performClick()
        // The editor reopened for the same slot is read after settling, so its fields hold what
        // was loaded from the database.
        val again = editorIn(followStarted(sms.requireActivity()).also { settle(300) }).getBinding()
        assertEquals("张三", again.etAddPersonName.text.toString())
        assertEquals("13800138000", again.etAddPersonNumber.text.toString())
    }

    @Test
    fun sendHandsTheTypedTextToTheSavedNumbersOnlyWhenTextIsTyped() {
        dao.insert(ContactRecord(0, "张三", "13800138000"))
        dao.insert(ContactRecord(1, "Li Si", "13900139000"))
        val binding = openPage<SmsFragment> { SmsFragment.launch(it) }.getBinding()
        settle()
        // Only the first character is shown, so "Li Si" becomes "L". Slot 2, with no record, still
        // shows its add icon.
        assertEquals(listOf("张", "L"), listOf(binding.tvAddPerson0.text.toString(), binding.tvAddPerson1.text.toString()))
        assertEquals(View.VISIBLE, binding.ivAddPerson2.visibility)
        assertFalse(binding.sendMsg.isEnabled)
        binding.etNet.setText("地震了，我被困在家里")
        settle(300)
        assertTrue(binding.sendMsg.isEnabled)
        binding.sendMsg.performClick()
        settle()
        val sent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        // The saved numbers follow "smsto:" joined by ";" in slot order, and the typed text goes
        // in the sms_body extra.
        assertEquals("smsto:13800138000;13900139000", sent.data.toString())
        assertEquals("地震了，我被困在家里", sent.getStringExtra("sms_body"))
        binding.etNet.setText("")
        settle(300)
        // Clearing the text disables sending again, even though contacts are still saved.
        assertFalse(binding.sendMsg.isEnabled)
    }

    @Test
    fun editorRefusesBadEntriesAndOtherSlotsNamesButResavesItsOwnSlot() {
        dao.insert(ContactRecord(1, "李四", "13900139000"))
        dao.insert(ContactRecord(0, "张三", "13800138000"))
        val editor = openPage<ContactInfoFragment> { ContactInfoFragment.start(it, 0) }
        // Each case must fail with its own toast and leave the editor open. A name with a digit or
        // a leading space is refused, and so are a ten-digit phone and one starting with 2. The
        // name held by slot 1 is refused in slot 0's editor.
        for ((name, phone, toast) in listOf(
            Triple("", "13800138000", "联系人姓名为空, 请输入联系人姓名"),
            Triple("张三", "", "联系人手机号为空, 请输入联系人手机号"),
            Triple("张3", "13800138000", "联系人姓名格式不对, 请输入正确的姓名"),
            Triple(" 张三", "13800138000", "联系人姓名格式不对, 请输入正确的姓名"),
            Triple("张三", "1380013800", "联系人手机号格式不对, 请输入正确的手机号"),
            Triple("张三", "23800138000", "联系人手机号格式不对, 请输入正确的手机号"),
            Triple("李四", "13800138000", "该联系人已存在, 请更换姓名"),
        )) {
            assertEquals(toast, editor.save(name, phone))
            assertFalse(editor.requireActivity().isFinishing)
        }
        // The refused duplicate left slot 1's record unchanged.
        assertEquals("13900139000", dao.findByName("李四")!!.phone)
        // Slot 0's own name with a new phone is accepted and replaces its record, so the count
        // stays at two.
        assertEquals(null, editor.save("张三", "13700137000"))
        assertTrue(editor.requireActivity().isFinishing)
        assertEquals("13700137000", dao.findByName("张三")!!.phone)
        assertEquals(2, dao.getAllContacts()!!.size)
    }

    @Test
    fun anOutOfRangeSlotSavesNothingAndShowsNothing() {
        val editor = openPage<ContactInfoFragment> { ContactInfoFragment.start(it, 3) }
        // Slot 3 lies past the three slots, so saving throws IllegalArgumentException and stores
        // nothing.
        val thrown = runCatching { editor.save("王五", "13600136000") }.exceptionOrNull()
        assertTrue(thrown is IllegalArgumentException)
        assertEquals(0, dao.getAllContacts()!!.size)
        val sms = openPage<SmsFragment> { SmsFragment.launch(it) }
        sms.getBinding().etNet.setText("救命")
        // An event for slot 3 fills no slot, and sending stays disabled even though text is typed.
        sms.onEvent(ContactEvent("王五", "13600136000", 3))
        settle(300)
        val binding = sms.getBinding()
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(binding.tvAddPerson0, binding.tvAddPerson1, binding.tvAddPerson2).map { it.visibility })
        assertFalse(binding.sendMsg.isEnabled)
    }
}
