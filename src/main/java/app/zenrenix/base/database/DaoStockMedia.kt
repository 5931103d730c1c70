/*
 * Caches stock photos, videos and articles in three tables, each with single and bulk upserts, an
 * observed list ranked by totalComment and a one-row lookup by uuid. The lists and lookups are
 * independent queries, so an upsert into a table refreshes any observed list that reads that
 * table.
 */
package app.zenrenix.base.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.zenrenix.base.model.StockArticle
import app.zenrenix.base.model.StockPhoto
import app.zenrenix.base.model.StockVideo

@Dao
interface DaoStockMedia {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStockPhotos(photos: List<StockPhoto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStockVideos(videos: List<StockVideo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStockArticles(articles: List<StockArticle>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStockPhoto(photo: StockPhoto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStockVideo(video: StockVideo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStockArticle(article: StockArticle)

    /**
     * Only the 50 most-commented photos are observed; the videos list has the same cap, while the
     * articles list is uncapped.
     */
    @Query("SELECT * from stockPhotos ORDER BY totalComment DESC LIMIT 50")
    fun getStockPhotos(): LiveData<List<StockPhoto>>

    /**
     * Returns a plain object read synchronously; if more than one row carried this uuid, the
     * most-commented one is chosen.
     */
    @Query("SELECT * from stockPhotos WHERE uuid = :uuid ORDER BY totalComment DESC LIMIT 1")
    fun getStockPhotoById(uuid: String): StockPhoto

    @Query("SELECT * from stockVideos ORDER BY totalComment DESC LIMIT 50")
    fun getStockVideos(): LiveData<List<StockVideo>>

    @Query("SELECT * from stockVideos WHERE uuid = :uuid ORDER BY totalComment DESC LIMIT 1")
    fun getStockVideoById(uuid: String): StockVideo

    @Query("SELECT * from stockArticles ORDER BY totalComment DESC")
    fun getStockArticles(): LiveData<List<StockArticle>>

    @Query("SELECT * from stockArticles WHERE uuid = :uuid ORDER BY totalComment DESC LIMIT 1")
    fun getStockArticleById(uuid: String): StockArticle

}
