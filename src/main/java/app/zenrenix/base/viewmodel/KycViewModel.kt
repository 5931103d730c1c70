/*
 * Loads a customer's details by uuid through the repository and exposes them, a loading flag and
 * an error message as LiveData. fetchCustomerDetails clears old state, then a coroutine maps each
 * result variant to either details or error text. The nested factory passes the Application so the
 * repository can be resolved.
 */
package app.zenrenix.base.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.zenrenix.base.model.UserDetails
import app.zenrenix.base.model.UserDetailsResponse
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.repository.ServiceRepository
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class KycViewModel(val app: Application) : ViewModel() {

    /**
     * Koin resolves this lazily, on first access inside the coroutine.
     */
    private val repository:ServiceRepository by app.inject()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private var _customerDetailsRes = MutableLiveData<UserDetails?>()
    val customerDetailsRes: LiveData<UserDetails?> = _customerDetailsRes

    val errorStatus = MutableLiveData<String?>()


    fun fetchCustomerDetails(uuid:String) {
        _isLoading.value = true
        // Clearing first means observers see null during a new request instead of the previous
        // customer's details.
        _customerDetailsRes.value=null
        viewModelScope.launch {

            when (val res = repository.userDetails(uuid)) {
                is ResultWrapper.Success -> {
                    _customerDetailsRes.value = (res.value as UserDetailsResponse).data
                }
                is ResultWrapper.GenericError -> {
                    val error = res.error
                    // Stays null when the generic error carries no error body.
                    errorStatus.value = error?.error

                }
                is ResultWrapper.NetworkError -> {
                    errorStatus.value = res.message
                }
            }
            // Runs after every when branch, so loading ends on success and on failure alike.
            _isLoading.value = false
        }
    }

    class Factory(val app: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(KycViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return KycViewModel(app) as T
            }
            // Any other view model class requested from this factory fails here.
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
