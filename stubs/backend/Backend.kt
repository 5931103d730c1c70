// The in-memory stand-in of the app's server, run on this machine by the tests and the start
// command. This file: the HTTP server (the JDK's com.sun.net.httpserver on 127.0.0.1), which
// serves the REST API under /api/v1/ (Routes), uploaded files under /files/, the client web pages
// (about, faq, terms, ...), the card payment page with its redirect to /payment/callback, the
// email links (/verify, /reset-password) and, under /socket.io/, the socket.io side (SocketIo).
// start() points the app's Environment at it through the system property "zenrenix.server".
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Backend {
    /** Everything the server knows; tests seed it with plain calls (addAccount, addCategory, ...). */
    val store = Store()
    private val routes = Routes(store)
    private val socketIo = SocketIo(store, routes)
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The server's address, e.g. http://127.0.0.1:41234; empty until start(). */
    var url: String = ""
        private set

    /**
     * Starts the server and sets the system property "zenrenix.server" to its address. The app reads
     * its API base URL once per class loader, so a later start in the same JVM takes the port of
     * the previous one when it is free.
     */
    fun start(): String {
        val address = InetAddress.getByName("127.0.0.1")
        val s = try {
            HttpServer.create(InetSocketAddress(address, lastPort), 0)
        } catch (e: BindException) {
            HttpServer.create(InetSocketAddress(address, 0), 0)
        }
        s.createContext("/") { exchange -> handle(exchange) }
        s.createContext("/socket.io/") { exchange -> socketIo.handle(exchange) }
        val ex = Executors.newCachedThreadPool { task -> Thread(task, "backend").apply { isDaemon = true } }
        s.executor = ex
        s.start()
        lastPort = s.address.port
        server = s
        executor = ex
        url = "http://127.0.0.1:${s.address.port}"
        store.baseUrl = url
        System.setProperty("zenrenix.server", url)
        return url
    }

    fun stop() {
        socketIo.stop()
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun handle(ex: HttpExchange) {
        val res = try {
            val req = read(ex)
            synchronized(store) { dispatch(req) }
        } catch (e: ApiError) {
            errorRes(e.code, e.message ?: "Request refused")
        } catch (e: Exception) {
            e.printStackTrace()
            errorRes(500, "Server error: ${e.message}")
        }
        try {
            ex.responseHeaders.set("Content-Type", res.type)
            if (res.location != null) ex.responseHeaders.set("Location", res.location)
            if (res.body.isEmpty()) ex.sendResponseHeaders(res.code, -1)
            else {
                ex.sendResponseHeaders(res.code, res.body.size.toLong())
                ex.responseBody.write(res.body)
            }
        } finally {
            ex.close()
        }
    }

    private fun read(ex: HttpExchange): Req {
        val rawPath = ex.requestURI.rawPath ?: "/"
        val path = rawPath.split("/").joinToString("/") { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }.trim()
        val headers = HashMap<String, String>()
        for ((k, v) in ex.requestHeaders) if (v.isNotEmpty()) headers[k.lowercase()] = v[0]
        val body = ex.requestBody.readBytes()
        val type = headers["content-type"] ?: ""
        val form = LinkedHashMap<String, MutableList<String>>()
        val files = LinkedHashMap<String, FilePart>()
        if (type.startsWith("multipart/")) parseMultipart(body, type, form, files)
        else if (type.startsWith("application/x-www-form-urlencoded")) {
            for ((k, v) in parseUrlEncoded(String(body, Charsets.UTF_8))) form.getOrPut(k) { mutableListOf() }.addAll(v)
        }
        return Req(ex.requestMethod.uppercase(), path, headers, parseUrlEncoded(ex.requestURI.rawQuery), form, files)
    }

    private fun dispatch(r: Req): Res {
        val p = r.path
        if (p.startsWith("/api/v1/")) {
            val api = Req(r.method, p.removePrefix("/api/v1/").trim().trimEnd('/'), r.headers, r.query, r.form, r.files)
            return routes.api(api)
        }
        val page = store.pages.firstOrNull { "/${it.path}" == p }
        return when {
            page != null -> html(page.title, "<p>${esc(page.text)}</p>")
            p.startsWith("/files/") -> {
                val f = store.files[p.removePrefix("/files/")] ?: throw ApiError(404, "File not found")
                Res(200, f.bytes, f.type)
            }
            p.startsWith("/pay/") -> payPage(r, p.removePrefix("/pay/"))
            p == "/payment/callback" -> {
                val ref = r.param("reference") ?: ""
                val paid = store.payments[ref]?.status == "success"
                html(if (paid) "Payment received" else "Payment not completed", "<p>Reference ${esc(ref)}</p>")
            }
            p == "/verify" -> try {
                html("Email verification", "<p>${esc(routes.verifyEmail(r.str("token"), r.str("email"), r.str("id")))}</p>")
            } catch (e: ApiError) {
                html("Email verification", "<p>${esc(e.message)}</p>", e.code)
            }
            p == "/reset-password" -> resetPage(r)
            p == "/" || p.isEmpty() -> html("ZenreNix", store.pages.joinToString("") { "<p><a href=\"/${it.path}\">${esc(it.title)}</a></p>" })
            else -> html("Not found", "<p>${esc(p)}</p>", 404)
        }
    }

    /** The card gateway's page: /pay/<reference> asks, /pay/<reference>/confirm pays and goes back to the app. */
    private fun payPage(r: Req, rest: String): Res {
        val ref = rest.substringBefore('/')
        val p = store.payments[ref] ?: return html("Payment not found", "<p>No payment ${esc(ref)}</p>", 404)
        if (rest.endsWith("/confirm")) {
            routes.completePayment(p)
            return redirect("${store.baseUrl}/payment/callback?reference=${p.reference}&trxref=${p.reference}")
        }
        if (p.status == "success") return html("Payment already made", "<p>Reference ${esc(ref)}</p>")
        return html(
            "Pay ${p.amount} units",
            "<p>Reference ${esc(ref)}</p><p><a id=\"pay\" href=\"/pay/${esc(ref)}/confirm\">Pay ${p.amount}</a></p>"
        )
    }

    private fun resetPage(r: Req): Res {
        val token = r.param("token") ?: ""
        val a = store.accounts.values.firstOrNull { it.resetToken != null && it.resetToken == token }
            ?: return html("Reset password", "<p>This link is invalid or was already used.</p>", 400)
        if (r.method != "POST") {
            return html(
                "Reset password",
                "<form method=\"post\"><input type=\"hidden\" name=\"token\" value=\"${esc(token)}\">" +
                    "<input type=\"password\" name=\"password\"><button type=\"submit\">Save</button></form>"
            )
        }
        val password = r.param("password") ?: ""
        if (password.length < 8) return html("Reset password", "<p>The password must have at least 8 characters.</p>", 400)
        a.passwordHash = sha256(password)
        a.resetToken = null
        return html("Reset password", "<p>Your password was changed. You can log in now.</p>")
    }

    companion object {
        private var lastPort = 0

        /** Runs the server on its own (no app): prints its address and serves until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val b = Backend()
            println(b.start())
            Thread.currentThread().join()
        }
    }
}
