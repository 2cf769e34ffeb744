/*
 * Room DAO for contact records: it keeps BaseDao's insert, replace, update and delete, and adds
 * reads of all rows or one row by name.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.dranoren.earlywarningandmonitoring.data.bean.ContactRecord

@Dao
interface ContactRecordDao : BaseDao<ContactRecord> {

    @Query("select * from table_contact_record")
    fun getAllContacts():List<ContactRecord>?

    // 根据name获取联系人
    @Query("select * from table_contact_record where name= :name")
    fun findByName(name: String): ContactRecord?
}
