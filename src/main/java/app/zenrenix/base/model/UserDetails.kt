package app.zenrenix.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDetails(
    @Json(name = "basicData")
    val basicData: BasicData,
    @Json(name = "profile")
    val profile: Profile?,
    @Json(name = "services")
    val services: List<ServiceMedia>
) : Parcelable {

    /**
     * Layout is basicData, then a 0/1 presence flag with an optional profile, then a count
     * followed by that many services; createFromParcel reads in the same order.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        basicData.writeToParcel(parcel, flags)
        profile?.let { p ->
            parcel.writeInt(1)
            p.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(services.size)
        services.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserDetails> {
        override fun createFromParcel(parcel: android.os.Parcel): UserDetails {
            return UserDetails(
                BasicData.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { if (it == 0) null else Profile.CREATOR.createFromParcel(parcel) },
                mutableListOf<ServiceMedia>().apply {
                    (0 until parcel.readInt()).forEach {
                        add(ServiceMedia.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<UserDetails?> {
            return arrayOfNulls(size)
        }
    }
}
