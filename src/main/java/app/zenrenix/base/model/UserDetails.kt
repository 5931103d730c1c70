/*
 * Bundles a user's basic data, optional profile and offered services as Moshi decodes them,
 * parcels them by hand, and maps one service into a SearchResult. The writer and reader must agree
 * on order: BasicData first, then a 0 or 1 flag with an optional Profile, then the service count
 * followed by each ServiceMedia.
 */
package app.zenrenix.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class UserDetails(
    @Json(name = "basicData")
    val basicData: BasicData,
    @Json(name = "profile")
    val profile: Profile?,
    @Json(name = "services")
    val services: List<ServiceMedia>
) : Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        basicData.writeToParcel(parcel, flags)
        // The ?: branch writes 0 only when profile is null, because the let block returns Unit,
        // which is never null.
        profile?.let { p ->
            parcel.writeInt(1)
            p.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Writing the count first tells the reader how many ServiceMedia to read; for example, two
        // services write 2 and then two records.
        parcel.writeInt(services.size)
        services.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserDetails> {
        override fun createFromParcel(parcel: android.os.Parcel): UserDetails {
            // parcelableCreator looks up BasicData's own CREATOR, so BasicData must be Parcelable
            // and read back exactly what its writeToParcel wrote.
            return UserDetails(
                parcelableCreator<BasicData>().createFromParcel(parcel),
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

/**
 * coordinates[1] fills the slot before coordinates[0], both converted through Double to strings,
 * and the list needs at least two entries or indexing throws. unit is passed twice, and the
 * remaining slots receive empty strings or 0.0.
 */
fun ServiceMedia.toSearchResult(userUuid: String) = SearchResult(
    this.uuid,
    userUuid,
    "",
    "",
    "",
    this.logo,
    this.name,
    this.rating.toDouble(),
    this.location.coordinates[1].toDouble().toString(),
    this.location.coordinates[0].toDouble().toString(),
    this.service,
    this.description,
    this.amount,
    this.unit,
    this.hour,
    this.address,
    this.verified,
    "",
    "",
    this.unit,
    0.0,
    0.0,
    this.status,
    0.0,
    ""

)
