/*
 * Room queries for the category table: an observed list and a bulk upsert.
 */
package app.zenrenix.base.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.zenrenix.base.model.Category

@Dao
interface DaoCategory {
    /**
     * createdAt is a String, so this sorts the rows by text.
     */
    @Query("SELECT * FROM category ORDER BY createdAt ASC")
    fun getCategories(): LiveData<List<Category>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(categories: List<Category>)
}
