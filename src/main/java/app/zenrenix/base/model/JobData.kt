/*
 * Job data that Moshi can decode and Parcel can carry, where every field may be null and keeps
 * that null through a parcel round trip.
 */
package app.zenrenix.base.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobData(

    val description_update: String?,

    val reviewed:String?,
    val is_direct_booking :Boolean?,
    val archived :List<String>?

        ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description_update)
        parcel.writeString(reviewed)
        // The Boolean takes two ints, a presence flag and then 1 or 0, so null, false and true
        // stay distinct; for example, false writes 1 then 0.
        parcel.writeInt(if(is_direct_booking==null) 0 else 1)
        is_direct_booking?.let { parcel.writeInt(if(it)1 else 0) }
        parcel.writeStringList(archived)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobData> {
        override fun createFromParcel(parcel: Parcel): JobData {
            // The read order mirrors writeToParcel: the flag decides whether a second int is read,
            // and that int turns back into a Boolean through != 0.
            return JobData(
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0)null
                else parcel.readInt() != 0,
                parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<JobData?> {
            return arrayOfNulls(size)
        }
    }
}
