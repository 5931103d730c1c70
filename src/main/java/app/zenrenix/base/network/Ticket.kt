/*
 * A support ticket is parsed from JSON and made Parcelable so it can move between Android
 * components. writeToParcel writes each field in declaration order, and CREATOR reads them back in
 * exactly that order. Comments are nested by delegating to TicketComment's own parcel code.
 */
package app.zenrenix.base.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ticket(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "user_uuid") val user_uuid: String,
    @Json(name = "body") val body: String,
    @Json(name = "subject") val subject: String,
    @Json(name = "comments") val comments: List<TicketComment>?,
    @Json(name = "priority") val priority: String,
    @Json(name = "resolved_at") val resolved_at: String?,
    @Json(name = "resolved_by") val resolved_by: String?,
    @Json(name = "ticket_number") val ticket_number: String,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "updatedAt") val updatedAt: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing the order or count of writes here breaks createFromParcel, which reads fields back
     * positionally.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(uuid)
        parcel.writeString(user_uuid)
        parcel.writeString(body)
        parcel.writeString(subject)
        // A 0 or 1 flag keeps a null list distinct from an empty one. For two comments, the writes
        // are 1, then 2, then each comment's fields.
        if (comments == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(comments.size)
            comments.forEach {
                it.writeToParcel(parcel, p1)
            }
        }
        parcel.writeString(priority)
        parcel.writeString(resolved_at)
        parcel.writeString(resolved_by)
        parcel.writeString(ticket_number)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ticket> = object : Parcelable.Creator<Ticket> {
            // Fields read with !! throw if a null was written for them. Only the comment list,
            // resolved_at, resolved_by and updatedAt may come back null.
            override fun createFromParcel(parcel: Parcel): Ticket {
                return Ticket(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, if (parcel.readInt() == 0) null else ArrayList<TicketComment>().apply {
                        // Reads the count written after the flag, then relies on
                        // TicketComment.CREATOR consuming exactly what TicketComment.writeToParcel
                        // wrote.
                        repeat(parcel.readInt()) {
                            add(
                                TicketComment.CREATOR.createFromParcel(parcel)
                            )
                        }
                    },
                    parcel.readString()!!, parcel.readString(), parcel.readString(),
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()
                )
            }

            // Entries start null and are filled by the Parcel framework.
            override fun newArray(size: Int): Array<Ticket?> {
                return arrayOfNulls(size)
            }

        }
    }
}
