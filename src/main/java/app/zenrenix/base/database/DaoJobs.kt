/*
 * Observes, bulk-upserts and deletes rows of the job table, either all of them or only those
 * matching given uuids.
 */
package app.zenrenix.base.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.zenrenix.base.model.CreateJob

@Dao
interface DaoJobs {

    @Query("SELECT * FROM job ORDER BY createdAt ASC")
    fun getJobs(): LiveData<List<CreateJob>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertJobs(jobs: List<CreateJob>)

    @Query("DELETE FROM job")
    fun deleteAll()

    /**
     * Room binds one placeholder per uuid; an empty list or unknown uuids delete nothing.
     */
    @Query("DELETE FROM job WHERE uuid IN (:uuids)")
    fun deleteJobs(uuids: List<String>)
}
