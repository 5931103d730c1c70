/*
 * A comment entry decoded from JSON and parcelable; without @Json, keys match property names such
 * as user_uuid.
 */
package app.zenrenix.base.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class Comment(
    val role: String?,
    val user_uuid: String,
    val name: String,
    val comment: String?,
    val date: String,
    val proof: String?
) : Parcelable
