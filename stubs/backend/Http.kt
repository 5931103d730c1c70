// The in-memory stand-in of the app's server, run on this machine by the tests and the start
// command. This file: the request and response types, body parsing (query strings,
// form-url-encoded, multipart/form-data) and the JSON answers in the shapes the app reads
// ({"status":"success","data":...} and, for refusals, {"status":"error","error":"<message>"},
// the ErrorResponse that NetworkHelper and parseMsgFromJson read).
package backend

import com.google.gson.GsonBuilder
import java.net.URLDecoder

/** A refusal: the HTTP status and the message the app shows. */
class ApiError(val code: Int, message: String) : RuntimeException(message)

class FilePart(val name: String, val fileName: String, val contentType: String, val bytes: ByteArray)

class Req(
    val method: String,
    /** Decoded path; for the API, the part after /api/v1/ (e.g. "tickets/abc"). */
    val path: String,
    /** Header names lower-cased, first value only. */
    val headers: Map<String, String>,
    val query: Map<String, List<String>>,
    val form: Map<String, List<String>>,
    val files: Map<String, FilePart>
) {
    /** The tail of a path such as tickets/{uuid}. */
    var tail: String = ""

    fun param(name: String): String? = form[name]?.firstOrNull() ?: query[name]?.firstOrNull()
    fun params(name: String): List<String> = form[name] ?: query[name] ?: emptyList()

    /** A required, non-blank value. */
    fun str(name: String): String {
        val v = param(name)?.trim()
        if (v.isNullOrEmpty()) throw ApiError(400, "$name is required")
        return v
    }

    fun int(name: String): Int = str(name).toDoubleOrNull()?.toInt()
        ?: throw ApiError(400, "$name must be a number")

    fun intOrNull(name: String): Int? = param(name)?.trim()?.toDoubleOrNull()?.toInt()

    fun double(name: String): Double = str(name).toDoubleOrNull()
        ?: throw ApiError(400, "$name must be a number")

    fun doubleOrNull(name: String): Double? = param(name)?.trim()?.toDoubleOrNull()

    fun bool(name: String): Boolean? = param(name)?.trim()?.lowercase()?.let { it == "true" || it == "1" }

    fun file(): FilePart? = files.values.firstOrNull()

    fun bearer(): String? {
        val h = headers["authorization"] ?: return null
        return if (h.startsWith("Bearer ")) h.substring(7).trim() else null
    }
}

class Res(val code: Int, val body: ByteArray, val type: String, val location: String? = null)

val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

fun json(value: Any?, code: Int = 200): Res =
    Res(code, gson.toJson(value).toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")

fun ok(data: Any?, code: Int = 200): Res = json(mapOf("status" to "success", "data" to data), code)

fun errorRes(code: Int, message: String): Res = json(mapOf("status" to "error", "error" to message), code)

fun text(code: Int, body: String): Res = Res(code, body.toByteArray(Charsets.UTF_8), "text/plain; charset=utf-8")

fun esc(s: String?): String = (s ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

fun html(title: String, bodyHtml: String, code: Int = 200): Res {
    val page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title></head>" +
        "<body><h1>${esc(title)}</h1>$bodyHtml</body></html>"
    return Res(code, page.toByteArray(Charsets.UTF_8), "text/html; charset=utf-8")
}

fun redirect(location: String): Res = Res(302, ByteArray(0), "text/html; charset=utf-8", location)

fun parseUrlEncoded(raw: String?): Map<String, List<String>> {
    val out = LinkedHashMap<String, MutableList<String>>()
    if (raw.isNullOrEmpty()) return out
    for (pair in raw.split("&")) {
        if (pair.isEmpty()) continue
        val i = pair.indexOf('=')
        val k = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
        val v = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
        out.getOrPut(k) { mutableListOf() }.add(v)
    }
    return out
}

private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
    var i = from
    while (i <= data.size - pattern.size) {
        var j = 0
        while (j < pattern.size && data[i + j] == pattern[j]) j++
        if (j == pattern.size) return i
        i++
    }
    return -1
}

private val NAME = Regex("(?:^|;)\\s*name=\"([^\"]*)\"")
private val FILENAME = Regex("filename=\"([^\"]*)\"")

/** Text parts go to form, parts with a filename to files (keyed by part name). */
fun parseMultipart(
    body: ByteArray, contentType: String,
    form: MutableMap<String, MutableList<String>>, files: MutableMap<String, FilePart>
) {
    val boundary = contentType.split(";").map { it.trim() }
        .firstOrNull { it.startsWith("boundary=") }?.substringAfter("=")?.trim('"') ?: return
    val delim = ("--$boundary").toByteArray(Charsets.ISO_8859_1)
    val headEnd = "\r\n\r\n".toByteArray(Charsets.ISO_8859_1)
    var pos = indexOf(body, delim, 0)
    while (pos >= 0) {
        var start = pos + delim.size
        if (start + 1 < body.size && body[start] == 45.toByte() && body[start + 1] == 45.toByte()) break
        if (start + 1 < body.size && body[start] == 13.toByte() && body[start + 1] == 10.toByte()) start += 2
        val next = indexOf(body, delim, start)
        if (next < 0) break
        var end = next
        if (end - 2 >= start && body[end - 2] == 13.toByte() && body[end - 1] == 10.toByte()) end -= 2
        val h = indexOf(body, headEnd, start)
        if (h in start..end) {
            val headerText = String(body, start, h - start, Charsets.UTF_8)
            val content = body.copyOfRange(minOf(h + 4, end), end)
            var name = ""
            var fileName: String? = null
            var type = "application/octet-stream"
            for (line in headerText.split("\r\n")) {
                val lower = line.lowercase()
                if (lower.startsWith("content-disposition:")) {
                    val d = line.substringAfter(":")
                    name = NAME.find(d)?.groupValues?.get(1) ?: ""
                    fileName = FILENAME.find(d)?.groupValues?.get(1)
                } else if (lower.startsWith("content-type:")) {
                    type = line.substringAfter(":").trim()
                }
            }
            if (fileName != null) files[name] = FilePart(name, fileName, type, content)
            else form.getOrPut(name) { mutableListOf() }.add(String(content, Charsets.UTF_8))
        }
        pos = next
    }
}
