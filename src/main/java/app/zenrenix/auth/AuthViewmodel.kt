/*
 * Drives the sign-up, login, social sign-in, deep-link verification and password-reset screens by
 * passing form values to the auth repository and publishing each result through LiveData that the
 * UI observes. Sign-up input arrives in the authSignupFields observable map. The validation
 * methods check that map field by field and write messages into signupErrors, and signUp then
 * reads the same map. Creating the view model starts a page-link fetch through the service
 * repository. The nested Factory builds the view model from the Application it needs.
 */
package app.zenrenix.auth

import android.app.Application
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.zenrenix.auth.repository.AuthRepository
import app.zenrenix.base.database.ZenreNixDatabase
import app.zenrenix.base.model.AuthResponse
import app.zenrenix.base.model.LoginResponse
import app.zenrenix.base.network.BaseResponse
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.SuccessResponse
import app.zenrenix.base.network.safeApiResult
import app.zenrenix.base.repository.ServiceRepository
import app.zenrenix.base.util.StorageUtil
import app.zenrenix.base.util.Validator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * The constructor takes an Application and the class extends plain ViewModel, so it has to be
 * built through Factory, or another factory that supplies the Application.
 */
class AuthViewmodel(application: Application) : ViewModel() {
    /**
     * Koin's inject() is lazy, so each dependency is resolved on first access; init resolves
     * serviceRepository first.
     */
    private val serviceRepository: ServiceRepository by application.inject()
    internal val storageUtil: StorageUtil by application.inject()
    internal val database: ZenreNixDatabase by application.inject()
    private val authRepository: AuthRepository by application.inject()

    /**
     * Starts at false, so signUp sends the role "user" until isProfessional(true) is called.
     */
    private val _professional = MutableLiveData(false)
    val professional: LiveData<Boolean> = _professional

    private val _signUpResult = MutableLiveData<AuthResponse>()
    val signUpResult = _signUpResult

    private val _deepLinkVerify = MutableLiveData<AuthResponse>()
    val deepLinkVerify: MutableLiveData<AuthResponse> = _deepLinkVerify

    private val _loginResult = MutableLiveData<ResultWrapper<BaseResponse<LoginResponse>>>()
    val loginResult: LiveData<ResultWrapper<BaseResponse<LoginResponse>>> = _loginResult

    private val _socialSignUpCompletionResult =
        MutableLiveData<ResultWrapper<SuccessResponse>>()
    val socialSignUpCompletionResult: LiveData<ResultWrapper<SuccessResponse>> =
        _socialSignUpCompletionResult

    private val isResetLinkBeingSent = MutableLiveData(false)

    fun isResetLinkBeingSent(): MutableLiveData<Boolean> = isResetLinkBeingSent

    /**
     * Reads the same key that clearDBOnSignup keeps, so this link is still there after a sign-up
     * wipe.
     */
    val tcWebLink
        get() = storageUtil.getClientLink("Terms and Conditions Page")

    fun isProfessional(prof: Boolean) {
        _professional.value = prof
    }

    /**
     * Each value is built with a string template, so a missing key becomes the text "null". For
     * example, firstName "Ada" with no lastName gives "Ada null". Call validateSignUpFields first
     * so every field is present.
     */
    fun signUp() {
        val name =
            "${authSignupFields["firstName"]} ${authSignupFields["lastName"]}"
        val email = "${authSignupFields["email"]}"
        val password = "${authSignupFields["password"]}"
        val username = "${authSignupFields["username"]}"
        val phone = "${authSignupFields["phone"]}"
        val role = if (professional.value!!) "professional" else "user"
        // viewModelScope runs on the main dispatcher, so setting value directly here is allowed.
        viewModelScope.launch {
            _signUpResult.value = authRepository.userSignUp(
                name,
                email,
                password,
                username,
                phone,
                role
            )
        }
    }

    /**
     * Keyed by field name; an empty string means the field currently has no error.
     */
    val signupErrors: ObservableMap<String, String> = ObservableArrayMap()
    val authSignupFields: ObservableMap<String, String> = ObservableArrayMap()

    /**
     * Fields are checked in list order and the first failure returns at once. Fields that passed
     * before it get "" and later fields keep their old messages. For example, a valid lastName and
     * an empty firstName give lastName "" and firstName "Invalid", then false.
     */
    fun validateSignUpFields(): Boolean {
        listOf(
            "lastName",
            "firstName",
            "username",
            "phone",
            "email",
            "password"
        ).forEach {
            if (authSignupFields[it].isNullOrEmpty()) {
                signupErrors[it] = "Invalid"
                return false
            } else {
                // The !! only runs on a non-empty value, because the empty case returned above, so
                // let always yields a Boolean here.
                if (it == "email"
                    && !authSignupFields[it]?.let { email ->
                        Validator.isEmailValid(
                            email
                        )
                    }!!
                ) {
                    signupErrors[it] = "Invalid Email"
                    return false
                }
                // The password must pass Validator and be at least 8 characters. "Abc1234" is
                // rejected by the length check because it has only 7.
                if (it == "password") {
                    if (!Validator.isPasswordValid("${authSignupFields[it]}")
                        || "${authSignupFields[it]}".length < 8
                    ) {
                        signupErrors[it] =
                            "Invalid - 8 characters minimum with at least One Lowercase, Uppercase and Digit"
                        return false
                    }
                }
                signupErrors[it] = ""
            }
        }
        return true
    }

    /**
     * Only the phone is checked, and an earlier phone error is not cleared when the check passes.
     */
    fun validateSocialSignUpCompletionFields(): Boolean {
        if (authSignupFields["phone"].isNullOrEmpty()) {
            signupErrors["phone"] = "Invalid"
            return false
        }
        return true
    }

    /**
     * Sets value directly, so the caller's coroutine must be on the main thread.
     */
    suspend fun signInWithSocial(token: String, type: String) {
        _loginResult.value = authRepository.signInWithSocial(token, type)
    }

    /**
     * deepLinkVerification and refreshToken both write to _deepLinkVerify, so an observer can't
     * tell which call produced a value.
     */
    fun deepLinkVerification(token: String, email: String, id: String) {
        viewModelScope.launch {
            _deepLinkVerify.value = authRepository.verifyDeepLink(token, email, id)
        }
    }

    fun login(login: String, password: String, deviceName: String) {
        viewModelScope.launch {
            _loginResult.value = authRepository.login(login, password, deviceName)
        }
    }

    fun refreshToken(email: String) {
        viewModelScope.launch {
            _deepLinkVerify.value = authRepository.refreshToken(email)
        }
    }

    /**
     * All the deletes and the storage clear run in one IO block, after which the listed page-link
     * keys are the only storage entries kept.
     */
    fun clearDBOnSignup() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                database.daoHistory().deleteAll()
                database.daoProfile().deleteAll()
                database.daoJobs().deleteAll()
                database.daoService().deleteAll()
                database.daoNotification().deleteCurrentNotifications()
                // Cached page links are kept across the wipe
                storageUtil.clearAllStorageExcept(
                    listOf(
                        "Privacy Page",
                        "Terms and Conditions Page",
                        "About ZenreNix Page",
                        "CEO Message Page",
                        "FAQ Page",
                        "Cash Out Terms Conditions Page",
                        "How It Works Page",
                        "Payment Options Information Page"
                    )
                )
            }
        }
    }

    /**
     * The flag is set with value, which needs the main thread, and reset with postValue after the
     * IO call. Observers see true until the result returns.
     */
    suspend fun sendPasswordResetLink(email: String): ResultWrapper<SuccessResponse> {
        isResetLinkBeingSent().value = true
        val result = safeApiResult(dispatcher = Dispatchers.IO) {
            authRepository.sendPasswordResetLink(email)
        }
        isResetLinkBeingSent().postValue(false)
        return result
    }

    /**
     * postValue delivers the result on the main thread later, not at once.
     */
    fun completeSocialSignUp(phone: String, role: String) {
        viewModelScope.launch {
            _socialSignUpCompletionResult.postValue(
                authRepository.completeSocialSignUpProfile(
                    phone,
                    role
                )
            )
        }
    }

    fun storeEmail(email: String) {
        storageUtil.rememberEmail = email
    }

    /**
     * "Forgetting" stores an empty string rather than removing the key.
     */
    fun removeStoredEmail() {
        storageUtil.rememberEmail = ""
    }

    fun getStoredEmail() = storageUtil.rememberEmail

    /**
     * Property initializers run in declaration order before this block, so the fields above
     * already exist when the fetch starts.
     */
    init {
        fetchClientLinks()
    }

    private fun fetchClientLinks() {
        viewModelScope.launch {
            serviceRepository.fetchPageLinks()
        }
    }

    /**
     * Any class not assignable from AuthViewmodel gets an IllegalArgumentException.
     */
    class Factory(val app: Application) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AuthViewmodel::class.java)) {
                return AuthViewmodel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }

}
