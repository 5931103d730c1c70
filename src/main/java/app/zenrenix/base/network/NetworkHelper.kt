/*
 * Runs a Retrofit call on the given dispatcher and maps the outcome to a ResultWrapper. A success
 * gives its body, status 500 gives a fixed NetworkError message, other failures give GenericError
 * with the parsed error body, and any thrown exception gives NetworkError.
 */
package app.zenrenix.base.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun <T : Any> safeApiResult(
    dispatcher: CoroutineDispatcher,
    call: suspend () -> Response<T>
): ResultWrapper<T> {
    return withContext(dispatcher) {
        try {
            val response = call.invoke()

            if (response.isSuccessful) {
                // body() is asserted non-null, so a successful reply with no body throws, is
                // caught below and becomes NetworkError.
                ResultWrapper.Success(response.body()!!)
            } else
                if (response.code() == 500) {
                    ResultWrapper.NetworkError("There is a problem at the server. Contact the administrator.")
                } else {

                    ResultWrapper.GenericError(response.code(), extractErrorBody(response.errorBody()))
                }

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            ResultWrapper.NetworkError()
        }
    }
}

/**
 * Parses the error body with Gson. Malformed JSON and other exceptions give fixed ErrorResponse
 * values, and a null or empty body yields null.
 */
private fun extractErrorBody(response: ResponseBody?): ErrorResponse? {
    return try {
        Gson().fromJson(response?.string(), ErrorResponse::class.java)
    } catch (e: JsonSyntaxException) {
        ErrorResponse("Network error, please try again", "Network Error")
    } catch (e: Exception) {
        return ErrorResponse("Unknown error, please contact the administrator", "Network Error")
    }
}
