/*
 * Room database over the contact, identity and refuge tables, handed out as one process-wide
 * instance through getDatabase. The volatile field and the re-check inside synchronized let
 * concurrent first calls build only one database.
 */
package com.dranoren.earlywarningandmonitoring.data.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.dao.ContactRecordDao
import app.data.dao.IdentityRecordDao
import com.dranoren.earlywarningandmonitoring.data.bean.ContactRecord
import com.dranoren.earlywarningandmonitoring.data.bean.IdentityRecord
import com.dranoren.earlywarningandmonitoring.data.bean.RefugeInfo

@Database(entities = [ContactRecord::class, IdentityRecord::class, RefugeInfo::class], version = 1, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {

    abstract fun getContactDao(): ContactRecordDao

    abstract fun getIdentityDao(): IdentityRecordDao

    companion object {
        @Volatile
        private var instance: MyDatabase? = null

        // 部分页面在主线程读写数据库（如 IdViewModel.loadRecord）
        fun getDatabase(context: Context): MyDatabase = instance ?: synchronized(this) {
            // Built with the application context, so the cached instance keeps no activity alive;
            // this runs only when the inner check still finds null.
            instance ?: Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "early_warning.db")
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }
    }
}
