/*
 * Wraps each profile call to the server in safeApiResult with Dispatchers.IO, reading the access
 * token when the call is made. Every call that returns a user goes through saveUser, so a
 * successful answer also replaces the stored profile row that user() reads. changePassword returns
 * its result directly, because its response carries no user.
 */
package app.zenrenix.base.repository

import androidx.lifecycle.LiveData

import app.zenrenix.base.database.ZenreNixDatabase
import app.zenrenix.base.model.User
import app.zenrenix.base.network.BaseResponse
import app.zenrenix.base.network.Network
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.SuccessResponse
import app.zenrenix.base.network.safeApiResult
import app.zenrenix.base.util.FileUtil
import app.zenrenix.base.util.StorageUtil

import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The signed-in user's profile: fetched from auth/me and changed through auth/updateprofile; each
 * user the server returns replaces the stored one, which user() reads.
 */
class ProfileRepository(
    private val network: Network,
    private val database: ZenreNixDatabase,
    private val storageUtil: StorageUtil
) {

    /**
     * Keyed by the current user id at call time, like ServiceRepository.profile().
     */
    fun user(): LiveData<User> = database.daoProfile().getProfile(storageUtil.currentUserId)

    /**
     * The result is stored but not returned. A failure, or a success without data, leaves the
     * stored profile as it was.
     */
    suspend fun fetchProfile() {
        saveUser(safeApiResult(Dispatchers.IO) { network.invoke(storageUtil.accessToken).profile() })
    }

    suspend fun updateLocation(
        address: String,
        city: String,
        state: String,
        country: String
    ) = saveUser(safeApiResult(Dispatchers.IO) {
        // The token is read on every call, so a token stored after this repository was built is
        // still used.
        network.invoke(storageUtil.accessToken)
            .updateProfileAddress(address, city, state, country)
    })

    /**
     * Returns the wrapped result after saveUser has stored any user in it, so the caller can show
     * a failure.
     */
    suspend fun updateKin(name: String, phone: String, address: String) =
        saveUser(safeApiResult(Dispatchers.IO) {
            network.invoke(storageUtil.accessToken).updateProfileKin(name, phone, address)
        })

    suspend fun updateAbout(about: String) = saveUser(safeApiResult(Dispatchers.IO) {
        network.invoke(storageUtil.accessToken).updateProfileAbout(about)
    })

    suspend fun updateBirthday(birthday: String) = saveUser(safeApiResult(Dispatchers.IO) {
        network.invoke(storageUtil.accessToken).updateProfileBirthday(birthday)
    })

    suspend fun updateProfilePic(avatar: InputStream) = saveUser(safeApiResult(Dispatchers.IO) {
        // The random number makes each upload's file name different, for example avatar-0.4187.
        // The conversion runs inside the same wrapped block as the upload.
        val image = FileUtil.convertToPhoto("avatar", avatar, "avatar-${Math.random()}")
        network.invoke(storageUtil.accessToken).updateProfilePic(image)
    })

    /**
     * Not passed through saveUser: a SuccessResponse holds no user to store.
     */
    suspend fun changePassword(password: String, newPassword: String): ResultWrapper<SuccessResponse> =
        safeApiResult(Dispatchers.IO) {
            network.invoke(storageUtil.accessToken).changePassword(password, newPassword)
        }

    /**
     * Stores the user of a successful result and hands the result back unchanged.
     */
    private suspend fun saveUser(
        result: ResultWrapper<BaseResponse<User>>
    ): ResultWrapper<BaseResponse<User>> {
        if (result is ResultWrapper.Success) {
            // A success whose data is null stores nothing but is still returned as a success.
            result.value.data?.let { user ->
                withContext(Dispatchers.IO) { database.daoProfile().insertProfile(user) }
            }
        }
        // The same wrapper is returned whether or not anything was stored, errors included.
        return result
    }
}
