package app.zenrenix.base.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.zenrenix.base.model.BankCode
import app.zenrenix.base.model.Category
import app.zenrenix.base.model.CreateJob
import app.zenrenix.base.model.Notification
import app.zenrenix.base.model.SearchResult
import app.zenrenix.base.model.StockArticle
import app.zenrenix.base.model.StockCategory
import app.zenrenix.base.model.StockPhoto
import app.zenrenix.base.model.StockVideo
import app.zenrenix.base.model.User
import app.zenrenix.base.network.History

/**
 * Every entity listed here becomes a table. Adding, removing or changing one needs a version bump
 * above 3 and a matching migration, or Room drops the existing file's tables and starts empty.
 */
@Database(entities = [SearchResult::class, Category::class,
    User::class, History::class,  CreateJob::class, Notification::class,
    BankCode::class, StockCategory::class, StockPhoto::class, StockVideo::class, StockArticle::class],
    version = 3, exportSchema = false)
/**
 * These converters apply database-wide, so any entity field of their handled types is stored
 * through them.
 */
@TypeConverters(ConvertCategory::class,ConvertRatingCount::class, ConvertJobStatus::class,
    ConvertArticleChoice::class
)
/**
 * One abstract accessor per DAO. Room generates the implementation, so instances come only from
 * the builder in database().
 */
abstract class ZenreNixDatabase : RoomDatabase() {
    abstract fun daoService(): DaoService
    abstract fun daoCategory(): DaoCategory
    abstract fun daoProfile() : DaoProfile
    abstract fun daoHistory() : DaoHistory
    abstract fun daoJobs() : DaoJobs
    abstract fun daoNotification(): DaoNotification
    abstract fun daoWallet(): DaoWallet
    abstract fun daoStockCategory(): DaoStockCategory
    abstract fun daoStockMedia(): DaoStockMedia
}
