/*
 * Turns org.json values into model objects by writing them back to a JSON string and parsing that
 * string with one shared Moshi instance built with Kotlin reflection adapters.
 */
package app.zenrenix.base.util

import app.zenrenix.base.model.Comment
import app.zenrenix.base.model.CreateJob
import app.zenrenix.base.network.Dispute
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.json.JSONArray
import org.json.JSONObject

private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

object SocketJsonAdapter {
    // The parameterized List type tells Moshi which class each array element is parsed into.
    fun convertCommentList(json: JSONArray): List<Comment>? = moshi.adapter<List<Comment>>(
        Types.newParameterizedType(List::class.java, Comment::class.java)
    ).fromJson(json.toString())

    fun convertJobDetail(json: JSONObject): CreateJob? =
        moshi.adapter(CreateJob::class.java).fromJson(json.toString())

    fun convertDispute(json: JSONObject): Dispute? = moshi
        .adapter(Dispute::class.java).fromJson(json.toString())
}
