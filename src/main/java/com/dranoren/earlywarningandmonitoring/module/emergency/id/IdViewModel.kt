/*
 * Holds the form state for one emergency contact (name, two phones and avatar) as LiveData and
 * stores it through the identity DAO. loadRecord copies the first stored record into the fields
 * and then puts the screen into edit mode or new mode. saveContact checks the fields, replaces any
 * stored rows with a new record inside execute, and switches mode depending on the result. delete
 * clears the table. pickAvatar asks for storage permission before opening the picker and writing
 * the chosen path into avatar. Both mode methods post saveEnabled, deleteVisible, hasRecord and
 * buttonText together.
 */
package com.dranoren.earlywarningandmonitoring.module.emergency.id

import android.Manifest
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ahzy.permission.PermissionHelper
import com.dranoren.earlywarningandmonitoring.data.bean.IdentityRecord
import com.dranoren.earlywarningandmonitoring.data.dao.MyDatabase
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseViewModel
import com.dranoren.earlywarningandmonitoring.util.FormValidator
import picker.PictureLauncher
import picker.request.PickRequest
import toast.ToastUtils

class IdViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * loadRecord queries this DAO directly, outside execute, while saveContact and delete run
     * their DAO calls inside execute blocks.
     */
    val identityDao = MyDatabase.getDatabase(app).getIdentityDao()

    // 联系人姓名
    val contactName = MutableLiveData<String>("")

    // 电话
    val phone = MutableLiveData<String>("")

    // 备用电话
    val backupPhone = MutableLiveData<String>("")

    // 头像
    val avatar = MutableLiveData<String?>("")

    /**
     * 是否可保存
     */
    val saveEnabled = MutableLiveData<Boolean>(false)


    /**
     * 按钮文本
     */
    val buttonText = MutableLiveData<String>("完成")


    /**
     * 是否有记录
     */
    val hasRecord = MutableLiveData<Boolean>(false)

    /**
     * 删除按钮是否可见
     */
    val deleteVisible = MutableLiveData<Boolean>(false)


    /**
     * Only element 0 is shown: if two rows are stored, the second is ignored. The fields are set
     * with setValue first, so the updateSaveEnabled call inside the mode switch reads the loaded
     * values.
     */
    fun loadRecord() {
        val identityRecordList = identityDao.getAllIdentities()
        if (!identityRecordList.isNullOrEmpty()) {
            val record = identityRecordList[0]
            contactName.value = record.name
            phone.value = record.phone0
            backupPhone.value = record.phone1
            avatar.value = record.avatar
            switchToEditMode()
        } else {
            switchToNewMode()
        }
    }

    /**
     * 保存联系人信息
     */
    fun saveContact(cb: (Boolean) -> Unit) {

        // The emptiness checks run before the format checks, so the !! on contactName below cannot
        // meet null. Either phone alone is enough, e.g. an empty phone with a filled backupPhone
        // passes.
        if (contactName.value.isNullOrEmpty()) {
            ToastUtils.showToast("联系人姓名为空, 请输入联系人姓名")
            return
        }
        if (phone.value.isNullOrEmpty() && backupPhone.value.isNullOrEmpty()) {
            ToastUtils.showToast("联系人手机号为空, 请输入联系人手机号")
            return
        }
        if (!FormValidator.isValidName(contactName.value!!)) {
            ToastUtils.showToast("联系人姓名格式不对, 请输入正确的姓名")
            return
        }
        // Each phone is format-checked only when it is not blank, so an empty phone skips
        // validation.
        if (phone.value?.isNotBlank() == true) {
            if (!FormValidator.isValidPhone(phone.value!!)) {
                ToastUtils.showToast("联系人手机号格式不对, 请输入正确的手机号")
                return
            }
        }
        if (backupPhone.value?.isNotBlank() == true) {
            if (!FormValidator.isValidPhone(backupPhone.value!!)) {
                ToastUtils.showToast("联系人手机号格式不对, 请输入正确的手机号")
                return
            }
        }
        // Both branches insert the same record with the current time. The else branch clears
        // existing rows first, so exactly one record remains after a successful save.
        execute {
            val identityRecordList = identityDao.getAllIdentities()
            if (identityRecordList.isNullOrEmpty()) {
                identityDao.insert(
                    IdentityRecord(
                        contactName.value!!,
                        phone.value ?: "",
                        backupPhone.value ?: "",
                        avatar.value ?: "",
                        System.currentTimeMillis()
                    )
                )
            } else {
                // 只保留一条联系人记录
                identityDao.deleteAll()
                identityDao.insert(
                    IdentityRecord(
                        contactName.value!!,
                        phone.value ?: "",
                        backupPhone.value ?: "",
                        avatar.value ?: "",
                        System.currentTimeMillis()
                    )
                )
            }
        }.onSuccess {
            // On success the screen enters edit mode and cb gets true. On failure it drops back to
            // new mode and cb gets false.
            switchToEditMode()
            cb(true)
        }.onError {
            switchToNewMode()
            ToastUtils.showToast("添加联系人失败")
            cb(false)
        }


    }

    /**
     * 根据输入更新是否可保存
     */
    fun updateSaveEnabled() {
        // This needs all four fields to be non-blank, including avatar and backupPhone, which is
        // stricter than the checks in saveContact. Because it uses postValue, several posts made
        // before dispatch deliver only the last value.
        saveEnabled.postValue(!avatar.value.isNullOrBlank() && !contactName.value.isNullOrBlank() && !phone.value.isNullOrBlank() && !backupPhone.value.isNullOrBlank())
    }

    /**
     * 切换为修改模式
     */
    fun switchToEditMode() {
        // The two modes differ only in delete visibility, hasRecord and the button label.
        updateSaveEnabled()
        deleteVisible.postValue(true)
        hasRecord.postValue(true)
        buttonText.postValue("修改")
    }

    /**
     * 切换为新增模式
     */
    fun switchToNewMode() {
        updateSaveEnabled()
        deleteVisible.postValue(false)
        hasRecord.postValue(false)
        buttonText.postValue("完成")
    }


    /**
     * 头像选择
     */
    fun pickAvatar(context: FragmentActivity, cb: (String) -> Unit) {
        // The denial lambda only shows a toast. The trailing lambda runs the picker with cropping,
        // compression and camera enabled.
        PermissionHelper.request(
            context,
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            "存储权限授权提示:\n为了实现读取手机的图片、音频、视频，以及将文件存储在手机上的功能，要访问您的存储权限，您如果拒绝开启，将无法使用上述功能。",
            "请同意相关权限，否则无法正常使用",
            {
                ToastUtils.showToast("拒绝将无法正常使用该功能,需要手动开启")
            }) {
            PictureLauncher().openPicker(
                context, PickRequest(true, crop = true, compress = true, showCamera = true), {}) {
                // Only the first returned path is kept and passed to cb. An empty result leaves
                // avatar unchanged.
                if (it.isNotEmpty()) {
                    avatar.value = it[0]
                    cb(it[0])
                } else {
                    ToastUtils.showToast("选择图片出错")
                }
            }
        }

    }

    /**
     * 删除
     */
    fun delete() {
        // If the delete fails, the screen returns to edit mode, since the stored record is treated
        // as still present.
        execute {
            identityDao.deleteAll()
        }.onSuccess {
            switchToNewMode()
            ToastUtils.showToast("删除成功")
        }.onError {
            switchToEditMode()
            ToastUtils.showToast("删除失败")
        }
    }


}
