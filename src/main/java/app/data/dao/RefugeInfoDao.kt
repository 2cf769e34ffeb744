/*
 * Room DAO for refuge info: it keeps BaseDao's single-row writes and adds a read of every row and
 * a delete that clears the table.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.dranoren.earlywarningandmonitoring.data.bean.RefugeInfo

@Dao
interface RefugeInfoDao : BaseDao<RefugeInfo> {

    @Query("select * from table_refuge_info")
    fun getAllRefuges():List<RefugeInfo>?

    @Query("delete from table_refuge_info")
    fun deleteAll()
}
