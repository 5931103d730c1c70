/*
 * Moshi-decoded pairing of one job with its service summary, read from JSON keys "job" and
 * "service".
 */
package app.zenrenix.base.model

import app.zenrenix.base.network.ServiceSummary
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobDetails(@Json(name="job") val job:CreateJob,
                      @Json(name= "service") val service: ServiceSummary
)
