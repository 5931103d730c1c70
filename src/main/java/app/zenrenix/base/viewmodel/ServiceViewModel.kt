/*
 * Backs service screens with state pulled from a Koin-provided repository and storage helper.
 * Categories, the profile, the wallet and a sorted list of the user's own services are exposed as
 * LiveData that the repository and storage keep updated. fetchMyServices triggers a refresh and
 * toggles the loading flag around it. Create, edit and verification calls are suspend
 * pass-throughs that return the repository's wrapped responses. The nested factory lets a provider
 * build the model from an Application.
 */
package app.zenrenix.base.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.zenrenix.base.model.Category
import app.zenrenix.base.model.SearchResult
import app.zenrenix.base.model.User
import app.zenrenix.base.network.BaseResponse
import app.zenrenix.base.network.ProfService
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.Wallet
import app.zenrenix.base.repository.ServiceRepository
import app.zenrenix.base.util.StorageUtil
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import java.io.InputStream

class ServiceViewModel(val application: Application) : ViewModel() {

    /**
     * Both lazy delegates must stay declared above the properties that read them during
     * construction, or those initializers would hit a delegate that is not yet set.
     */
    private val repository: ServiceRepository by lazy {
        application.getKoin().rootScope.get()
    }

    internal val storageUtil: StorageUtil by lazy {
        application.getKoin().rootScope.get()
    }
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Read once at construction, whereas the sort below rereads the role on every emission.
     */
    val role = storageUtil.role

    val categories: LiveData<List<Category>> = repository.categories()

    val isLoading = _isLoading

    var profProfile: LiveData<User> = repository.profile()

    val wallet: LiveData<Wallet> = storageUtil.walletLive

    // Newest first: users sort by last authorization, everyone else by last update
    val myServices: LiveData<List<SearchResult>> = Transformations.map(repository.getMyServices()) {
        // Arguments are swapped so the larger timestamp sorts first: with updatedAt 9 versus 5 the
        // result is positive, so the 9 item goes ahead. compareValues ranks null below any value,
        // so items without a timestamp end up last.
        it.sortedWith(Comparator { o1, o2 ->
            compareValues(
                if (storageUtil.role == "user")
                    o2.lastAuthorized
                else o2.updatedAt,
                if (storageUtil.role == "user")
                    o1.lastAuthorized
                else o1.updatedAt
            )
        })
    }

    /**
     * Recomputed from storage on each read rather than cached.
     */
    val verificationCharge: Float
        get() = storageUtil.getCharge("Pro Verification Charge")

    fun fetchMyServices() {
        // Set synchronously before launching so observers see loading at once; it is cleared only
        // after the repository call returns.
        _isLoading.value = true
        viewModelScope.launch {
            repository.fetchMyServices()
            _isLoading.value = false
        }
    }

    suspend fun addService(
        avatar: InputStream?,
        name: String,
        category_uuid: String,
        amount: Int,
        unit: String,
        lng: Double,
        lat: Double,
        description: String,
        service: String,
        hour: String,
        address: String,
        acceptDirect: Boolean
    ): ResultWrapper<BaseResponse<ProfService>> = repository.createService(
        avatar,
        name,
        category_uuid,
        amount,
        unit,
        lng,
        lat,
        description,
        service,
        hour,
        address,
        acceptDirect
    )

    /**
     * Unlike addService there is no service argument, and arguments are passed by position, so
     * their order must match editService.
     */
    suspend fun updateService(
        avatar: InputStream?,
        uuid: String,
        name: String,
        category_uuid: String,
        amount: Int,
        unit: String,
        lng: Double,
        lat: Double,
        description: String,
        hour: String,
        address: String,
        acceptDirect: Boolean
    ): ResultWrapper<BaseResponse<ProfService>> = repository.editService(
        avatar,
        uuid,
        name,
        category_uuid,
        amount,
        unit,
        lng,
        lat,
        description,
        hour,
        address,
        acceptDirect
    )

    suspend fun requestServiceVerification(
        uuid: String
    ): ResultWrapper<BaseResponse<ProfService>> = repository.requestServiceVerification(
        uuid
    )

    var imageFileUri: Uri? = null

    class Factory(val app: Application) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes of ServiceViewModel; any other class is
            // rejected with an exception.
            if (modelClass.isAssignableFrom(ServiceViewModel::class.java)) {
                return ServiceViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
