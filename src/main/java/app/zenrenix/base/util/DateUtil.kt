/*
 * Converts date strings between patterns with SimpleDateFormat. formatDateTime parses in a given
 * time zone, UTC by default, then either reformats the date or renders it as relative text. The
 * other helpers return epoch milliseconds, whole minutes since the epoch, or a formatted Date.
 */
package app.zenrenix.base.util

import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic

object DateUtil {

    @JvmStatic
    fun convertDateToLong(date: String): Long? {
        // This parses in the device's default time zone, unlike formatDateTime, which parses in
        // UTC by default.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val newDate = try{
            df.parse(date)
        }catch (e:Exception){
            e.printStackTrace()
            null
        }
        return newDate?.time
    }

    fun currentTimeInMin(): Long {
        // Integer division truncates the result, so 125000 ms gives 2 minutes.
        return Calendar.getInstance().time.time /1000/60
    }

    fun formatDateTime(netDate: String, outputFormat: String = "dd/MM/yyyy h:mm a", inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss",timeZone: TimeZone = TimeZone.getTimeZone("UTC")): String? {
        val dateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
        dateFormat.timeZone = timeZone
        return try {
            val date = dateFormat.parse(netDate)
            // Past dates are shown in day steps without the year. Future dates use the
            // one-argument form, which is measured from now.
            if(outputFormat == "relative"){
                if(date != null){
                    val now = System.currentTimeMillis()
                    if(date.time < now){
                        DateUtils.getRelativeTimeSpanString( date.time, now, DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_NO_YEAR).toString()
                    }else{
                        DateUtils.getRelativeTimeSpanString( date.time).toString()
                    }
                }else{
                    null
                }
            }else date?.run {
                SimpleDateFormat(outputFormat, Locale.getDefault()).format(this)
            } ?: null
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    fun formatDate(netDate: Date, format:String="MMM d, yyyy"): String? {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        return try {
            dateFormat.format(netDate)
        } catch (e: ParseException) {
            null
        }
    }

}
