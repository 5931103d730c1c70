package app.zenrenix.base.network

import com.squareup.moshi.Json

/**
 * The server's envelope: "status" is "success" or an error word, "data" the payload.
 */
open class BaseResponse<T> {
    /**
     * Stays null when the JSON has no status key.
     */
    @Json(name = "status")
    var status: String? = null

    /** Set by the JSON adapter; absent only when the server sent none. */
    @Suppress("UNCHECKED_CAST")
    @Json(name = "data")
    var data: T = null as T
}
