package app.zenrenix.base.database

import androidx.room.TypeConverter
import app.zenrenix.base.model.Category
import app.zenrenix.base.model.Comment
import app.zenrenix.base.model.JobData
import app.zenrenix.base.model.Profile
import app.zenrenix.base.util.TypeConverter as JsonConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/*
 * Room's column converters for ZenreNixDatabase: each value is stored as its Gson JSON text, and
 * a null value as SQL NULL.
 */

/** Category lists. */
class ConvertCategory {
    @TypeConverter
    fun categoriesToString(value: List<Category>?): String? = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToCategories(value: String?): List<Category>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<Category>>() {}.type) }
}

/** Rating to count maps, and the user's profile (profile.profile). */
class ConvertRatingCount {
    @TypeConverter
    fun ratingCountToString(value: Map<String, Int>?): String? = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToRatingCount(value: String?): Map<String, Int>? =
        value?.let { Gson().fromJson(it, object : TypeToken<Map<String, Int>>() {}.type) }

    @TypeConverter
    fun profileToString(value: Profile?): String? = value?.let { JsonConverter().profileToString(it) }

    @TypeConverter
    fun stringToProfile(value: String?): Profile? = value?.let { JsonConverter().stringToProfile(it) }
}

/** A job's comment trail and its status data (job.comments, job.data). */
class ConvertJobStatus {
    @TypeConverter
    fun commentsToString(value: List<Comment>?): String? = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToComments(value: String?): List<Comment>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<Comment>>() {}.type) }

    @TypeConverter
    fun jobDataToString(value: JobData?): String? = value?.let { JsonConverter().jobDataToString(it) }

    @TypeConverter
    fun stringToJobData(value: String?): JobData? = value?.let { JsonConverter().stringToJobData(it) }
}

/** Lists of plain strings, such as the choices of an article. */
class ConvertArticleChoice {
    @TypeConverter
    fun choicesToString(value: List<String>?): String? = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToChoices(value: String?): List<String>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<String>>() {}.type) }
}
