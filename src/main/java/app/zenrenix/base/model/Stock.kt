/*
 * Describes one stock item, parsed from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one fixed
 * field order, so adding or reordering a property means editing both.
 */
package app.zenrenix.base.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Stock(
    val description: String,
    @Json(name = "file") val stockUrl: String?,
    @Json(name = "totalLikes") val likes: Int,
    val price: Int,
    val category: String,
    @Json(name = "owner") val professionalName: String?,
    @Json(name = "owner_uuid") val professionalUuid: String,
    val title: String,
    val createdAt: String,
    val uuid: String,
    val body: String?,
    val type: String,
    val status: String,
    @Json(name = "purchased_qty") val purchasedQty: String,
    val isLiked: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Stock> {
        /**
         * Only stockUrl, professionalName and body are read without !!, matching the three
         * nullable String properties. Every other string must have been written non-null.
         */
        override fun createFromParcel(parcel: Parcel): Stock {
            return Stock(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Gives an array of the requested size with every slot empty, as Parcelable.Creator
         * requires for typed arrays.
         */
        override fun newArray(size: Int): Array<Stock?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        // writeString accepts null, and readString returns that null on the other side.
        dest.writeString(stockUrl)
        dest.writeInt(likes)
        dest.writeInt(price)
        dest.writeString(category)
        dest.writeString(professionalName)
        dest.writeString(professionalUuid)
        dest.writeString(title)
        dest.writeString(createdAt)
        dest.writeString(uuid)
        dest.writeString(body)
        dest.writeString(type)
        dest.writeString(status)
        dest.writeString(purchasedQty)
        // This is last in the stream. isLiked round-trips as 1 or 0, so a default false from JSON
        // is kept.
        dest.writeInt(if (isLiked) 1 else 0)
    }
}
