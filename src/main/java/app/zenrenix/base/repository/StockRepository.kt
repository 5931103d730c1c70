/*
 * Wraps a token-authenticated network API and the local database so that callers can upload, like,
 * search, download and list stock items. Every network call builds the API with the stored access
 * token inside safeApiResult on the IO dispatcher, which gives back a ResultWrapper. The fetch
 * methods write successful results into the DAOs, and the observed and lookup methods read from
 * those same DAOs, so network data reaches readers only after a fetch has stored it. A successful
 * like reloads the first page of the matching list. Upload, search, download and profile calls
 * hand back the wrapper without touching the database.
 */
package app.zenrenix.base.repository

import app.zenrenix.base.database.ZenreNixDatabase
import app.zenrenix.base.network.Network
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.StockResponses
import app.zenrenix.base.network.SuccessResponse
import app.zenrenix.base.network.safeApiResult
import app.zenrenix.base.util.FileUtil
import app.zenrenix.base.util.StorageUtil

import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StockRepository(
    private val network: Network,
    private val database: ZenreNixDatabase,
    private val storageUtil: StorageUtil
) {

    /**
     * Sends each text field, the price converted to a string, and the mapped type as separate
     * multipart parts, and sends the avatar stream as a file part named "avatar".
     */
    suspend fun addStock(type: String, title: String, description: String, price: Int, category: String, avatar: InputStream) = kotlin.run {

        // Math.random() gives each upload a different file name, such as "stock-0.4127…", but the
        // names are not guaranteed to be unique.
        val fExt = "stock-${Math.random()}"

        // Only the exact lowercase strings "photo" and "video" match here; any other value,
        // including "Photo" or an empty string, is sent as "Article".
        val mType = when (type) {
            "photo" -> "Photo"
            "video" -> "Video"
            else -> "Article"
        }

        safeApiResult(Dispatchers.IO) {
            val api = network.invoke(storageUtil.accessToken)
            val mtitle = FileUtil.coToMpart(title)
            val mprice = FileUtil.coToMpart(price.toString())
            val mmType = FileUtil.coToMpart(mType)
            val mdesc = FileUtil.coToMpart(description)
            val mcategory = FileUtil.coToMpart(category)
            val mavatar = FileUtil.convertToAnyType("avatar", avatar, fExt)

            api.addStock(mtitle, mprice, mmType, mdesc, mcategory, mavatar)
        }
    }

    /**
     * Categories are stored only on Success, but the wrapper is returned in every case so that
     * callers can still react to errors.
     */
    suspend fun fetchStockCategory() =kotlin.run {
        val mStockCategoryResp = safeApiResult(Dispatchers.IO) {
            val api = network.invoke(storageUtil.accessToken)
            api.stockCategory()
        }
        if (mStockCategoryResp is ResultWrapper.Success) {
            val mStockCategory = mStockCategoryResp.value.data
            database.daoStockCategory().insertStockCategory(mStockCategory)
        }
        mStockCategoryResp
    }

    /**
     * Returns true only when the like request succeeds, and then re-fetches photo page 1. A
     * failure in that refresh is not reported, because fetchPhotos simply stops and returns
     * nothing.
     */
    suspend fun likePhoto(stockUuid: String): Boolean =kotlin.run {

        val mLikeResp = safeApiResult(Dispatchers.IO) {
            val api = network.invoke(storageUtil.accessToken)
            api.like(stockUuid)
        }
        when (mLikeResp) {
            is ResultWrapper.Success -> {
                fetchPhotos(1)
                true
            }
            else -> false
        }
    }

    /**
     * Same flow as likePhoto, but refreshes page 1 of the stored videos.
     */
    suspend fun likeVideo(stockUuid: String): Boolean {
        val mLikeResp = safeApiResult(Dispatchers.IO) {
            val api = network.invoke(storageUtil.accessToken)
            api.like(stockUuid)
        }
        return when (mLikeResp) {
            is ResultWrapper.Success -> {
                fetchVideos(1)
                true
            }
            else -> false
        }
    }

    /**
     * Same flow as likePhoto, but refreshes page 1 of the stored articles.
     */
    suspend fun likeArticle(stockUuid: String): Boolean {
        val mLikeResp = safeApiResult(Dispatchers.IO) {
            val api = network.invoke(storageUtil.accessToken)
            api.like(stockUuid)
        }
        return when (mLikeResp) {
            is ResultWrapper.Success -> {
                fetchArticles(1)
                true
            }
            else -> false
        }
    }

    /**
     * Fetches one page, stores it, then recurses until page reaches limit. fetchPhotos(1, 3) loads
     * pages 1, 2 and 3, while the defaults load only the requested page of 15 items.
     */
    suspend fun fetchPhotos(page: Int, limit: Int = 1, pageSize: Int = 15) {

        val mPhotoResp = safeApiResult(Dispatchers.IO) {
            val api = network.invoke(storageUtil.accessToken)
            api.stockPhotos(page, pageSize)
        }
        if (mPhotoResp !is ResultWrapper.Success) return
        val mPhotos = mPhotoResp.value.data
        // A null or empty page ends the chain, so the later pages are never requested.
        if (mPhotos.isNullOrEmpty()) return

        withContext(Dispatchers.IO) {
            database.daoStockMedia().insertStockPhotos(mPhotos)
        }
        // With page >= limit no further call is made, so fetchPhotos(5) still loads page 5 alone.
        if (page < limit) fetchPhotos(page + 1, limit, pageSize)
    }

    /**
     * Same paging and recursion rules as fetchPhotos, writing into the video table.
     */
    suspend fun fetchVideos(page: Int, limit: Int = 1, pageSize: Int = 15) {

        val mVideoResp = safeApiResult(Dispatchers.IO) {
            val api = network.invoke(storageUtil.accessToken)
            api.stockVideos(page, pageSize)
        }
        if (mVideoResp !is ResultWrapper.Success) return
        val mVideo = mVideoResp.value.data
        if (mVideo.isNullOrEmpty()) return
        withContext(Dispatchers.IO) {
            database.daoStockMedia().insertStockVideos(mVideo)
        }
        if (page < limit) fetchVideos(page + 1, limit, pageSize)
    }

    /**
     * Same paging and recursion rules as fetchPhotos, writing into the article table.
     */
    suspend fun fetchArticles(page: Int, limit: Int = 1, pageSize: Int = 15) {

        val mArticleResp = safeApiResult(Dispatchers.IO) {
            val api = network.invoke(storageUtil.accessToken)
            api.stockArticle(page, pageSize)
        }
        if (mArticleResp !is ResultWrapper.Success) return
        val mArticle = mArticleResp.value.data
        if (mArticle.isNullOrEmpty()) return
        withContext(Dispatchers.IO) {
            database.daoStockMedia().insertStockArticles(mArticle)
        }
        if (page < limit) fetchArticles(page + 1, limit, pageSize)
    }

    /**
     * Search results go straight to the caller and are never written to the database.
     */
    suspend fun searchStock(type: String, words: String): ResultWrapper<StockResponses> {
        val mStockResp = safeApiResult(Dispatchers.IO) {
            val api = network.invoke(storageUtil.accessToken)
            api.searchStock(words, type)
        }
        return mStockResp
    }

    /**
     * The download result is returned as is; nothing is stored locally.
     */
    suspend fun downloadStock(type: String, stockId: String): ResultWrapper<SuccessResponse>{
        val mDownResp = safeApiResult(Dispatchers.IO) {
            val api = network.invoke(storageUtil.accessToken)
            api.downloadStock(stockId)
        }
        return mDownResp
    }

    /**
     * The profile stock list is returned directly without caching.
     */
    suspend fun profStock(): ResultWrapper<StockResponses> {
        val mStockResp = safeApiResult(Dispatchers.IO) {
            val api = network.invoke(storageUtil.accessToken)
            api.profStocks()
        }
        return mStockResp
    }

    /**
     * These readers only query the DAOs, so they show whatever the fetch methods last stored.
     */
    fun listStockCategoryLiveData() = database.daoStockCategory().getStockCategoryLiveData()

    fun observedPhoto() = database.daoStockMedia().getStockPhotos()

    fun observedVideo() = database.daoStockMedia().getStockVideos()

    fun observedArticle() = database.daoStockMedia().getStockArticles()

    fun photo(uuid: String) = database.daoStockMedia().getStockPhotoById(uuid)

    fun video(uuid: String) = database.daoStockMedia().getStockVideoById(uuid)

    fun article(uuid: String) = database.daoStockMedia().getStockArticleById(uuid)
}
