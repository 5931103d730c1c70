/*
 * Carries one ticket comment that a generated Moshi adapter decodes from JSON and Android passes
 * between components as a Parcelable; writeToParcel and createFromParcel must use the same order
 * of five strings.
 */
package app.zenrenix.base.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketComment(
    val user_uuid: String,
    val name: String,
    val role: String?,
    val message: String?,
    val date: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_uuid)
        parcel.writeString(name)
        parcel.writeString(role)
        parcel.writeString(message)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketComment> {
        override fun createFromParcel(parcel: Parcel): TicketComment {
            // Reads fields back in written order; !! makes a null user_uuid, name or date throw,
            // while role and message stay nullable.
            return TicketComment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TicketComment?> {
            return arrayOfNulls(size)
        }
    }
}
