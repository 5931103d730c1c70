package app.zenrenix.base.ui.job

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.base.R
import app.zenrenix.base.ui.activity.job.ChatImageFragment
import backend.Comment
import backend.FilePart
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

/** Chat on a job over the socket: the professional is a second socket.io client run by the test. */
/** Socket round trips (long polling) on a loaded machine. */
private const val SOCKET = 20_000L

@RunWith(RobolectricTestRunner::class)
class JobChatTest : JobSteps() {
    /**
     * Kept in a field so closeOther disconnects it even when the test fails partway.
     */
    private var other: Socket? = null

    @After
    fun closeOther() { other?.disconnect()?.close() }

    private fun chatText(screen: android.app.Activity): List<String> = AppRun.viewText(screen.view<RecyclerView>(R.id.rc_chat))

    private fun firstImage(v: View): ImageView? {
        if (v is ImageView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) firstImage(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun messagesAndTypingGoBothWaysOnAJob() {
        seed()
        val job = addJob("Fix heater", "started")
        val screen = openDetails(customer, "Fix heater")

        // The professional's own socket.
        val heard = CopyOnWriteArrayList<String>()
        val typing = CopyOnWriteArrayList<String>()
        // forceNew gives this client its own connection, apart from the app's socket. It
        // authenticates as the professional.
        val socket = IO.socket(backend.url, IO.Options.builder().setForceNew(true)
            .setAuth(mapOf("token" to "Bearer " + backend.store.issueToken(pro.uuid))).build())
        socket.on("job-dialogue-comments") { args ->
            val list = args[1] as JSONArray
            for (i in 0 until list.length()) heard += list.getJSONObject(i).optString("comment")
        }
        // Recorded as "<user uuid>:<flag>", the same form the wait below looks for.
        socket.on("user-is-typing:job") { args -> typing += "${args[1]}:${args[2]}" }
        socket.connect()
        other = socket
        waitUntil(SOCKET) { socket.connected() }

        // The app's own socket is up (it connects when the details screen opens).
        val appSocket = org.koin.core.context.GlobalContext.get().koin.get<app.zenrenix.base.network.SocketClient>().getSocket()
        // Typing starts only after both sockets are connected, so no event goes out before a
        // connection exists.
        waitUntil(SOCKET) { appSocket.connected() }

        // The customer types (the professional sees the typing status) and sends.
        screen.view<EditText>(R.id.edittext_chatbox).setText("Is 3pm ok?")
        waitUntil(SOCKET) { "${customer.uuid}:true" in typing }
        screen.view<View>(R.id.button_chatbox_send).performClick()
        waitUntil(SOCKET) { "Is 3pm ok?" in heard }
        waitUntil(SOCKET) { "Is 3pm ok?" in chatText(screen) }
        // Sending empties the chat box.
        assertEquals("", screen.view<EditText>(R.id.edittext_chatbox).text.toString())

        // The professional types and answers: the customer's screen shows both.
        socket.emit("user-is-typing:job", job.uuid, true)
        // The status names the service (seeded as "Pipe Repair"), not the professional's account
        // name.
        waitUntil(SOCKET) { "Pipe Repair is typing..." in screen.text() }
        socket.emit("job-dialogue-comment", job.uuid, "3pm works")
        waitUntil(SOCKET) { "3pm works" in chatText(screen) }
    }
}
