package app.zenrenix.base.model

/**
 * Outcome of an auth call: the HTTP status (500 when the call itself failed) and the message to
 * show, already picked out of the server's JSON.
 */
class AuthResponse(errorCode: Int, msg: String?) {
    /**
     * Both values are fixed at construction, and message may be null.
     */
    val code: Int = errorCode
    val message: String? = msg
}
