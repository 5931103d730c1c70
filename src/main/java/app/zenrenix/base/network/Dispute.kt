/*
 * Decodes a dispute record that ties a professional, a user and a job together by their uuids,
 * with a status string; its comment list may be absent or null.
 */
package app.zenrenix.base.network

import app.zenrenix.base.model.Comment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Dispute(
    @Json(name = "professional_uuid") val professionalUuid: String,
    @Json(name = "status") val status: String,
    @Json(name = "user_uuid") val userUuid: String,
    @Json(name = "job_uuid") val job_uuid: String,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "comment") val comment: List<Comment>?
)
