// The in-memory stand-in of the app's socket.io server (Engine.IO v4 over HTTP long-polling,
// Socket.IO v5 on the namespace "/"), run on this machine by the tests and the start command
// under /socket.io/ on Backend's HttpServer. The handshake offers no upgrades, so the client
// (io.socket:socket.io-client 2.0.1) never tries a websocket. A socket authenticates on CONNECT
// with auth {"token":"Bearer <token>"}, a token of Store.tokens.
//
// The app joins no rooms by name: a job's room is every connected socket of its customer and its
// professional; a dispute's room is that of its job. Events (client -> server => server -> room):
//   job-dialogue-comment (jobUuid, text) [ack]  => stored as REST job/dialogue stores it, then
//       job-dialogue-comments (jobUuid, [comment...]) to the room, the sender included
//   job-update-notify (jobUuid)                 => job-detail-update (jobUuid, job as each socket's
//       account sees it) to the room, the sender included
//   dispute-update-notify (disputeUuid)         => dispute-updated (disputeUuid, dispute) to the room
//   user-is-typing:job (jobUuid, Boolean) [ack] => user-is-typing:job (jobUuid, userUuid, Boolean)
//       to the room's other sockets
//   user-is-typing:dispute (disputeUuid, Boolean) [ack] => user-is-typing:dispute
//       (disputeUuid, userUuid, Boolean) to the room's other sockets
// Acks answer [{"status":"success",...}] or [{"status":"error","error":"<message>"}].
// Store.resolveDispute (the platform's ruling) pushes dispute-updated and job-detail-update.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class SocketIo(private val store: Store, private val routes: Routes) {

    /** An Engine.IO session (one client connection) and its Socket.IO socket on "/". */
    private class Session(val sid: String) {
        /** Encoded packets waiting for the client's next GET. */
        val queue = LinkedBlockingQueue<String>()
        @Volatile var lastSeen = System.currentTimeMillis()
        @Volatile var closed = false
        /** Set by a CONNECT with a valid token; null while the socket is not connected. */
        @Volatile var accountUuid: String? = null
    }

    private class EioError(val code: Int, message: String) : RuntimeException(message)

    private val sessions = ConcurrentHashMap<String, Session>()

    init {
        store.onDisputeResolved = { d ->
            store.jobs[d.jobUuid]?.let { jobUpdated(it) }
            disputeUpdated(d)
        }
    }

    fun handle(ex: HttpExchange) {
        val res = try {
            Res(200, serve(ex).toByteArray(Charsets.UTF_8), "text/plain; charset=UTF-8")
        } catch (e: EioError) {
            json(mapOf("code" to e.code, "message" to e.message), 400)
        } catch (e: InterruptedException) {
            ex.close()
            return
        } catch (e: Exception) {
            e.printStackTrace()
            json(mapOf("code" to 3, "message" to "Server error: ${e.message}"), 500)
        }
        try {
            ex.responseHeaders.set("Content-Type", res.type)
            ex.sendResponseHeaders(res.code, res.body.size.toLong())
            ex.responseBody.write(res.body)
        } catch (e: Exception) {
            // The client went away; its session ends by timeout or by its close packet.
        } finally {
            ex.close()
        }
    }

    /** Wakes every pending long-poll and forgets all sessions (Backend.stop). */
    fun stop() {
        for (s in sessions.values) { s.closed = true; s.queue.offer("6") }
        sessions.clear()
    }

    private fun serve(ex: HttpExchange): String {
        val query = parseUrlEncoded(ex.requestURI.rawQuery)
        fun param(name: String) = query[name]?.firstOrNull()
        val method = ex.requestMethod.uppercase()
        // The body is read whatever its size, unlike an Engine.IO server, which refuses a payload
        // over the maxPayload it announces in the handshake.
        val body = String(ex.requestBody.readBytes(), Charsets.UTF_8)
        if (param("EIO") != "4") throw EioError(5, "Unsupported protocol version")
        if (param("transport") != "polling") throw EioError(0, "Transport unknown")
        val now = System.currentTimeMillis()
        sessions.values.filter { now - it.lastSeen > SESSION_TIMEOUT }.forEach { close(it) }
        val sid = param("sid")
        if (sid == null) {
            if (method != "GET") throw EioError(2, "Bad handshake method")
            val s = Session(newId().replace("-", ""))
            sessions[s.sid] = s
            return "0" + gson.toJson(
                mapOf(
                    "sid" to s.sid, "upgrades" to emptyList<String>(), "pingInterval" to 25000,
                    "pingTimeout" to 20000, "maxPayload" to 1000000
                )
            )
        }
        val s = sessions[sid] ?: throw EioError(1, "Session ID unknown")
        s.lastSeen = now
        return when (method) {
            "GET" -> poll(s)
            "POST" -> {
                for (packet in body.split('\u001e')) if (packet.isNotEmpty()) onEnginePacket(s, packet)
                "ok"
            }
            else -> throw EioError(3, "Bad request")
        }
    }

    /**
     * Waits for queued packets, or sends a ping when none came. The wait stays under the client's
     * HTTP read timeout (OkHttp's default of 10 s), or the client would drop the connection.
     */
    private fun poll(s: Session): String {
        val out = ArrayList<String>()
        val first = s.queue.poll(POLL_WAIT, TimeUnit.MILLISECONDS)
        if (first != null) {
            out.add(first)
            s.queue.drainTo(out)
        }
        s.lastSeen = System.currentTimeMillis()
        if (s.closed) return "6"
        // An idle poll answers a ping after POLL_WAIT (8 s), not every pingInterval as an
        // Engine.IO v4 server does, and no pong deadline is checked; SESSION_TIMEOUT drops a quiet
        // session instead.
        if (out.isEmpty()) out.add("2")
        return out.joinToString("\u001e")
    }

    private fun close(s: Session) {
        s.closed = true
        s.accountUuid = null
        sessions.remove(s.sid)
        // A pending poll of a closed session gets a noop "6", unlike Engine.IO, which sends a
        // close packet "1"; the client learns of the close from "Session ID unknown" on its next
        // request.
        s.queue.offer("6")
    }

    private fun onEnginePacket(s: Session, p: String) {
        when (p[0]) {
            '1' -> close(s)
            '2' -> s.queue.offer("3" + p.substring(1)) // a client ping (probe) gets its pong
            '4' -> onSocketPacket(s, p.substring(1))
            else -> {} // 3 pong, 6 noop: the request itself kept the session alive
        }
    }

    /** A Socket.IO packet: <type>[/<namespace>,][<ack id>][<JSON>]. */
    private fun onSocketPacket(s: Session, m: String) {
        if (m.isEmpty()) return
        var i = 1
        var nsp = "/"
        if (i < m.length && m[i] == '/') {
            val comma = m.indexOf(',', i)
            nsp = if (comma < 0) m.substring(i) else m.substring(i, comma)
            i = if (comma < 0) m.length else comma + 1
        }
        val idStart = i
        while (i < m.length && m[i].isDigit()) i++
        val ackId = if (i > idStart) m.substring(idStart, i) else null
        val data = m.substring(i)
        if (nsp != "/") {
            if (m[0] == '0') s.queue.offer("44$nsp," + gson.toJson(mapOf("message" to "Invalid namespace")))
            return
        }
        // Binary events (5) and binary acks (6) are dropped here, unlike Socket.IO, which decodes
        // their attachments.
        when (m[0]) {
            '0' -> connect(s, data)
            '1' -> { s.accountUuid = null }
            '2' -> event(s, ackId, data)
            else -> {} // 3 ACK: the server asks the client for none
        }
    }

    private fun connect(s: Session, data: String) {
        val auth = parse(data)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val token = auth.get("token")?.let { text(it) }?.trim()?.removePrefix("Bearer ")?.trim()
        val error = synchronized(store) {
            val a = token?.let { store.tokens[it] }?.let { store.accounts[it] }
            when {
                a == null -> "Unauthenticated. Please log in."
                a.status != "active" -> "Your account is ${a.status}"
                else -> { s.accountUuid = a.uuid; null }
            }
        }
        if (error != null) s.queue.offer("44" + gson.toJson(mapOf("message" to error)))
        else s.queue.offer("40" + gson.toJson(mapOf("sid" to newId().replace("-", ""))))
    }

    private fun event(s: Session, ackId: String?, data: String) {
        val arr = parse(data)?.takeIf { it.isJsonArray }?.asJsonArray ?: return
        if (arr.size() == 0) return
        val name = text(arr[0]) ?: return
        val uuid = s.accountUuid ?: return // not connected: the client sends no events then
        val answer: Map<String, Any?> = try {
            synchronized(store) {
                val a = store.accounts[uuid] ?: throw ApiError(401, "Your account no longer exists")
                onEvent(s, a, name, arr.drop(1))
            }
        } catch (e: ApiError) {
            mapOf("status" to "error", "error" to e.message)
        }
        if (ackId != null) s.queue.offer("43$ackId" + gson.toJson(listOf(answer)))
    }

    /** Runs one client event under the store's lock; returns the ack's payload. */
    private fun onEvent(s: Session, a: Account, name: String, args: List<JsonElement>): Map<String, Any?> {
        fun arg(i: Int): String = args.getOrNull(i)?.let { text(it) }?.takeIf { it.isNotBlank() }
            ?: throw ApiError(400, "$name: argument ${i + 1} is missing")
        fun flag(i: Int): Boolean = args.getOrNull(i)?.let { text(it) }?.lowercase() == "true"
        when (name) {
            "job-dialogue-comment" -> {
                val j = routes.postJobComment(a, arg(0), args.getOrNull(1)?.let { text(it) }, null)
                for (to in room(j.userUuid, j.proUuid)) {
                    emit(to, "job-dialogue-comments", j.uuid, j.comments.map { routes.commentJson(it) })
                }
                return mapOf("status" to "success", "data" to "Comment added")
            }
            "job-update-notify" -> jobUpdated(routes.job(arg(0), a))
            "dispute-update-notify" -> disputeUpdated(dispute(arg(0), a))
            "user-is-typing:job" -> {
                val j = routes.job(arg(0), a)
                val typing = flag(1)
                for (to in room(j.userUuid, j.proUuid)) if (to !== s) emit(to, name, j.uuid, a.uuid, typing)
            }
            "user-is-typing:dispute" -> {
                val d = dispute(arg(0), a)
                val typing = flag(1)
                for (to in room(d.userUuid, d.proUuid)) if (to !== s) emit(to, name, d.uuid, a.uuid, typing)
            }
            else -> throw ApiError(404, "Unknown event: $name")
        }
        return mapOf("status" to "success")
    }

    /** A dispute of the account by its uuid (or, failing that, the latest dispute of a job uuid). */
    private fun dispute(uuid: String, a: Account): Dispute {
        val d = store.disputes[uuid] ?: store.disputes.values.lastOrNull { it.jobUuid == uuid }
            ?: throw ApiError(404, "Dispute not found")
        if (a.uuid != d.userUuid && a.uuid != d.proUuid) throw ApiError(403, "This dispute is not yours")
        return d
    }

    private fun jobUpdated(j: Job) {
        for (to in room(j.userUuid, j.proUuid)) {
            val viewer = to.accountUuid?.let { store.accounts[it] } ?: continue
            emit(to, "job-detail-update", j.uuid, routes.jobJson(j, viewer))
        }
    }

    private fun disputeUpdated(d: Dispute) {
        for (to in room(d.userUuid, d.proUuid)) emit(to, "dispute-updated", d.uuid, routes.disputeJson(d))
    }

    /** The connected sockets of a job's two parties. */
    private fun room(userUuid: String, proUuid: String): List<Session> =
        sessions.values.filter { !it.closed && (it.accountUuid == userUuid || it.accountUuid == proUuid) }

    private fun emit(to: Session, vararg args: Any?) {
        to.queue.offer("42" + gson.toJson(args.toList()))
    }

    private fun parse(data: String): JsonElement? =
        if (data.isBlank()) null else try { JsonParser.parseString(data) } catch (e: Exception) { null }

    /** A JSON value as text: a string's content, null for null, other values as their JSON. */
    private fun text(e: JsonElement): String? = when {
        e.isJsonNull -> null
        e.isJsonPrimitive -> e.asString
        else -> e.toString()
    }

    companion object {
        /** Under the client's 10 s HTTP read timeout. */
        private const val POLL_WAIT = 8000L
        /** pingInterval + pingTimeout and more: a client silent this long is gone. */
        private const val SESSION_TIMEOUT = 60000L
    }
}
