/*
 * Turns a server response string into one message to show, and reads text resources from a class
 * loader. parseMsgFromJson parses the text as a JSON object and checks keys in a fixed order. The
 * order is data.token, data.message, a primitive data, a non-object error, then error.name,
 * error.password, error.phone and error.username. Text that is not valid JSON comes back
 * unchanged. JSON that matches none of these keys falls back to the raw text if it is short
 * enough. readFile loads a named classpath resource as a UTF-8 string.
 */
package app.zenrenix.auth.util

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException

import java.io.FileNotFoundException
import java.io.IOException
import java.net.URISyntaxException

import kotlin.io.readText
import kotlin.text.Charsets

/**
 * A null receiver yields "". An empty string fails takeIf and reaches the final elvis, so it comes
 * back as "".
 */
fun String?.parseMsgFromJson() : String {
    val msgJson = this
    msgJson?.takeIf { it.isNotEmpty() }?.let {
        try {
            val json: JsonObject? = Gson().fromJson(it, JsonObject::class.java)
            json?.let { jsonBod ->
                if (jsonBod.has("data")) {
                    // A data object with neither token nor message falls through to the error
                    // checks below.
                    if (jsonBod.get("data").isJsonObject) {
                        (jsonBod.get("data") as JsonObject).let { data ->
                            if (data.has("token")) {
                                return data.get("token").asString
                            }
                            if (data.has("message")) {
                                return data.get("message").asString
                            }
                        }
                    }
                    if (jsonBod.get("data").isJsonPrimitive) {
                        return jsonBod.get("data").asString
                    }
                }
                if (jsonBod.has("error")) {
                    if (!jsonBod.get("error").isJsonObject) {
                        return jsonBod.get("error").asString
                    }
                    (jsonBod.get("error") as JsonObject).let { data ->
                        if (data.has("name")) {
                            return data.get("name").asString
                        }
                        if (data.has("password")) {
                            return data.get("password").asString
                        }
                        if (data.has("phone")) {
                            return data.get("phone").asString
                        }
                        if (data.has("username")) {
                            return data.get("username").asString
                        }
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            // Malformed JSON is returned whole, with no length limit.
            return it
        }


        // Raw text is returned only when it is short and not an empty JSON object
        val lengthMoreThanTenThousand = 10000
        // For example, {"data":{}} parses but matches no key, so it lands here. It is under 10000
        // chars and is not "{}", so the raw JSON text is returned.
        if (it.toCharArray().size < lengthMoreThanTenThousand && it != "{}") {
            return it
        }
        return ""
    }

    return msgJson ?: ""
}

@Throws(IOException::class)
fun readFile(classLoader: ClassLoader, fileName: String): String{
    var stringOfJSon = ""
    try {
        // Reads the entire resource as UTF-8. If either caught exception occurs, the empty string
        // set above is returned instead.
        stringOfJSon = classLoader
                .getResourceAsStream(fileName).bufferedReader(Charsets.UTF_8)
                .readText()
    } catch (e: FileNotFoundException){
        e.printStackTrace()
    } catch (e: URISyntaxException){
        e.printStackTrace()
    }

    return stringOfJSon
}
