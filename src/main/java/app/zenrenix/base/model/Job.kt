/*
 * Moves one job's display fields between Android components by flattening them into a Parcel and
 * rebuilding them from it. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, because a Parcel has no field names and any change shifts every later read.
 */
package app.zenrenix.base.model

import android.os.Parcel
import android.os.Parcelable

data class Job(var company_image : Int, var address : String, var description: String, var job_progress_number : Int, var time : String, var phone : Int? =null, var profileName : String?= null ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(company_image)
        parcel.writeString(address)
        parcel.writeString(description)
        parcel.writeInt(job_progress_number)
        parcel.writeString(time)
        // Presence flag first, then the value only when set
        parcel.writeInt(if(phone==null) 0 else 1)
        phone?.let { parcel.writeInt(it) }
        parcel.writeString(profileName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Job> {
        override fun createFromParcel(parcel: Parcel): Job {
            // Reads follow the write order exactly. The three strings are asserted non-null with
            // !!, so a parcel holding null there throws. A phone flag of 0 skips the value read,
            // while flag 1 followed by 5551 gives phone 5551.
            return Job(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if(parcel.readInt()==0)null
                else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Job?> {
            return arrayOfNulls(size)
        }
    }


}
