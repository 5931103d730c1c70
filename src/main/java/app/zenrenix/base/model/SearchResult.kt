/*
 * Holds one professional's service listing both as a Room row in the favsearch table and as a
 * Parcelable that can pass between Android components. The Parcel constructor and writeToParcel
 * must keep the same field order, and each nullable double is framed by an int flag. The CREATOR
 * companion rebuilds instances through that constructor. Computed getters turn the stored rating
 * and distances into display values.
 */
package app.zenrenix.base.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on serviceId allows at most one favsearch row per serviceId.
 */
@Entity(tableName = "favsearch", indices = [Index(value = ["serviceId"], unique = true)])
data class SearchResult(
    val serviceId: String,
    val userId: String,
    val categoryId: String,
    val professionalId: String,
    val owner: String,
    val avatar: String,
    val name: String,
    val rating: Double,
    val lat: String?,
    val lng: String?,
    val service: String,
    val description: String,
    val amount: Int,
    val session: String,
    val hour: String,
    val address: String,
    val verified: Boolean,
    val verificationStatus: String?,
    val updatedAt: String?,
    val unit: String,
    var distance1: Double?,
    var distance2: Double?,
    val status: String?,
    var minDistance: Double?,
    var lastAuthorized: String?,
) : Parcelable {
    /** Row id of the saved search; favsearch lists in insertion order. */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0


    /**
     * Reads values back in the exact order writeToParcel writes them; if one side changes without
     * the other, every later field shifts. Non-null String fields are unwrapped with !!, so a null
     * there throws. Each nullable double reads a flag int first: 0 means null, otherwise a double
     * follows. The id property is not in the parcel, so a rebuilt object has id 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceId)
        parcel.writeString(userId)
        parcel.writeString(categoryId)
        parcel.writeString(professionalId)
        parcel.writeString(owner)
        parcel.writeString(avatar)
        parcel.writeString(name)
        parcel.writeDouble(rating)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(service)
        parcel.writeString(description)
        parcel.writeInt(amount)
        parcel.writeString(session)
        parcel.writeString(hour)
        parcel.writeString(address)
        // Booleans are written as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (verified) 1 else 0)
        parcel.writeString(verificationStatus)
        parcel.writeString(updatedAt)
        parcel.writeString(unit)
        // The local copy lets the null check smart-cast the var. Null writes flag 0 alone; 0.05
        // writes flag 1 followed by 0.05.
        val distance1 = distance1
        if (distance1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance1)
        }
        val distance2 = distance2
        if (distance2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance2)
        }
        parcel.writeString(status)
        val minDistance = minDistance
        if (minDistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minDistance)
        }
        parcel.writeString(lastAuthorized)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Truncates toward zero, so a rating of 4.7 gives 4.
     */
    val intRating: Int
        get() = rating.toInt()

    // Distances are in degrees; one degree is roughly 111.111 km.
    val kmDistance1: Float?
        get() = distance1?.let {
            (it * 111.111).toFloat()
        }

    val kmDistance2: Float?
        get() = distance2?.let {
            (it * 111.111).toFloat()
        }

    /**
     * Null stays null; 0.05 degrees gives about 5.56 km.
     */
    val kmMinDistance: Float?
        get() = minDistance?.let {
            (it * 111.111).toFloat()
        }

    /**
     * Android uses this to rebuild instances; newArray returns an array of nulls of the requested
     * size.
     */
    companion object CREATOR : Parcelable.Creator<SearchResult> {
        override fun createFromParcel(parcel: Parcel): SearchResult {
            return SearchResult(parcel)
        }

        override fun newArray(size: Int): Array<SearchResult?> {
            return arrayOfNulls(size)
        }
    }
}
