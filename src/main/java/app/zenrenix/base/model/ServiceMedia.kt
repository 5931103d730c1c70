/*
 * Holds one service offering, decoded from JSON by a Moshi-generated adapter, and lets it travel
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and CREATOR.createFromParcel reads them back in exactly that order, so the two methods
 * must always change together. The nested location and each review are written inline by their own
 * writeToParcel and read back through their CREATOR. The optional review list is preceded by a
 * presence flag and a count.
 */
package app.zenrenix.base.model

import android.os.Parcel
import android.os.Parcelable

import app.zenrenix.base.network.Location
import app.zenrenix.base.network.Review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The review list comes from the capitalised "Reviews" key and is the only nullable property, so a
 * missing or null key gives null rather than an empty list.
 */
@JsonClass(generateAdapter = true)
data class ServiceMedia(
    @Json(name = "amount") val amount: Int,
    @Json(name = "description") val description: String,
    @Json(name = "hour") val hour: String,
    @Json(name = "location") val location: Location,
    @Json(name = "address") val address: String,
    @Json(name = "logo") val logo: String,
    @Json(name = "name") val name: String,
    @Json(name = "rating") val rating: Int,
    @Json(name = "service") val service: String,
    @Json(name = "unit") val unit: String,
    @Json(name = "verified") val verified: Boolean,
    @Json(name = "status") val status: String,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "Reviews") val reviews: List<Review>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ServiceMedia> {
        /**
         * Values are read in the order writeToParcel wrote them. The !! assertions match the
         * non-null String properties, which writeToParcel always writes as non-null.
         */
        override fun createFromParcel(parcel: Parcel): ServiceMedia {
            return ServiceMedia(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                Location.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                when (parcel.readInt()) {
                    // A zero flag means writeToParcel saw a null list. Any other value is followed
                    // by a count and that many reviews, for example flag 1, count 2, then two
                    // review payloads.
                    0 -> null
                    else -> {
                        // There are reviews
                        val input = parcel.readInt()
                        val list = List(input) { Review.CREATOR.createFromParcel(parcel) }
                        list as ArrayList<Review>
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ServiceMedia?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no special-content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amount)
        dest.writeString(description)
        dest.writeString(hour)
        // This is written inline without a type marker, so it must be read with Location.CREATOR
        // at the same point in the stream.
        location.writeToParcel(dest, flags)
        dest.writeString(address)
        dest.writeString(logo)
        dest.writeString(name)
        dest.writeInt(rating)
        dest.writeString(service)
        dest.writeString(unit)
        // Booleans are stored as 1 or 0 and read back as true for any non-zero int.
        dest.writeInt(if (verified) 1 else 0)
        dest.writeString(status)
        dest.writeString(uuid)

        // Null is kept distinct from an empty list: null writes only 0, while an empty list writes
        // 1 and then a count of 0.
        if (reviews == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val size = reviews.size
            dest.writeInt(size)
            // Writing the elements
            for (i in 0 until size) {
                reviews[i].writeToParcel(dest, flags)
            }
        }
    }
}
