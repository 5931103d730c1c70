/*
 * Models the outcome of an API call as either a success with a value or one of two failure kinds,
 * each failure exposing its message through errorMessage.
 */
package app.zenrenix.base.network

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class GenericError(val code: Int? = null, val error: ErrorResponse? = null) : ResultWrapper<Nothing>() {
        override val errorMessage: String?
            get() {
                return error?.error
            }
    }
    data class NetworkError(val message: String = "Network error. Check your connection.") : ResultWrapper<Nothing>() {
        override val errorMessage: String
            get() = message
    }

    /**
     * Success inherits this null default, and only the two error cases override it.
     */
    open val errorMessage: String?
        get() {
            return null
        }
}
