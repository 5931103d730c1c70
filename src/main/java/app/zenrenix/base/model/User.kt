/*
 * Represents a user profile that Moshi decodes and Room stores in the profile table, keyed by
 * uuid, with hand-written Parcelable support. A Parcel is read back by position, so writeToParcel
 * and CREATOR.createFromParcel must walk the thirteen constructor fields in the same order. The
 * nullable profile is preceded by an int flag, 0 or 1, that tells the reader whether a Profile
 * follows.
 */
package app.zenrenix.base.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "profile")
data class User(
    @Json(name = "createdAt")
    val createdAt: String?,
    @Json(name = "email")
    val email: String = "",
    @Json(name = "facebook_id")
    val facebookId: String?,
    @Json(name = "google_id")
    val googleId: String?,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "profile")
    val profile: Profile?,
    @Json(name = "role")
    val role: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "updatedAt")
    val updatedAt: String?,
    @Json(name = "username")
    val username: String,
    @Json(name = "uuid")
    @PrimaryKey val uuid: String,
    @Json(name = "verified")
    val verified: Boolean
) : android.os.Parcelable {

    /**
     * Any field added, removed or reordered here must change the same way in createFromParcel, or
     * every later read shifts onto the wrong value.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(email)
        parcel.writeString(facebookId)
        parcel.writeString(googleId)
        parcel.writeString(name)
        parcel.writeString(phone)
        // With a null profile, only 0 is written, so the next value the reader sees is role. With
        // a profile present, 1 is followed by the Profile's own fields.
        profile.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(role)
        parcel.writeString(status)
        parcel.writeString(updatedAt)
        parcel.writeString(username)
        parcel.writeString(uuid)
        // The Boolean is stored as an int, 1 for true and 0 for false, and the reader turns it
        // back with != 0.
        parcel.writeInt(if (verified) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<User> {
            // The !! on email, name, role, status, username and uuid throws if the parcel holds
            // null in those slots, matching their non-null types.
            override fun createFromParcel(parcel: android.os.Parcel) = User(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else Profile.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
            // Returns a null-filled array of the requested size, as the Creator contract expects
            // for typed arrays.
            override fun newArray(size: Int) = arrayOfNulls<User>(size)
        }
    }

}
