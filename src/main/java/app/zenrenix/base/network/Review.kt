package app.zenrenix.base.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A customer's review of a service. serviceName is not sent by the server: lists that gather
 * reviews from several services set it. Parcelled in constructor order, then serviceName.
 */
@JsonClass(generateAdapter = true)
data class Review(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "rating") val rating: Double,
    @Json(name = "comment") val comment: String?,
    @Json(name = "reviewer") val reviewer: String?,
    @Json(name = "createdAt") val createdAt: String
) : Parcelable {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it. A copy
     * starts with it null.
     */
    var serviceName: String? = null

    /**
     * serviceName is written last, matching the apply in CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeDouble(rating)
        parcel.writeString(comment)
        parcel.writeString(reviewer)
        parcel.writeString(createdAt)
        parcel.writeString(serviceName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Review> {
        /**
         * uuid and createdAt are non-null, hence the !!. The reads follow the write order exactly.
         */
        override fun createFromParcel(parcel: Parcel) = Review(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!
        ).apply { serviceName = parcel.readString() }

        override fun newArray(size: Int) = arrayOfNulls<Review>(size)
    }
}
