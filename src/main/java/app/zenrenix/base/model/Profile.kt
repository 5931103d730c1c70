/*
 * Moshi maps each snake_case key to its property through the @Json names. Only userUuid is
 * non-null, so a profile without user_uuid fails to parse.
 */
package app.zenrenix.base.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A user's public profile. Parcelled field by field in constructor order; CREATOR reads it back
 * in the same order.
 */
@JsonClass(generateAdapter = true)
data class Profile(
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "user_uuid") val userUuid: String,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "about") val about: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "next_of_kin") val nextOfKin: String?,
    @Json(name = "phone_nok") val phoneNok: String?,
    @Json(name = "address_nok") val addressNok: String?,
    @Json(name = "birthday") val birthday: String?
) : Parcelable {

    /**
     * Twelve strings are written. Any change to the properties needs the same change in
     * createFromParcel, or every later field reads back shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(userUuid)
        parcel.writeString(avatar)
        parcel.writeString(about)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(nextOfKin)
        parcel.writeString(phoneNok)
        parcel.writeString(addressNok)
        parcel.writeString(birthday)
    }

    /**
     * 0 means no file descriptors are carried.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it as the Parcelable creator field.
     */
    companion object CREATOR : Parcelable.Creator<Profile> {
        /**
         * The second string is userUuid, and !! throws if it reads back null.
         */
        override fun createFromParcel(parcel: Parcel) = Profile(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Gives Parcel an array of nulls to fill when it reads a Profile array.
         */
        override fun newArray(size: Int) = arrayOfNulls<Profile>(size)
    }
}
