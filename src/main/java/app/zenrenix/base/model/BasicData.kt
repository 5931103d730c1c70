/*
 * Account details decoded by a generated Moshi adapter and parcelable for passing in Bundles.
 */
package app.zenrenix.base.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field is non-null, so the generated adapter throws if any key is missing or null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class BasicData(
    @Json(name = "email")
    val email: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "phone")
    val phone: String,
    @Json(name = "role")
    val role: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "username")
    val username: String,
    @Json(name = "verified")
    val verified: Boolean,
) : Parcelable
