/*
 * Runs a stock search through the repository on the view model's coroutine scope and publishes the
 * outcome as LiveData: matching stocks, a user-facing message and a loading flag. A non-empty
 * success clears the message and publishes the list, while an empty result or either error type
 * only sets a message. Every outcome resets the loading flag. The nested factory builds the view
 * model with the Application used for Koin lookups.
 */
package app.zenrenix.base.viewmodel.stock

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.zenrenix.base.model.Stock
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.repository.StockRepository
import app.zenrenix.base.util.StorageUtil

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class SearchStockViewModel(val application: Application) : ViewModel() {

    /**
     * Resolved lazily from Koin through the Application on first access.
     */
    private val repository: StockRepository by application.inject()
    private val storageUtil: StorageUtil by application.inject()
    var searchWord: String? = null
    var searchType: String? = null
    private val stockLiveData = MutableLiveData<List<Stock>>()
    val stock: LiveData<List<Stock>> = stockLiveData
    val message = MutableLiveData<String>()
    private val loadingLiveData = MutableLiveData<Boolean>()

    fun isLoading(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    fun searchStock(type: String, words: String) {
        viewModelScope.launch {
            // Set directly rather than posted, which works because viewModelScope runs on the main
            // dispatcher.
            isLoading().value = true
            val result = repository.searchStock(type, words)
            when (result) {
                is ResultWrapper.Success -> {
                    isLoading().value = false
                    val data = result.value.data
                    // An empty or null result leaves stock holding the previous list; only the
                    // message changes.
                    if (data.isNullOrEmpty()) {
                        message.postValue("Match word '$words' not found")
                    } else {
                        // Posting an empty string clears a message left by an earlier search.
                        message.postValue("")
                        stockLiveData.postValue(data)
                    }
                }
                is ResultWrapper.GenericError -> {
                    message.postValue(result.error?.error)
                    isLoading().value = false
                }
                is ResultWrapper.NetworkError -> {
                    message.postValue(result.message)
                    isLoading().value = false
                }
            }
        }
    }

    class Factory(val app: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Also matches ViewModel itself, since the check asks whether the requested class is a
            // supertype.
            return if (modelClass.isAssignableFrom(SearchStockViewModel::class.java)) {
                SearchStockViewModel(app) as T
            } else {
                throw IllegalArgumentException("Unable to construct viewmodel")
            }
        }
    }

}
