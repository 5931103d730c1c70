/*
 * Defines a job record that Moshi decodes from JSON using the listed field names, that Room stores
 * as a row of the "job" table keyed by uuid, and that Android passes between components as a
 * Parcelable. The parcel constructor and writeToParcel form one format: fields go in a fixed
 * order, and the nullable list, Boolean and JobData each get an int presence marker first.
 * isArchivable decides from status and the archived flag.
 */
package app.zenrenix.base.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Entity(tableName = "job")
data class CreateJob(
    @Json(name = "address")
    val address: String?,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "details")
    val details: String?,
    @Json(name = "file")
    val file: String?,
    @Json(name = "name")
    val name: String,
    @Json(name = "code")
    val code: String,
    @Json(name = "phone_no")
    val phoneNo: String?,
    @Json(name = "price")
    val price: Int,
    @Json(name = "professional_uuid")
    val professionalUuid: String,
    @Json(name = "progress")
    val progress: Int,
    @Json(name = "delivery_date")
    val deliveryDate: String?,
    @Json(name = "start_date")
    val startDate: String?,
    @Json(name = "service_uuid")
    val serviceUuid: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "updatedAt")
    val updatedAt: String,
    @Json(name = "user_uuid")
    val userUuid: String,
    @Json(name = "uuid")
    @PrimaryKey val uuid: String,
    @Json(name = "comment")
    var comments: List<Comment>?,
    @Json(name = "service_name")
    val serviceName: String,
    @Json(name = "archived")
    val archived: Boolean?,
    @Json(name = "data")
    val data: JobData?,
) : Parcelable {
    /**
     * Builds a job with comments set to null and passes every other argument through in the
     * primary constructor's order.
     */
    constructor(
        address: String?,
        createdAt: String,
        details: String?,
        file: String?,
        name: String,
        code: String,
        phoneNo: String?,
        price: Int,
        professionalUuid: String,
        progress: Int,
        deliveryDate: String?,
        startDate: String?,
        serviceUuid: String,
        status: String,
        updatedAt: String,
        userUuid: String,
        uuid: String,
        serviceName: String,
        archived: Boolean?,
        data: JobData?,
    ) : this(
        address,
        createdAt,
        details,
        file,
        name,
        code,
        phoneNo,
        price,
        professionalUuid,
        progress,
        deliveryDate,
        startDate,
        serviceUuid,
        status,
        updatedAt,
        userUuid,
        uuid,
        null,
        serviceName,
        archived,
        data,
    )

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change to one side must
     * be made on the other too, or every later field is read from the wrong place. The !! on
     * non-null strings throws if the parcel holds null there.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            // A marker of 1 is followed by the element count and then each Comment in turn.
            val count = parcel.readInt()
            ArrayList<Comment>(count).apply {
                // Reads each Comment with its own creator, matching the comment.writeToParcel
                // calls on the write side.
                repeat(count) { add(parcelableCreator<Comment>().createFromParcel(parcel)) }
            }
        } else {
            null
        },
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let {
            // JobData is read only when the preceding marker is non-zero, mirroring the 0/1 marker
            // written before data.
            JobData.CREATOR.createFromParcel(parcel)
        },
    )

    /**
     * Returns true only for a job in one of five finished statuses whose archived flag is
     * explicitly false. For example, "completed" with archived null gives false, and "started"
     * with archived false gives false.
     */
    fun isArchivable(): Boolean {
        val statuses = setOf(
            "completed",
            "canceled",
            "declined",
            "confirmed completed",
            "confirmed payment"
        )

        // The comparison with false is false when archived is null, so an unknown flag blocks
        // archiving.
        return statuses.contains(status) && archived == false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(createdAt)
        parcel.writeString(details)
        parcel.writeString(file)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(phoneNo)
        parcel.writeInt(price)
        parcel.writeString(professionalUuid)
        parcel.writeInt(progress)
        parcel.writeString(deliveryDate)
        parcel.writeString(startDate)
        parcel.writeString(serviceUuid)
        parcel.writeString(status)
        parcel.writeString(updatedAt)
        parcel.writeString(userUuid)
        parcel.writeString(uuid)
        // Copies the mutable comments property into a local, because Kotlin will not smart-cast a
        // var property to non-null.
        val comments = this.comments
        if (comments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(comments.size)
            for (comment in comments) {
                comment.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(serviceName)

        // Writing a presence marker and then 1 or 0 keeps null, true and false distinct, and the
        // reader decodes them in the same order.
        if (archived == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (archived) 1 else 0)
        }

        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateJob> {
            override fun createFromParcel(parcel: Parcel) = CreateJob(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CreateJob>(size)
        }
    }
}
