/*
 * Room access to the favsearch table of SearchResult rows: an observed list in id order, a bulk
 * upsert and a wipe.
 */
package app.zenrenix.base.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.zenrenix.base.model.SearchResult

@Dao
interface DaoService {
    //gets a list of user favourites
    @Query("SELECT * FROM favsearch ORDER BY id ASC")
    fun listServices(): LiveData<List<SearchResult>>

    /**
     * Rows whose primary key already exists are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertServices(services: List<SearchResult>)

    @Query("DELETE FROM favsearch")
    fun deleteAll()
}
