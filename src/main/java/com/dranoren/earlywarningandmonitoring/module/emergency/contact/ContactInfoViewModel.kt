/*
 * Backs the contact editing page by holding the slot index, the name and phone values bound to the
 * form, and the contact database access. `loadContact` fills the fields from the stored record
 * whose id equals the slot index. `saveContact` validates the fields, checks that no other slot
 * uses the same name, and stores the record under the slot index. On success it posts a
 * `ContactEvent` and reports the outcome through the callback.
 */
package com.dranoren.earlywarningandmonitoring.module.emergency.contact

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dranoren.earlywarningandmonitoring.data.bean.ContactRecord
import com.dranoren.earlywarningandmonitoring.data.dao.MyDatabase
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseViewModel
import com.dranoren.earlywarningandmonitoring.util.FormValidator
import app.data.dao.ContactRecordDao
import event.ContactEvent
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils

class ContactInfoViewModel(
    app: Application,
    bundle: Bundle

) : MYBaseViewModel(app){
    /**
     * The slot index also serves as the record id; if "pos" is missing, `getInt` returns 0.
     */
    private val position: Int = bundle.getInt("pos")

    private val contactDao: ContactRecordDao =
        MyDatabase.getDatabase(app).getContactDao()

    val nameLive = MutableLiveData<String>("")
    val phoneLive = MutableLiveData<String>("")
    /**
     * This is evaluated once at construction, and since both fields start as "", it starts as
     * true.
     */
    val formEmptyLive = MutableLiveData<Boolean>(nameLive.value.isNullOrEmpty() && phoneLive.value.isNullOrEmpty())

    fun loadContact(){
        execute<Unit> {
            val contacts : List<ContactRecord>? = contactDao.getAllContacts()
            if (contacts != null) {
                for (contact in contacts){
                    // The first record whose id matches the slot fills both fields; with no match,
                    // the fields stay empty.
                    if (contact.id == position){
                        nameLive.postValue(contact.name)
                        phoneLive.postValue(contact.phone)
                        return@execute
                    }
                }
            }
        }.onSuccess {
        }.onError {
        }
    }

    fun saveContact(cb: (Boolean) -> Unit){
        // Checks run in order: name empty, phone empty, name format, phone format. The first
        // failure shows a toast and returns without calling `cb`.
        if (nameLive.value.isNullOrEmpty()){
            ToastUtils.showToast("联系人姓名为空, 请输入联系人姓名")
            return;
        }
        if (phoneLive.value.isNullOrEmpty()){
            ToastUtils.showToast("联系人手机号为空, 请输入联系人手机号")
            return;
        }

        if (!FormValidator.isValidName(nameLive.value!!)){
            ToastUtils.showToast("联系人姓名格式不对, 请输入正确的姓名")
            return;
        }

        if (!FormValidator.isValidPhone(phoneLive.value!!)){
            ToastUtils.showToast("联系人手机号格式不对, 请输入正确的手机号")
            return;
        }
        // An out-of-range slot throws to the caller instead of being reported through `cb`.
        if (position !in 0..2){
            throw IllegalArgumentException("mPos 参数异常")
        }
        execute<Boolean> {
            // database
            val contactRecords : List<ContactRecord>?  = contactDao.getAllContacts()
            // With no stored records, no name conflict is possible, so the record is inserted
            // directly.
            if (contactRecords.isNullOrEmpty()){
                contactDao.insert(ContactRecord(position, nameLive.value!!, phoneLive.value!!, System.currentTimeMillis()))
                return@execute true
            } else {
                val contactRecord = contactDao.findByName(nameLive.value!!)
                // A conflict exists only when another slot holds this name. For example, if slot 1
                // holds "A", saving "A" into slot 2 returns false, while saving "A" into slot 1
                // goes on to insert.
                if (contactRecord != null && contactRecord.name == nameLive.value!! && contactRecord.id != position){
                    // 联系人名称重复
                    return@execute false
                } else {
                    contactDao.insert(ContactRecord(position, nameLive.value!!, phoneLive.value!!, System.currentTimeMillis()))
                    return@execute true
                }
            }
        }.onSuccess {
            if (it == true){
                // The event carries the saved name, phone and slot before `cb(true)` lets the page
                // close.
                EventBus.getDefault().post(ContactEvent(nameLive.value!!, phoneLive.value!!, position))
                cb(true)
            } else {
                ToastUtils.showToast("该联系人已存在, 请更换姓名")
                cb(false)
            }
        }.onError {
            // error handle
            ToastUtils.showToast("添加联系人失败")
            // Any error thrown while reading or inserting ends here and reports false, so the page
            // stays open.
            cb(false)
        }
    }
}
