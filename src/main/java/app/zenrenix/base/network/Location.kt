/*
 * Holds a type name and its list of coordinates, decodable from JSON by Moshi and passable between
 * Android components as a Parcelable. writeToParcel and CREATOR must read and write fields in the
 * same order.
 */
package app.zenrenix.base.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(@Json(name = "coordinates") val coordinates: List<Double>,
                    @Json(name = "type") val type: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.run {
            // The count goes first so the reader knows how many doubles follow, for example 2 then
            // two doubles for a point.
            writeInt(coordinates.size)
            coordinates.forEach {
                writeDouble(it)
            }
            writeString(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                val size = parcel.readInt()
                // Sized up front from the count that writeToParcel wrote.
                val coordinates = ArrayList<Double>(size)

                for(x in 0 until size) {
                    coordinates.add(parcel.readDouble())
                }

                // type is non-null when written, so this assertion holds for parcels made by
                // writeToParcel.
                val type = parcel.readString()!!

                return Location(coordinates, type)
            }

            override fun newArray(p0: Int): Array<Location?> {
                return arrayOfNulls(p0)
            }

        }
    }
}
