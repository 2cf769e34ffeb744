/*
 * Holds the state of the emergency SMS screen: the message text, three contact slots and whether
 * submitting is allowed. Each slot has a presence flag and a one-character initial. loadContacts
 * reads the saved contacts inside execute and fills the slots in order through setInitial.
 * setInitial writes with postValue, so it can run off the main thread. updateButtonState derives
 * submitEnabled from the message and the three flags, and onNextClick reads the phone numbers
 * again and hands them, with the message, to the system SMS app.
 */
package com.dranoren.earlywarningandmonitoring.module.emergency.sms

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.dranoren.earlywarningandmonitoring.data.dao.MyDatabase
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseViewModel
import logging.LogHolder

class SmsViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * loadContacts and onNextClick both read the full contact list through this DAO.
     */
    private val contactDao = MyDatabase.getDatabase(app).getContactDao()



    /**
     * Starts empty, so updateButtonState gives false until text is entered.
     */
    val emergencySmsContent = MutableLiveData<String>("")
    // 联系人1
    val hasContact1 = MutableLiveData<Boolean>(false)
    val initial1 = MutableLiveData<String>("")
    // 联系人2
    val hasContact2 = MutableLiveData<Boolean>(false)
    val initial2 = MutableLiveData<String>("")
    // 联系人3
    val hasContact3 = MutableLiveData<Boolean>(false)
    val initial3 = MutableLiveData<String>("")

    val submitEnabled = MutableLiveData(false)


    fun loadContacts() {
        execute {
            var contacts = contactDao.getAllContacts()
            // A null list counts as zero contacts, and past three only the first three fill slots.
            // Example: contacts Li and Wang give initials L and W and clear the third slot.
            when(contacts?.size ?: 0) {
                0 -> {
                    setInitial( "", 0)
                    setInitial( "", 1)
                    setInitial( "", 2)
                }
                1 -> {
                    setInitial( contacts!![0].name, 0)
                    setInitial( "", 1)
                    setInitial( "", 2)
                }
                2 -> {
                    setInitial( contacts!![0].name, 0)
                    setInitial( contacts[1].name, 1)
                    setInitial( "", 2)
                }
                else -> {
                    setInitial( contacts!![0].name, 0)
                    setInitial( contacts[1].name, 1)
                    setInitial( contacts[2].name, 2)
                }
            }
            updateButtonState()
        }.onSuccess {

        }.onError {

        }

    }

    /**
     * pos selects slot 0, 1 or 2, and any other value only logs an error. An empty name clears the
     * slot. Otherwise the flag is set and the initial is the first character, so Wang gives W.
     */
    fun setInitial(name: String,pos: Int){
        when(pos){
            0->{
                if (name.isEmpty()) {
                    hasContact1.postValue(false)
                    initial1.postValue("")
                }else{
                    hasContact1.postValue(true)
                    val initial = name.substring(0, 1)
                    LogHolder.d("firstName:" + initial)
                    initial1.postValue(initial)
                }
            }
            1->{
                if (name.isEmpty()) {
                    hasContact2.postValue(false)
                    initial2.postValue("")
                }else{
                    hasContact2.postValue(true)
                    val initial = name.substring(0, 1)
                    LogHolder.d("firstName:" + initial)
                    initial2.postValue(initial)
                }
            }
            2->{
                if (name.isEmpty()) {
                    hasContact3.postValue(false)
                    initial3.postValue("")
                }else{
                    hasContact3.postValue(true)
                    val initial = name.substring(0, 1)
                    LogHolder.d("firstName:" + initial)
                    initial3.postValue(initial)
                }
            }
            else->{
                LogHolder.error("postAddPersonShow:pos error")
            }
        }

    }

    /**
     * Enabled only when the message is non-empty and at least one slot holds a contact. Message ""
     * with three contacts gives false, and message "A" with only the third slot gives true. Null values
     * count as false.
     */
    fun updateButtonState() {
        val contentValid = emergencySmsContent.value?.isNotEmpty() == true
        val contact1Valid = hasContact1.value == true
        val contact2Valid = hasContact2.value == true
        val contact3Valid = hasContact3.value == true
        submitEnabled.postValue(contentValid && (contact1Valid || contact2Valid || contact3Valid))
    }
    /**
     * 把短信内容交给系统短信应用，收件人为已保存的联系人
     */
    fun onNextClick(){
        // Numbers are joined with semicolons into one smsto URI, so 123 and 456 give
        // smsto:123;456, and with no contacts the URI is just smsto:. sms_body carries the message
        // text. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
        // application context, not from an activity.
        execute { contactDao.getAllContacts().orEmpty().map { it.phone } }.onSuccess { phones ->
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phones.joinToString(";")))
                .putExtra("sms_body", emergencySmsContent.value)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            app.startActivity(intent)
        }
    }
}
