/*
 * Holds booking-screen state and submits a job request. The profile comes from the repository and
 * the wallet from stored live data. Callers set serviceUuid first, then call submitRequest, which
 * passes the job fields and that id to the repository. The Factory builds the model from the
 * Application that injection needs.
 */
package app.zenrenix.base.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.zenrenix.base.model.CreateJob
import app.zenrenix.base.model.User
import app.zenrenix.base.network.BaseResponse
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.Wallet
import app.zenrenix.base.repository.ServiceRepository
import app.zenrenix.base.util.StorageUtil
import org.koin.android.ext.android.inject

class BookingViewModel (val application: Application) : ViewModel() {
    /**
     * Resolved lazily through Koin on first use.
     */
    private val repository: ServiceRepository by application.inject()
    private val storageUtil: StorageUtil by application.inject()
    val profile: LiveData<User> = repository.profile()
    val error = MutableLiveData<String>()
    val wallet: LiveData<Wallet> = storageUtil.walletLive
    /**
     * Must be non-blank when submitRequest runs, or no request is sent.
     */
    var serviceUuid: String? = null

    class Factory(val app: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Passes for BookingViewModel or any supertype of it.
            if (modelClass.isAssignableFrom(BookingViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return BookingViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }

    /**
     * Returns null, after posting an error, when serviceUuid is null or blank.
     */
    suspend fun submitRequest(
        jobName: String,
        quantity: Int,
        deliveryDate : String,
        address: String,
        details: String
    ): ResultWrapper<BaseResponse<CreateJob>>? = if (!serviceUuid.isNullOrBlank()) repository.createJobRequest(
            jobName = jobName,
            details = details,
            quantity = quantity,
            deliveryDate = deliveryDate,
            service_uuid = serviceUuid!!,
            address = address
        ) else {
            // postValue allows this to run from a background coroutine thread.
            error.postValue("Something went wrong")
            null
        }

}
