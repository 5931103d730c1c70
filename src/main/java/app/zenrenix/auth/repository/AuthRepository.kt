/*
 * Wraps the authentication network calls (sign-up, email verification, login, email token refresh,
 * social sign-in, social profile completion and password reset) and runs each on the IO
 * dispatcher. Results come in three shapes: an AuthResponse holding the HTTP code and a message, a
 * ResultWrapper produced by safeApiResult, or the raw Retrofit Response. Every call passes an
 * empty string to network except profile completion, which passes the stored access token.
 */
package app.zenrenix.auth.repository

import app.zenrenix.auth.util.parseMsgFromJson
import app.zenrenix.base.model.AuthResponse
import app.zenrenix.base.model.LoginResponse
import app.zenrenix.base.network.BaseResponse
import app.zenrenix.base.network.Network
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.SuccessResponse
import app.zenrenix.base.network.safeApiResult
import app.zenrenix.base.util.StorageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class AuthRepository(
    private val network: Network,
    private val storageUtil: StorageUtil
) {
    suspend fun userSignUp(
        name: String,
        email: String,
        password: String,
        username: String,
        phone: String,
        role: String
    ): AuthResponse {
        return withContext(Dispatchers.IO) {
            try {
                val response = network("")
                    .signUp(name, email, password, username, phone, role)
                // Both success and error responses are turned into an AuthResponse that keeps the
                // real HTTP status code.
                authResponse(response)

            } catch (t: Throwable) {
                // Any Throwable thrown by the request or by body parsing is reported as code 500
                // with a fixed message, so callers never see the exception.
                AuthResponse(errorCode = 500, msg = "Something went wrong")
            }
        }
    }

    suspend fun verifyDeepLink(token: String, email: String, id: String): AuthResponse {
        return withContext(Dispatchers.IO) {
            try {
                val response = network("").verification(token, email, id)
                if (response.isSuccessful) {
                    // On success the body text is returned as is and not passed through
                    // parseMsgFromJson; only the error branch parses JSON.
                    return@withContext AuthResponse(
                        errorCode = response.code(),
                        msg = response.body()?.string()
                    )
                } else {
                    return@withContext AuthResponse(
                        errorCode = response.code(),
                        msg = response.errorBody()?.string().parseMsgFromJson()
                    )
                }
            } catch (t: Throwable) {
                AuthResponse(errorCode = 500, msg = "Something went wrong")
            }
        }
    }

    suspend fun login(
        login: String,
        password: String,
        deviceName: String
    ): ResultWrapper<out BaseResponse<LoginResponse>> {
        // No try/catch here, because failures are left to safeApiResult.
        return safeApiResult(Dispatchers.IO) {
            val response = network("").login(login, password, deviceName)
            response
        }
    }

    suspend fun refreshToken(email: String): AuthResponse {
        return withContext(Dispatchers.IO) {
            try {
                val response =
                    network("").refreshEmailToken(email)
                authResponse(response)
            } catch (t: Throwable) {
                AuthResponse(errorCode = 500, msg = "Something went wrong")
            }
        }
    }

    suspend fun signInWithSocial(
        token: String, type: String
    ): ResultWrapper<out BaseResponse<LoginResponse>> {
        return safeApiResult(Dispatchers.IO) {
            network("").signInWithSocialAuth(token, type)
        }
    }

    suspend fun completeSocialSignUpProfile(
        phone: String,
        role: String
    ): ResultWrapper<SuccessResponse> {
        return safeApiResult(Dispatchers.IO) {
            // The access token is read from storage at the moment of the call, so it reflects
            // whatever was last saved.
            network(storageUtil.accessToken).completeSocialAuthProfile(phone, role)
        }
    }

    suspend fun sendPasswordResetLink(email: String): Response<SuccessResponse> {
        return withContext(Dispatchers.IO) {
            // Exceptions are not caught, so network failures propagate to the caller.
            network("").sendPasswordResetLink(email)
        }
    }

    /**
     * Both branches read the body once with string() and parse its message, so a 422 reply gives
     * errorCode 422 with the message taken from the error body.
     */
    private fun authResponse(response: Response<ResponseBody>): AuthResponse {
        if (response.isSuccessful) {
            return AuthResponse(
                errorCode = response.code(),
                msg = response.body()?.string().parseMsgFromJson()
            )
        } else {
            return AuthResponse(
                errorCode = response.code(),
                msg = response.errorBody()?.string().parseMsgFromJson()
            )
        }
    }
}
