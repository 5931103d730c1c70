/*
 * Backs a home screen with service search state. Keyword, category and location searches each call
 * the repository in viewModelScope and publish their results to LiveData, while each new value in
 * location drives two switchMap streams for the neighbourhood category aggregate and nearby
 * services. Keyword and location searches share _lastSearchHash to skip an identical repeat; it is
 * reset on failure or by the clear methods. _currentSearchType shows which search is in flight and
 * goes back to NONE once the repository returns a non-null result.
 */
package app.zenrenix.base.viewmodel

import android.app.Application
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.zenrenix.base.model.Category
import app.zenrenix.base.model.SearchResult
import app.zenrenix.base.model.toSearchResults
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.repository.ServiceRepository

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class HomeViewModel(val application :Application): ViewModel(){
    /**
     * Resolved lazily from Koin through the application, so it is first looked up when categories
     * is built during construction.
     */
    private val repository: ServiceRepository by application.inject()

    private val _searchQuery = MutableLiveData<String>()
    val searchQuery : LiveData<String> = _searchQuery
    var location = MutableLiveData<Location>()

    /**
     * Read only when location emits, so changing it does not refetch until a new location is set.
     */
    var radius = 0.03

    val zoomToSearchResult = MutableLiveData<SearchResult>()

    private val _searchResults = MutableLiveData<List<SearchResult>>()
    val searchResults : LiveData<List<SearchResult>> = _searchResults

    var isNeighbourHoodLoading = MutableLiveData<Boolean>()
    var state = MutableLiveData<String>()

    /**
     * Each location emission starts a new request and switches to its LiveData, dropping the
     * previous one; a null location yields no source.
     */
    var aggregateCategoriesLiveData : LiveData<List<Category>> = Transformations.switchMap(location){
        if (it != null){
            fetchNeighbourhoodAggregate(it.latitude, it.longitude, radius)
        }else{
            null
        }
    }

    /**
     * Fires on the same location emissions as the aggregate stream, so one location change sends
     * two requests.
     */
    var neighbourHoodLiveData : LiveData<List<SearchResult>> = Transformations.switchMap(location){
        if (it != null){
            fetchNeighbourhoodSearch(it.latitude, it.longitude, radius)
        }else{
            null
        }
    }

    /**
     * Built once at construction; findCategory reads only its current value.
     */
    val categories : LiveData<List<Category>> = repository.categories()

    private val _searchResultsAtLocation = MutableLiveData<List<SearchResult>>()
    val searchResultsAtLocation: LiveData<List<SearchResult>> = _searchResultsAtLocation

    // Track the currently active search type
    private val _currentSearchType = MutableLiveData<String>(SearchType.NONE)
    val currentSearchType: LiveData<String> = _currentSearchType

    // Parameters of the last search, used to skip repeated searches
    private var _lastSearchHash: String = ""

    object SearchType {
        const val NONE = "none"
        const val KEYWORD = "keyword"
        const val CATEGORY = "category"
        const val LATLNG = "latlng"
    }

    object SortType {
        const val DISTANCE = "Distance"
        const val LOWEST_PRICE = "Lowest Price"
        const val HIGHEST_PRICE = "Highest Price"
        const val VERIFIED = "Verified"
        const val LOWEST_RATING = "Lowest Rating"
        const val HIGHEST_RATING = "Highest Rating"
    }

    /**
     * Returns a new sorted list and leaves the input as is; a null list gives null. DISTANCE and
     * any unknown sort type fall to the ascending minDistance branch.
     */
    fun sortServiceBy(sortType: String, searchResult: List<SearchResult>?): List<SearchResult>? {
        return when (sortType) {
            SortType.LOWEST_PRICE -> {
                searchResult?.sortedBy { it.amount }
            }
            SortType.HIGHEST_PRICE -> {
                searchResult?.sortedByDescending { it.amount }
            }
            SortType.VERIFIED -> {
                searchResult?.sortedByDescending { it.verified }
            }
            SortType.LOWEST_RATING -> {
                searchResult?.sortedBy { it.rating }
            }
            SortType.HIGHEST_RATING -> {
                searchResult?.sortedByDescending { it.rating }
            }
            else -> {
                searchResult?.sortedBy { it.minDistance }
            }
        }
    }

    /**
     * Returns null while categories has no value yet or when no uuid matches.
     */
    fun findCategory(uuid: String): Category? {
        return categories.value?.find {
            it.uuid == uuid
        }
    }

    /**
     * For query "spa", bounds 1.0, 2.0, 3.0, 4.0 and radius 0.03, the key is
     * "spa/1.0/2.0/3.0/4.0/0.03"; the same call again is ignored.
     */
    fun fetchServicesBySearch(query: String, lat1: Double, lng1: Double, lat2: Double, lng2: Double, radius: Double) {

        // Check for duplicate search
        val searchHash = "$query/$lat1/$lng1/$lat2/$lng2/$radius"
        if (searchHash == _lastSearchHash) return
        _lastSearchHash = searchHash

        _searchQuery.value = query
        // Nulling the old results lets observers show a reset before the new data arrives.
        _searchResults.value = null
        _currentSearchType.value = SearchType.KEYWORD

        viewModelScope.launch {
            repository.searchService(query, lat1, lng1, lat2, lng2, radius)?.let {result ->
                if (result is ResultWrapper.Success) {
                    _searchResults.value = result.value.data?.toSearchResults()
                } else if (_lastSearchHash == searchHash) {
                    _lastSearchHash = ""
                }
                // If the repository returns null, the let block is skipped and the type stays
                // KEYWORD.
                _currentSearchType.value = SearchType.NONE
            }
        }
    }

    /**
     * Has no duplicate check and leaves _lastSearchHash untouched, so a later keyword search with
     * the last keyword parameters is still skipped.
     */
    fun fetchServicesByCategory(query: String, lat: Double, lng: Double, radius: Double) {

        _searchQuery.value = query
        _searchResults.value = null
        _currentSearchType.value = SearchType.CATEGORY

        viewModelScope.launch {
            repository.serviceByCategory(query, lat, lng, radius)?.let {result ->
                if (result is ResultWrapper.Success) {
                    // On failure the results stay null, as set above.
                    _searchResults.value = result.value.data?.toSearchResults()
                }
                _currentSearchType.value = SearchType.NONE
            }
        }
    }

    fun fetchServicesAroundLocation(lat: Double, lng: Double, radius: Double) {

        // Check for duplicate search
        val searchHash = "$lat/$lng/$radius"
        if (searchHash == _lastSearchHash) return
        _lastSearchHash = searchHash

        _searchResultsAtLocation.value = null
        _currentSearchType.value = SearchType.LATLNG

        viewModelScope.launch {
            repository.serviceAround(
                lat = lat,
                lng = lng,
                radius = radius
            )?.let {result ->
                if (result is ResultWrapper.Success) {
                    // Written to a separate LiveData, so keyword or category results in
                    // _searchResults are left as they are.
                    _searchResultsAtLocation.value = result.value.data?.toSearchResults()
                } else if (_lastSearchHash == searchHash) {
                    _lastSearchHash = ""
                }
                _currentSearchType.value = SearchType.NONE
            }
        }
    }

    fun clearSearchResults() {
        _searchQuery.value = ""
        _searchResults.value = null
        // Clearing the key lets the next search with the same parameters run again.
        _lastSearchHash = ""
    }

    fun clearSearchResultsAtLocation() {
        _searchResultsAtLocation.value = null
        _lastSearchHash = ""
    }

    /**
     * Returns an empty LiveData at once and fills it later through postValue. The loading flag is
     * set before the request and cleared after any result type.
     */
    private fun fetchNeighbourhoodAggregate(lat1: Double, lng1: Double, radius: Double?) : LiveData<List<Category>>{
        val data = MutableLiveData<List<Category>>()

        isNeighbourHoodLoading.postValue(true)

        viewModelScope.launch {
            repository.userNeighbourhood(lat = lat1, lng = lng1, radius = radius).let {result ->
                if (result is ResultWrapper.Success) {
                    val list = result.value.data
                    if (list != null && list.isNotEmpty()){
                        data.postValue(list)
                    } else {
                        // An empty or null list still gets posted, with a message in state, so
                        // observers receive a value either way.
                        state.postValue("You do not have any category aggregate")
                        data.postValue(list)
                    }
                } else if (result is ResultWrapper.GenericError) {
                    state.postValue(result.error?.error)
                } else if (result is ResultWrapper.NetworkError) {
                    state.postValue(result.message)
                }
                isNeighbourHoodLoading.postValue(false)
            }
        }

        return data
    }

    /**
     * Sets no loading flag or state message; on failure the returned LiveData never gets a value.
     */
    private fun fetchNeighbourhoodSearch(lat1: Double, lng1: Double, radius: Double): LiveData<List<SearchResult>> {
        val data = MutableLiveData<List<SearchResult>>()

        viewModelScope.launch {
            repository.serviceAround(
                lat = lat1,
                lng = lng1,
                radius = radius
            ).let {result ->
                if (result is ResultWrapper.Success) {
                    data.postValue(result.value.data?.toSearchResults())
                }
            }
        }
        return data
    }

    /**
     * Supplies HomeViewModel to ViewModelProvider with the given Application; any other requested
     * class throws IllegalArgumentException.
     */
    class Factory(val app: Application): ViewModelProvider.Factory{
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
                // The unchecked cast holds because isAssignableFrom has just confirmed that T
                // accepts HomeViewModel.
                return HomeViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
