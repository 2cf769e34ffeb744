package com.dranoren.earlywarningandmonitoring.data.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @description 避难所
 */
@Entity(tableName = "table_refuge_info")
data class RefugeInfo(
    var latitude: Double,
    var longitude: Double,
    @PrimaryKey
    var name: String,
    var district: String,
    var address: String
)
