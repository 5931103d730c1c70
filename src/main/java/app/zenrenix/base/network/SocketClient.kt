/*
 * Builds a Socket.IO client for the base URL, authenticated with the stored access token. The
 * client is kept for callers to share, and can be reconnected, torn down, or rebuilt after the
 * token changes.
 */
package app.zenrenix.base.network

import android.util.Log
import app.zenrenix.base.Environment
import app.zenrenix.base.util.StorageUtil
import io.socket.client.IO
import io.socket.client.Socket

class SocketClient(val storageUtil: StorageUtil) {

    /**
     * Stays unset if the first build throws, so reading it then fails.
     */
    internal lateinit var socket: Socket

    init {
        init()
    }

    fun getSocket(): Socket {
        return socket
    }

    /**
     * Reuses the same socket, so registered listeners survive.
     */
    fun reconnect() {
        socket.disconnect().connect()
    }

    /**
     * off() also drops every registered listener.
     */
    fun disconnect() {
        socket.disconnect().off()
    }

    /**
     * Call after the access token changes, since the token is read only at build time.
     */
    fun reinit() {
        init()
    }

    private fun init() {
        try {
            // forceNew gives each rebuild its own connection manager rather than a cached one.
            val myOptions = IO.Options.builder()
                .setForceNew(true)
                .setAuth(mutableMapOf("token" to "Bearer ${storageUtil.accessToken}"))
                .build()
            socket = IO.socket(Environment.BASE_URL, myOptions)
            Log.d("Socket initialized", socket.toString())
        } catch (t: Throwable) {
            Log.e("Socket client", "Socket initialization failed")
            t.printStackTrace()
        }
    }
}
