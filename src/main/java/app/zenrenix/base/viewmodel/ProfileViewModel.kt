/*
 * Backs a profile screen. It exposes the repository's user LiveData and keeps editable profile
 * fields and their error texts in two observable string maps keyed by field names such as
 * "address". updateFromUser copies a User's profile into the profile map. Each update method
 * checks its own keys and stops at the first empty one; otherwise it launches a coroutine in
 * viewModelScope and stores the repository's result in profileUpdateResult. isLoading is set true
 * before each launch and false once the repository call returns, and construction starts a profile
 * fetch at once.
 */
package app.zenrenix.base.viewmodel

import android.app.Application
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.zenrenix.base.model.User
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.repository.ProfileRepository
import java.io.InputStream
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin

class ProfileViewModel(application: Application) : ObservableViewModel(application) {
    /**
     * Lazy, but the user initializer below calls it, so the Koin lookup in the root scope happens
     * during construction.
     */
    private val repository: ProfileRepository by lazy {
        application.getKoin().rootScope.get<ProfileRepository>()
    }

    val user: LiveData<User> = repository.user()

    val profileUpdateResult = MutableLiveData<ResultWrapper<*>>()

    /**
     * An empty string marks a field that passed its last check; any other text is the message to
     * show for that key.
     */
    val errors: ObservableMap<String, String> = ObservableArrayMap<String, String>()
    val profile: ObservableMap<String, String> = ObservableArrayMap<String, String>()

    val isLoading = MutableLiveData<Boolean>()
    val hideBirthdayYear = MutableLiveData<Boolean>()

    /**
     * Runs after the property initializers above, so isLoading already exists when fetchProfile
     * sets it.
     */
    init {
        fetchProfile()
    }

    fun fetchProfile() {
        isLoading.value = true
        viewModelScope.launch {
            repository.fetchProfile()
            isLoading.value = false
        }
    }

    /**
     * A user with no profile leaves the map unchanged. Null fields become "", which the update
     * methods then reject as empty.
     */
    fun updateFromUser(user: User) {
        val prof = user.profile
        if (prof != null) {
            profile["address"] = prof.address ?: ""
            profile["city"] = prof.city ?: ""
            profile["state"] = prof.state ?: ""
            profile["country"] = prof.country ?: ""
            profile["nameKin"] = prof.nextOfKin ?: ""
            profile["phoneKin"] = prof.phoneNok ?: ""
            profile["addressKin"] = prof.addressNok ?: ""
            profile["about"] = prof.about ?: ""
            profile["birthday"] = prof.birthday ?: ""
        }
    }

    fun updateLocation() {
        val fields = listOf("address", "city", "state", "country")

        // Checks in list order and returns on the first failure. For example, address "1 Main" and
        // city "" set errors["address"] to "" and errors["city"] to "Invalid" and then stop, so
        // state and country keep their previous error texts and nothing is sent.
        for (field in fields) {
            val toValidate = profile[field]

            if (toValidate.isNullOrEmpty()) {
                errors[field] = "Invalid"
                return
            } else
                errors[field] = ""
        }

        isLoading.value = true
        viewModelScope.launch {
            // The !! operators depend on the loop above, which has just confirmed that all four
            // keys are present and non-empty.
            profileUpdateResult.value = repository.updateLocation(
                profile["address"]!!, profile["city"]!!,
                profile["state"]!!, profile["country"]!!
            )

            isLoading.value = false
        }
    }

    fun updateNKin() {
        val fields = listOf("nameKin", "phoneKin", "addressKin")

        for (field in fields) {
            val toValidate = profile[field]

            if (toValidate.isNullOrEmpty()) {
                errors[field] = "Invalid"
                return
            } else
                errors[field] = ""
        }

        isLoading.value = true
        viewModelScope.launch {
            // The repository result replaces any earlier value, so observers see only the latest
            // update of any kind.
            profileUpdateResult.value = repository.updateKin(
                profile["nameKin"]!!, profile["phoneKin"]!!,
                profile["addressKin"]!!
            )

            isLoading.value = false
        }
    }

    fun updateAbout() {
        val toValidate = profile["about"]
        if (toValidate.isNullOrEmpty()) {
            errors["about"] = "Empty"
            return
        } else
            errors["about"] = ""

        isLoading.value = true
        viewModelScope.launch {
            profileUpdateResult.value = repository.updateAbout(
                profile["about"]!!
            )

            isLoading.value = false
        }
    }

    fun updateBirthday() {
        val toValidate = profile["birthday"]
        if (toValidate.isNullOrEmpty()) {
            errors["birthday"] = "Birthday Empty"
            return
        } else
            errors["birthday"] = ""

        isLoading.value = true
        viewModelScope.launch {
            profileUpdateResult.value = repository.updateBirthday(
                profile["birthday"]!!
            )

            isLoading.value = false
        }
    }

    /**
     * No check is made here; the stream goes straight to the repository.
     */
    fun updatePic(fileInputStream: InputStream) {
        isLoading.value = true
        viewModelScope.launch {
            profileUpdateResult.value = repository.updateProfilePic(
                fileInputStream
            )

            isLoading.value = false
        }
    }

    fun changePassword() {
        val toValidate = profile["password"]
        if (toValidate.isNullOrEmpty()) {
            errors["password"] = "Invalid password"
            return
        } else
            errors["password"] = ""

        // Checked only after the current password passes, so an empty current password leaves the
        // newPassword error unchanged.
        val newPass = profile["newPassword"]

        if (newPass.isNullOrEmpty()) {
            errors["newPassword"] = "Invalid new password"
            return
        } else
            errors["newPassword"] = ""

        isLoading.value = true
        viewModelScope.launch {
            profileUpdateResult.value = repository.changePassword(
                profile["password"]!!,
                profile["newPassword"]!!
            )

            isLoading.value = false
        }
    }

    /**
     * Builds a ProfileViewModel when the requested class is ProfileViewModel or one of its
     * supertypes; any other class throws IllegalArgumentException.
     */
    class Factory(val app: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
                return ProfileViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
