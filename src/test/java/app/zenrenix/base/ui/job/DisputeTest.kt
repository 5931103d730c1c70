package app.zenrenix.base.ui.job

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.base.R
import backend.Comment
import io.socket.client.IO
import io.socket.client.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Raising a dispute from a started job and talking in it; the professional is a second socket client. */
/** Socket round trips (long polling) on a loaded machine. */
private const val SOCKET = 20_000L

@RunWith(RobolectricTestRunner::class)
class DisputeTest : JobSteps() {
    /**
     * This is the professional's socket, closed after each test so it does not outlive the test.
     */
    private var other: Socket? = null

    @After
    fun closeOther() { other?.disconnect()?.close() }

    @Test
    fun customerRaisesADisputeAndBothSidesTalkInIt() {
        seed()
        val job = addJob("Fix roof", "started")
        val screen = openDetails(customer, "Fix roof")
        // On a started job, the customer's accept button opens the dispute dialog.
        screen.button(R.id.accept_button).performClick()
        AppRun.idle()
        val dialog = ShadowDialog.getLatestDialog()
        // An empty comment is the dialog's own error.
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil(SOCKET) { "Comment is Empty" in AppRun.dialogText() }
        // Closes the error, leaving the dispute dialog open for the next try.
        tapDialog()

        dialog.findViewById<EditText>(R.id.comment).setText("Water still comes in")
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        // Submitting a comment moves the job to "disputed".
        waitUntil(SOCKET) { backend.store.jobs[job.uuid]!!.status == "disputed" }
        val chat = { AppRun.viewText(screen.view<RecyclerView>(R.id.rc_chat)) }
        // The file picker comes with the dispute chat, whose first message is the submitted
        // comment.
        waitUntil(SOCKET) { screen.findViewById<View>(R.id.pick_file) != null && "Water still comes in" in chat() }

        // The customer writes on; the dispute in the backend takes it.
        screen.view<EditText>(R.id.edittext_chatbox).setText("Photos follow")
        screen.view<View>(R.id.button_chatbox_send).performClick()
        // single fails if more than one dispute exists for the job.
        val dispute = backend.store.disputes.values.single { it.jobUuid == job.uuid }
        waitUntil(SOCKET) { dispute.comments.any { it.text == "Photos follow" } }
        waitUntil(SOCKET) { "Photos follow" in chat() }

        // The professional answers and tells the room: the customer's screen shows it.
        val socket = IO.socket(backend.url, IO.Options.builder().setForceNew(true)
            .setAuth(mapOf("token" to "Bearer " + backend.store.issueToken(pro.uuid))).build())
        // forceNew gives the professional a connection separate from the app's, and the bearer
        // token signs it in as the professional.
        socket.connect()
        other = socket
        waitUntil(SOCKET) { socket.connected() }
        // The store is changed under its lock because the backend's threads also touch it.
        synchronized(backend.store) { dispute.comments += Comment("professional", pro.uuid, pro.name, "The roof was fixed", null) }
        // The event names only the dispute; the comment itself is already in the store.
        socket.emit("dispute-update-notify", dispute.uuid)
        waitUntil(SOCKET) { "The roof was fixed" in chat() }
        // That makes three comments: the submitted one, the customer's follow-up and the
        // professional's answer.
        assertEquals(3, dispute.comments.size)
    }
}
