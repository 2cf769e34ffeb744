package com.dranoren.earlywarningandmonitoring.data.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * @description 用户身份
 */
@Entity(tableName = "table_identity_record")
@Parcelize
data class IdentityRecord(
    @PrimaryKey
    var name: String,
    var phone0: String,
    var phone1: String,
    var avatar: String,
    var timeStamp: Long? = null
) : Parcelable
