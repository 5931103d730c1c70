/*
 * Wraps each service-related API request in safeApiResult on the IO dispatcher and hands callers a
 * ResultWrapper, so network or conversion errors come back as values rather than exceptions. Every
 * request builds its client with network.invoke, nearly always passing the access token stored in
 * storageUtil at the moment of the call. Service changes (status, create, edit) end with
 * fetchMyServices when they succeed, which re-downloads the user's services and passes them to
 * saveMyServices. The read methods return database LiveData directly. Platform charges and page
 * links go into shared preferences only when their request succeeds.
 */
package app.zenrenix.base.repository

import androidx.lifecycle.LiveData

import app.zenrenix.base.database.ZenreNixDatabase
import app.zenrenix.base.model.Category
import app.zenrenix.base.model.CreateJob
import app.zenrenix.base.model.SearchResult
import app.zenrenix.base.model.User
import app.zenrenix.base.network.BaseResponse
import app.zenrenix.base.network.Network
import app.zenrenix.base.network.ProfService
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.safeApiResult
import app.zenrenix.base.util.FileUtil
import app.zenrenix.base.util.StorageUtil

import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dependencies are internal rather than private, so code elsewhere in the module can use the
 * same network, database and storage.
 */
class ServiceRepository(
    internal val network: Network,
    internal val database: ZenreNixDatabase,
    internal val storageUtil: StorageUtil
) {
    /**
     * Takes the token as an argument instead of reading storageUtil.accessToken, so the caller
     * decides which session is logged out.
     */
    suspend fun logOut(token: String) =
        safeApiResult(Dispatchers.IO) { network.invoke(token).logOut() }

    suspend fun searchService(
        query: String,
        lat1: Double,
        lng1: Double,
        lat2: Double,
        lng2: Double,
        radius: Double
    ) =
        safeApiResult(Dispatchers.IO) {
            // The token is read on every call, not captured once, so a token stored later is used
            // by the next request.
            network.invoke(storageUtil.accessToken).searchService(query, lat1, lng1, lat2, lng2, radius)
        }

    suspend fun searchServiceByInput(
        query: String
    ) =
        safeApiResult(Dispatchers.IO) {
            // Same endpoint name as searchService but with only the query and no coordinates or
            // radius.
            network.invoke(storageUtil.accessToken).searchService(query)
        }

    suspend fun serviceAround(lat: Double, lng: Double, radius: Double) =
        safeApiResult(Dispatchers.IO) {
            network.invoke(storageUtil.accessToken).serviceAround(lat, lng, radius)
        }

    /**
     * A null radius is passed to the API unchanged.
     */
    suspend fun serviceByCategory(category: String, lat: Double, lng: Double, radius: Double?) =
        safeApiResult(Dispatchers.IO) {
            network.invoke(storageUtil.accessToken).serviceByCategory(category, lat, lng, radius)
        }

    suspend fun serviceDetails(uuid: String) = safeApiResult(Dispatchers.IO) {
        network.invoke(storageUtil.accessToken)
            .serviceDetails(uuid)
    }

    suspend fun googlePlace(placeId: String, key: String) = safeApiResult(Dispatchers.IO) {
        // Passes an empty string instead of the stored access token, and uses the Places key
        // supplied by the caller.
        network.invoke("").googlePlaces(placeid = placeId, key = key)
    }

    suspend fun userNeighbourhood(lat: Double, lng: Double, radius: Double?) = safeApiResult(Dispatchers.IO) {
        network.invoke(storageUtil.accessToken).userNeighbourhood(lat, lng, radius)
    }

    suspend fun updateServiceStatus(uuid: String, status: String) = safeApiResult(Dispatchers.IO) {
        network.invoke(storageUtil.accessToken).updateServiceStatus(uuid, status)
    }.also {
        // The refresh runs only after a Success and finishes before the caller gets the result.
        // The value returned is still the status update's own result, even if the refresh fails.
        if (it is ResultWrapper.Success) {
            fetchMyServices()
        }
    }

    suspend fun userDetails(uuid: String) =
        safeApiResult(Dispatchers.IO) {
            network.invoke(storageUtil.accessToken).userDetails(uuid)
        }

    /**
     * Returns Unit, so callers cannot see the outcome directly. It is visible only through what
     * saveBanks does with the result.
     */
    suspend fun listBanks() {
        val result = safeApiResult(Dispatchers.IO) { network.invoke(storageUtil.accessToken).listBanks() }
        // The result is handed to saveBanks on IO whether it succeeded or failed; that
        // handler decides what to keep.
        withContext(Dispatchers.IO) { saveBanks(result) }
    }

    suspend fun createJobRequest(
        jobName: String,
        address: String,
        details: String,
        quantity: Int,
        deliveryDate: String,
        service_uuid: String
    ) =
        safeApiResult(Dispatchers.IO) {
            network.invoke(storageUtil.accessToken)
                .createJobRequest(
                    jobName,
                    address,
                    details,
                    quantity,
                    deliveryDate,
                    service_uuid
                )
        }

    suspend fun fetchMyServices() {
        val result = safeApiResult(Dispatchers.IO) { network.invoke(storageUtil.accessToken).services() }
        // The handler runs on IO for both success and failure, so a failed fetch still reaches
        // saveMyServices.
        withContext(Dispatchers.IO) { saveMyServices(result) }
    }

    suspend fun requestQuote(
        serviceUuids: List<String>,
        title: String,
        details: String,
        deliveryDate: String,
        quantity: String?,
        budget: String?
    ) =
        safeApiResult(Dispatchers.IO) {
            network.invoke(storageUtil.accessToken)
                .requestQuote(
                    serviceUuids,
                    title,
                    details,
                    deliveryDate,
                    quantity,
                    budget
                )
        }

    /**
     * Like googlePlace, this uses an empty token instead of storageUtil.accessToken.
     */
    suspend fun fetchCategory() {
        val result = safeApiResult(Dispatchers.IO) {
            network.invoke("")
                .category()
        }
        withContext(Dispatchers.IO) { saveCategories(result) }
    }

    suspend fun createService(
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
    ): ResultWrapper<BaseResponse<ProfService>> {
        // The random suffix gives each upload its own file name, for example "avatar-0.4183…", so
        // repeated uploads don't share a name.
        return safeApiResult(Dispatchers.IO) {
            // The photo part is built inside safeApiResult, so a missing image or a failure while
            // converting the stream becomes a NetworkError instead of reaching the caller.
            val file = FileUtil.convertToPhoto(
                "avatar",
                avatar!!,
                "avatar-" + Math.random()
            )
            // Numbers and the boolean are sent as text parts. For example, amount 500 becomes
            // "500" and acceptDirect true becomes "true".
            network.invoke(storageUtil.accessToken)
                .addServices(
                    file,
                    FileUtil.coToMpart(name),
                    FileUtil.coToMpart(category_uuid),
                    FileUtil.coToMpart(amount.toString()),
                    FileUtil.coToMpart(unit),
                    FileUtil.coToMpart(lng.toString()),
                    FileUtil.coToMpart(lat.toString()),
                    FileUtil.coToMpart(description),
                    FileUtil.coToMpart(service),
                    FileUtil.coToMpart(hour),
                    FileUtil.coToMpart(address),
                    FileUtil.coToMpart(acceptDirect.toString())
                )
        }.also {
            // Only a successful create refreshes the cached service list. A failure leaves the
            // list as it was.
            if (it is ResultWrapper.Success) {
                fetchMyServices()
            }
        }
    }

    suspend fun editService(
        avatar: InputStream?, uuid: String,
        name: String, category_uuid: String,
        amount: Int, unit: String, lng: Double,
        lat: Double, description: String, hour: String,
        address: String, acceptDirect: Boolean
    ) = safeApiResult(Dispatchers.IO) {
        // The request is built and sent by editServiceResult.
        editServiceResult(
            avatar,
            uuid, name, category_uuid, amount, unit,
            lng, lat, description, hour, address, acceptDirect
        )
    }.also {
        // Same refresh-on-success rule as createService. It runs inside also, so the caller waits
        // for it before getting the edit result.
        if (it is ResultWrapper.Success) {
            fetchMyServices()
        }
    }

    suspend fun uploadServiceImage(
        avatar: InputStream?,
        uuid: String
    ) =
        safeApiResult(Dispatchers.IO) {
            // The service uuid goes as a multipart text part next to the image. Unlike create and
            // edit, a successful upload does not call fetchMyServices.
            val serUuid = FileUtil.coToMpart(uuid)
            // As in createService, the photo is built inside safeApiResult, so a failure while
            // converting the stream is wrapped like a network error.
            val image = FileUtil.convertToPhoto(
                "avatar",
                avatar!!,
                "avatar-${Math.random()}"
            )
            network.invoke(storageUtil.accessToken)
                .uploadPhoto(serUuid, image)
        }

    suspend fun createCharges(name: String, amount: Int, unit: String, uuid: String) =
        safeApiResult(Dispatchers.IO) {
            // Charges take the service uuid as their last argument. updateCharges uses the same
            // argument order.
            network.invoke(storageUtil.accessToken).addCharges(name, amount, unit, uuid)
        }

    suspend fun requestServiceVerification(uuid: String) =
        safeApiResult(Dispatchers.IO) { network.invoke(storageUtil.accessToken).serviceVerification(uuid) }

    suspend fun updateCharges(name: String, amount: Int, unit: String, uuid: String) =
        safeApiResult(Dispatchers.IO) {
            network.invoke(storageUtil.accessToken)
                .updateCharges(name, amount, unit, uuid)
        }

    suspend fun deleteCharges(id: String) =
        safeApiResult(Dispatchers.IO) { network.invoke(storageUtil.accessToken).deleteCharge(id) }

    /**
     * Reads straight from the database with no network call. The list reflects whatever the fetch
     * methods last stored.
     */
    fun categories(): LiveData<List<Category>> = database.daoCategory().getCategories()

    /**
     * currentUserId is read once, when this is called. If the user changes later, the LiveData
     * already returned keeps following the old id.
     */
    fun profile(): LiveData<User> = database.daoProfile().getProfile(storageUtil.currentUserId)

    fun getMyServices(): LiveData<List<SearchResult>> = database.daoService().listServices()

    fun jobs(): LiveData<List<CreateJob>> = database.daoJobs().getJobs()

    suspend fun fetchPlatformCharges() {
        val request = safeApiResult(Dispatchers.IO) { network.invoke(storageUtil.accessToken).getPlatformCharges() }
        // A failed request writes nothing, so the charges stored earlier stay in preferences.
        if (request is ResultWrapper.Success) {
            val editor = storageUtil.run { preferences.edit() }
            // If data is null, orEmpty turns it into an empty loop. apply then still runs, with no
            // changes to save.
            for (charge in request.value.data.orEmpty()) {
                // Each charge name becomes a preference key. If two charges share a name, the
                // later one in the list overwrites the earlier.
                editor.putFloat(charge.name, charge.value)
            }
            // All the writes are saved together by one apply call, which persists asynchronously.
            editor.apply()
        }
    }

    suspend fun fetchPageLinks() {
        val request = safeApiResult(Dispatchers.IO) { network.invoke(storageUtil.accessToken).getClientPageLinks() }
        // Same pattern as fetchPlatformCharges: only a Success updates preferences, and each link
        // name becomes a string key.
        if (request is ResultWrapper.Success) {
            val editor = storageUtil.run { preferences.edit() }
            for (link in request.value.data.orEmpty()) {
                editor.putString(link.name, link.link)
            }
            editor.apply()
        }
    }
}
