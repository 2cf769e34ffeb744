package com.dranoren.earlywarningandmonitoring.data.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * @description 联系人
 * @param id 默认为0
 */
@Entity(tableName = "table_contact_record")
@Parcelize
data class ContactRecord(
    @ColumnInfo(name = "id")
    var id: Int = 0,
    @PrimaryKey
    var name: String,
    var phone: String,
    var timeStamp: Long? = null
) : Parcelable
