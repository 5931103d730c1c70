/*
 * Merges the repository's photo, video and article streams into one list sorted by creation time,
 * then derives a title search result and a per-category grouping filtered by media type. Filters
 * are driven by setSearchWords and setCheckedCategory, whose values feed switchMap chains over the
 * merged list. The fetch methods launch coroutines that switch to Dispatchers.IO and discard the
 * repository's return values, so fetched data can reach these lists only through the repository's
 * observed streams. The loading, isProfStockLoading, state and profStock LiveData hold progress
 * flags and results for the fetches that report them.
 */
package app.zenrenix.base.viewmodel.stock

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.zenrenix.base.model.Stock
import app.zenrenix.base.model.StockArticle
import app.zenrenix.base.model.StockCategory
import app.zenrenix.base.model.StockMedia
import app.zenrenix.base.model.StockPhoto
import app.zenrenix.base.model.StockVideo
import app.zenrenix.base.model.listOfArticle
import app.zenrenix.base.model.listOfPhotos
import app.zenrenix.base.model.listOfVideos
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.SuccessResponse
import app.zenrenix.base.repository.StockRepository
import app.zenrenix.base.util.StorageUtil
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoin

class StockViewModel(val application: Application) : ViewModel() {

    /**
     * Resolved from the Koin root scope on first access; the property initializers below read it,
     * so that first access happens during construction.
     */
    internal val repository: StockRepository by lazy {
        application.getKoin().rootScope.get<StockRepository>()
    }
    private val storageUtil: StorageUtil by lazy {
        application.getKoin().rootScope.get<StorageUtil>()
    }

    /**
     * Read once at construction from storageUtil, which forces that lazy lookup too.
     */
    val userRole = storageUtil.role

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val observePhoto: LiveData<List<StockPhoto>> = repository.observedPhoto()
    private val observeVideo: LiveData<List<StockVideo>> = repository.observedVideo()
    private val observeArticle: LiveData<List<StockArticle>> = repository.observedArticle()

    val stockCategory: LiveData<List<StockCategory>> = repository.listStockCategoryLiveData()

    /**
     * state carries text messages for an empty professional list or an error, while profStock gets
     * the list itself.
     */
    var isProfStockLoading = MutableLiveData<Boolean>()
    var state = MutableLiveData<String>()
    var profStock = MutableLiveData<List<Stock>>()

    /**
     * Any emission from the three sources rebuilds the whole list from their current values; a
     * source that has not emitted yet counts as null and adds nothing.
     */
    private val observeAllStock = combineWithTwo(
        observePhoto,
        observeVideo,
        observeArticle
    ) { photos, videos, articles ->
        val stockList = ArrayList<Stock>()
        photos?.listOfPhotos()?.let { stockList.addAll(it) }
        videos?.listOfVideos()?.let { stockList.addAll(it) }
        articles?.listOfArticle()?.let { stockList.addAll(it) }
        // sortedBy is ascending and stable, so for example a photo and an article with the same
        // createdAt keep photo-before-article order.
        stockList.sortedBy { it.createdAt }
    }

    /*
    * Search Stock with title
    * */

    private val searchStockWord = MutableLiveData<String>()
    fun setSearchWords(value: String) {
        searchStockWord.value = value
    }

    /**
     * The merged list is read once each time a word is set, so the result reflects the list at
     * that moment, and an empty result comes back while the merged list has no value yet.
     */
    val observeSearchedStock: LiveData<List<Stock>> =
        Transformations.switchMap(searchStockWord) { word ->
            val stockList = MutableLiveData<List<Stock>>()
            val stockResultList = ArrayList<Stock>()
            observeAllStock.value?.forEach { stock ->
                if (stock.title.toLowerCase().contains(word.toLowerCase().trim())) {
                    stockResultList.add(stock)
                }
            }
            stockList.value = stockResultList
            stockList
        }

    /*
    * Checked category and filter
    * */
    private val checkedCategoryLiveData = MutableLiveData<String>()
    fun setCheckedCategory(value: String) {
        checkedCategoryLiveData.value = value
    }

    /**
     * "Photos" and "Videos" keep only their types, and any text other than "All", including an
     * unknown one, yields only articles.
     */
    private val observeCheckedStocks = Transformations.switchMap(checkedCategoryLiveData) { text ->
        when (text) {
            "All" -> observeAllStock
            "Photos" -> Transformations.map(observeAllStock) { it.filter { s -> s.type == "photo" } }
            "Videos" -> Transformations.map(observeAllStock) { it.filter { s -> s.type == "video" } }
            else -> Transformations.map(observeAllStock) { it.filter { s -> s.type == "article" } }
        }
    }

    /**
     * The third source is never given a value, so it never triggers a rebuild and always arrives
     * as null; only the categories and the checked stocks drive this.
     */
    val observeStockMedia = combineWithTwo(
        stockCategory,
        observeCheckedStocks,
        MutableLiveData<String>(),
    ) { categories, checkedStocks, _ ->
        val stockMediaList = ArrayList<StockMedia>()
        // Categories keep their order and empty ones are skipped: with categories Nature and City
        // and three Nature stocks, the result is a single Nature entry; stocks whose category
        // matches no name are dropped.
        categories?.forEach { category ->
            val stocks = checkedStocks?.filter { it.category == category.name }
            if (!stocks.isNullOrEmpty()) {
                stockMediaList.add(StockMedia(category.name, stocks))
            }
        }
        stockMediaList
    }

    /*
    * fetch single stock for details
    * */
    suspend fun refreshVideo(uuid: String) = withContext(Dispatchers.IO) {
        // Returns null when the repository returns null, otherwise the converted Stock.
        repository.video(uuid)?.toStock()
    }

    suspend fun refreshPhoto(uuid: String) = withContext(Dispatchers.IO) {
        repository.photo(uuid)?.toStock()
    }

    suspend fun refreshArticle(uuid: String) = withContext(Dispatchers.IO) {
        repository.article(uuid)?.toStock()
    }

    /**
     * Runs on IO and returns the repository's result unchanged.
     */
    suspend fun addLikesPhoto(uuid: String) = withContext(Dispatchers.IO) {
        repository.likePhoto(uuid)
    }

    suspend fun addLikesVideo(uuid: String) = withContext(Dispatchers.IO) {
        repository.likeVideo(uuid)
    }

    // stock operations
    internal fun reloadStock() {
        // Each fetch launches its own coroutine and returns at once, so the three requests run
        // concurrently and this coroutine does not wait for them.
        viewModelScope.launch {
            fetchPhotos()
            fetchVideos()
            fetchArticles()
        }
    }

    /*
     * Add stocks operations
     * */
    suspend fun addStock(
        type: String,
        title: String,
        description: String,
        price: Int,
        category: String,
        avatar: InputStream
    ): ResultWrapper<SuccessResponse> =
        repository.addStock(type, title, description, price, category, avatar)

    /**
     * Always starts at page 1. The limit counts pages of 15, so the default asks for page 1 alone.
     */
    fun fetchPhotos(limit: Int = 1) {
        // The call returns before the request finishes, and the repository's result is discarded,
        // so success or failure is not reported here.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.fetchPhotos(1, limit)
            }
        }
    }

    fun fetchVideos(limit: Int = 1) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.fetchVideos(1, limit)
            }
        }
    }

    fun fetchArticles(limit: Int = 1) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.fetchArticles(1, limit)
            }
        }
    }

    /* fetch all categories of stocks and manage loader*/
    fun fetchCategoryWithStock() {
        // setValue must be called on the main thread, so this method must be called from it.
        _loading.value = true
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val categoryListResult = repository.fetchStockCategory()
                // Only a successful category fetch reloads the stocks; on any other result the
                // loader is still cleared.
                if (categoryListResult is ResultWrapper.Success) {
                    reloadStock()
                }
            }
            // Cleared once the category request returns, while the stock fetches started by
            // reloadStock may still be running.
            _loading.value = false
        }
    }

    // fetch professional users stocks
    fun fetchProfessionalStock() {
        isProfStockLoading.value = true
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = repository.profStock()
                withContext(Dispatchers.Main) {
                    // A success with null or empty data posts a message instead of a list; a
                    // generic error whose error field is null posts null to state.
                    when (result) {
                        is ResultWrapper.Success -> {
                            val stockList = result.value.data
                            if (stockList.isNullOrEmpty()) {
                                state.postValue("You do not have a stock")
                            } else {
                                profStock.postValue(stockList)
                            }
                        }
                        is ResultWrapper.GenericError -> state.postValue(result.error?.error)
                        is ResultWrapper.NetworkError -> state.postValue(result.message)
                    }
                }
            }
            isProfStockLoading.value = false
        }
    }

    /**
     * Unlike the refresh methods, this does not switch dispatcher and runs in the caller's
     * context.
     */
    suspend fun downloadStock(type: String, stockId: String) =
        repository.downloadStock(type, stockId)

    /**
     * Despite the name it takes three sources; each change recomputes block from all current
     * values, and MediatorLiveData only follows its sources while it has an active observer.
     */
    private fun <T, K, F, R> combineWithTwo(
        source: LiveData<T>,
        liveData: LiveData<K>,
        liveData2: LiveData<F>,
        block: (T?, K?, F?) -> R
    ): MutableLiveData<R> {
        val result = MediatorLiveData<R>()
        result.addSource(source) {
            result.value = block(source.value, liveData.value, liveData2.value)
        }
        result.addSource(liveData) {
            result.value = block(source.value, liveData.value, liveData2.value)
        }
        result.addSource(liveData2) {
            result.value = block(source.value, liveData.value, liveData2.value)
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    class Factory(val app: Application) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes, so a request for ViewModel itself gets a
            // StockViewModel; any unrelated class gets an IllegalArgumentException.
            if (modelClass.isAssignableFrom(StockViewModel::class.java)) {
                return StockViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
