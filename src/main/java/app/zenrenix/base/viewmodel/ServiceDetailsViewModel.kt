/*
 * Holds the state for one service's detail screen. It loads the service and its professional's
 * profile through a ServiceRepository taken from Koin and exposes them as LiveData. The review
 * list is derived from the loaded details. Status updates and charge deletion act on serviceUUID,
 * which callers set beforehand. A status change patches the cached details, while a deletion
 * reloads them. Uploads, job requests and charge create or update calls are suspend pass-throughs
 * that hand the repository's ResultWrapper back to the caller.
 */
package app.zenrenix.base.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.zenrenix.base.model.CreateJob
import app.zenrenix.base.model.SearchResult
import app.zenrenix.base.model.UserDetails
import app.zenrenix.base.network.BaseResponse
import app.zenrenix.base.network.ChargesResponse
import app.zenrenix.base.network.GalleryResponse
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.Review
import app.zenrenix.base.network.ServiceDetail
import app.zenrenix.base.repository.ServiceRepository
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import java.io.InputStream

class ServiceDetailsViewModel(val application: Application) : ViewModel() {

    /**
     * Resolved from the Koin root scope on first use, so construction itself does no lookup.
     */
    private val repository by lazy {
        application.getKoin().rootScope.get<ServiceRepository>()
    }

    var serviceUUID: String?= null
    private val _serviceDetails = MutableLiveData<ServiceDetail>()
    val serviceDetails: LiveData<ServiceDetail> = _serviceDetails

    private val _profDetailsRes = MutableLiveData<UserDetails?>()
    val profDetailsRes: LiveData<UserDetails?> = _profDetailsRes

    val serviceResult = MutableLiveData<SearchResult>()

    /**
     * Re-emits whenever _serviceDetails is set, including after the local status patch in
     * updateStatus.
     */
    val reviews: LiveData<List<Review>> = Transformations.map(_serviceDetails) {
        it.reviews
    }

    val error = MutableLiveData<String>()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    fun fetchServiceDetails(uuid: String) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            val result = repository.serviceDetails(uuid)
            // Only Success and GenericError are handled. Any other result leaves both the details
            // and error unchanged, though loading is still cleared below.
            if (result is ResultWrapper.Success) {
                // Set directly rather than posted because viewModelScope runs on the main thread.
                _serviceDetails.value = result.value.data
            } else if (result is ResultWrapper.GenericError) {
                error.value = result.error?.error
            }
            _isLoading.postValue(false)
        }
    }

    fun updateStatus(status: String) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            // If serviceUUID is null, result is null and fails the Success check, so only the
            // loading flag toggles.
            val result = serviceUUID?.let { repository.updateServiceStatus(it, status) }
            if (result is ResultWrapper.Success) {
                // Rebuilds the cached detail locally with the new status instead of refetching. If
                // no details were loaded, obj is null and the details are left unset.
                val obj = _serviceDetails.value?.let {
                    ServiceDetail(
                        it.uuid,
                        it.name,
                        it.description,
                        status,
                        it.galleryArray,
                        it.reviews,
                        it.charges,
                        it.verified,
                        it.amount
                    )
                }
                obj?.let { _serviceDetails.value = it }
            }
            _isLoading.postValue(false)
        }
    }

    /**
     * Sets no loading flag and ignores failures, so profDetailsRes keeps its previous value on
     * error.
     */
    fun fetchProfessionalDetails(uuid: String) {
        viewModelScope.launch {
            val result = repository.userDetails(uuid)
            if (result is ResultWrapper.Success) {
                _profDetailsRes.value = result.value.data
            }
        }
    }
    suspend fun uploadImage(fileInputStream: InputStream, uuid: String): ResultWrapper<GalleryResponse> {
        return repository.uploadServiceImage(fileInputStream, uuid)
    }

    /**
     * A null id does nothing, not even the loading toggle.
     */
    fun deleteCharge(id: String?) {
        if (id != null) {
            _isLoading.postValue(true)
            viewModelScope.launch {
                // The delete result is not checked, so details are reloaded whether or not it
                // succeeded.
                repository.deleteCharges(id)
                _isLoading.postValue(false)
                // Throws if serviceUUID was never set. This launches a second coroutine, which
                // raises and clears isLoading again.
                fetchServiceDetails(serviceUUID!!)
            }
        }
    }

    suspend fun submitRequest(
        serviceUuid: String,
        jobName: String,
        date: String
    ): ResultWrapper<BaseResponse<CreateJob>> {
        // jobName is sent as the job name and date as the delivery date; details and address are
        // always empty and quantity is always 1.
        return repository.createJobRequest(
            jobName = jobName,
            details = "",
            address = "",
            quantity = 1,
            deliveryDate = date,
            service_uuid = serviceUuid
        )
    }

    /**
     * Builds the view model with the given Application, since it has no no-argument constructor.
     */
    class Factory(val app: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts ServiceDetailsViewModel or any supertype of it; any other class throws.
            if (modelClass.isAssignableFrom(ServiceDetailsViewModel::class.java))
                return ServiceDetailsViewModel(app) as T
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }

    suspend fun addCharges(
        name: String,
        amount: Int,
        unit: String,
        uuid: String
    ): ResultWrapper<ChargesResponse> {
        return repository.createCharges(name, amount, unit, uuid)
    }

    suspend fun updateCharges(
        name: String,
        amount: Int,
        unit: String,
        uuid: String
    ): ResultWrapper<ChargesResponse> {
        return repository.updateCharges(name, amount, unit, uuid)
    }
}
