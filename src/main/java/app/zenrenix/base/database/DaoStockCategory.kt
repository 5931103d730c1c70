/*
 * Upserts stock categories and reads them largest total first, either observed or as a single
 * read.
 */
package app.zenrenix.base.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.zenrenix.base.model.StockCategory

@Dao
interface DaoStockCategory {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStockCategory(category: List<StockCategory>)

    @Query("SELECT * from stockCategory ORDER BY total DESC")
    fun getStockCategoryLiveData(): LiveData<List<StockCategory>>

    /**
     * Same query, read once and synchronously; Room refuses such calls on the main thread by
     * default.
     */
    @Query("SELECT * from stockCategory ORDER BY total DESC")
    fun getStockCategory(): List<StockCategory>
}
