/*
 * Holds a named charge with an integer amount and unit, decoded from JSON by a Moshi-generated
 * adapter and passed between Android components as a Parcelable.
 */
package app.zenrenix.base.network

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Charge(
    @Json(name = "name") val name: String,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "amount") val amount: Int,
    @Json(name = "unit") val unit: String,
    @Json(name = "createdAt") val createdAt: String?
) : Parcelable {

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in that same
     * order, so changing either side alone misaligns every value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(uuid)
        out.writeInt(amount)
        out.writeString(unit)
        out.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Charge> {
            // The !! reads throw if name, uuid or unit arrive null; only createdAt may come back
            // null.
            override fun createFromParcel(parcel: Parcel): Charge {
                return Charge(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Charge?> {
                return arrayOfNulls(size)
            }
        }
    }
}
