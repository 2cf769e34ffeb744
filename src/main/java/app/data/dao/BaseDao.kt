package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Room generates these methods for each sub-DAO's entity. insertRecord uses the default ABORT
 * strategy and throws on a key conflict, while insert replaces the existing row.
 */
@Dao
interface BaseDao<T> {

    /**
     * Insert an object in the database.
     *
     * @param obj Object to of type T to insert
     */
    @Insert
    fun insertRecord(obj: T)

    /**
     * Delete an object from the database
     *
     * @param obj Object to remove
     */
    @Delete
    fun delete(obj: T)

    /**
     * Insert an object in the database, replacing it on conflict.
     *
     * @param obj Object to of type T to insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T)

    /**
     * Update an object from the database
     *
     * @param obj Object to update
     */
    @Update
    fun update(obj: T)

}
