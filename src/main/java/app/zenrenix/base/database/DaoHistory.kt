/*
 * Observes, bulk-upserts and wipes the history table, listing rows oldest createdAt first.
 */
package app.zenrenix.base.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.zenrenix.base.network.History

@Dao
interface DaoHistory {
    @Query("SELECT * FROM history ORDER BY createdAt ASC")
    fun getHistory(): LiveData<List<History>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(history: List<History>)

    /**
     * Observers of getHistory then receive an empty list.
     */
    @Query("DELETE FROM history")
    fun deleteAll()
}
