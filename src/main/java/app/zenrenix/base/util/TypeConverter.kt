/*
 * Converts Profile and JobData to and from JSON with a new Gson instance on each call; a null
 * string parses to null, and null serializes to "null".
 */
package app.zenrenix.base.util

import app.zenrenix.base.model.JobData
import app.zenrenix.base.model.Profile
import com.google.gson.Gson

class TypeConverter {

    fun stringToProfile(value: String?): Profile? = Gson().fromJson(value, Profile::class.java)

    fun profileToString(profile: Profile?): String? = Gson().toJson(profile)

    fun jobDataToString(data: JobData?): String? = Gson().toJson(data)

    fun stringToJobData(string: String?): JobData? = Gson().fromJson(string, JobData::class.java)
}
