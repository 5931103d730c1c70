/*
 * Observes one profile row by uuid, upserts it and clears the profile table.
 */
package app.zenrenix.base.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.zenrenix.base.model.User

@Dao
interface DaoProfile {
    /**
     * If several rows share the uuid, the LiveData holds the first one, which is the earliest
     * createdAt.
     */
    @Query("SELECT * FROM profile WHERE uuid = :uuid ORDER BY createdAt ASC")
    fun getProfile(uuid: String): LiveData<User>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProfile(profile: User)

    @Query("DELETE FROM profile")
    fun deleteAll()
}
