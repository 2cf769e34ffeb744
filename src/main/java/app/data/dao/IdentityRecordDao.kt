/*
 * Room DAO for identity records: it keeps BaseDao's single-row writes and adds a read of every row
 * and a delete that empties the table.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.dranoren.earlywarningandmonitoring.data.bean.IdentityRecord

@Dao
interface IdentityRecordDao : BaseDao<IdentityRecord> {

    @Query("select * from table_identity_record")
    fun getAllIdentities():List<IdentityRecord>?

    @Query("delete from table_identity_record")
    fun deleteAll()

}
