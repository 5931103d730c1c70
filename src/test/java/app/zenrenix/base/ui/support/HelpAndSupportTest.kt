/*
 * Checks the help and support screens a signed-in user reaches from the home drawer: the info
 * pages shown in a WebView, the ticket list and a ticket's comments, ticket creation with its
 * checks, and a resolved ticket. signedIn writes a session for a new account into storage before
 * anything is launched. helpAndSupport then launches the app and taps the drawer entry, and
 * tickets goes one screen further into SupportActivity. Tickets and replies are seeded straight
 * into backend.store and read back from it, so assertions cover both the screen and the backend.
 * The database singleton is dropped after every test.
 */
package app.zenrenix.base.ui.support

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.AppTest
import app.zenrenix.base.R
import app.zenrenix.base.ui.activity.support.HelpAndSupportActivity
import app.zenrenix.base.ui.activity.support.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import backend.Ticket as BackendTicket
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Help and support from the signed-in user's drawer: the info pages and the support tickets. */
@RunWith(RobolectricTestRunner::class)
class HelpAndSupportTest : AppTest() {

    /** The app's Room database is a process-wide singleton: each test starts with a fresh one, as a new install would. */
    @org.junit.After
    fun dropDatabase() {
        // Closes the database the test left open and clears its field. When the field holds null,
        // the `as RoomDatabase?` cast gives null and nothing is closed.
        val field = Class.forName("app.zenrenix.base.database.RoomKt").getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as androidx.room.RoomDatabase?)?.close()
        field.set(null, null)
    }

    private fun signedIn(): backend.Account {
        val account = backend.store.addAccount("Ada", "ada@example.com", "ada", "0800123", "pw1")
        // Only storage is written here. Nothing is launched until helpAndSupport, so the app
        // starts with this session.
        storage.isFirstTimeLaunch = false
        storage.accessToken = backend.store.issueToken(account.uuid)
        storage.role = "user"
        storage.currentUserId = account.uuid
        return account
    }

    /** Launcher -> home -> drawer "Help and support". */
    private fun helpAndSupport(): Activity {
        // The launch settles on the home screen. Tapping layout_support and settling again must
        // land on HelpAndSupportActivity.
        val home = AppRun.settle(AppRun.launch())
        home.view<View>(R.id.layout_support).performClick()
        val help = AppRun.settle(home)
        assertEquals(HelpAndSupportActivity::class.java, help.javaClass)
        return help
    }

    private fun RecyclerView.row(i: Int): View {
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView bind holders for
        // the visible positions. A position beyond that area has no holder, and the `!!` fails.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun infoLinksOpenTheServersPagesInTheWebView() {
        signedIn()
        val help = helpAndSupport()
        // The FAQ link is tapped only once the "FAQ Page" preference has been stored.
        waitUntil { storage.preferences.getString("FAQ Page", null) != null }
        help.view<View>(R.id.faq).performClick()
        AppRun.idle()
        val web = help.view<WebView>(R.id.web_view)
        // The loaded URL must be the backend's base URL plus /faq, and the screen must show the
        // FAQ string.
        assertEquals("${backend.store.baseUrl}/faq", shadowOf(web).lastLoadedUrl)
        assertTrue(AppRun.screenText(help).contains(help.getString(R.string.faq)))
    }

    /** Help and support -> "Support": the ticket list of SupportActivity. */
    private fun tickets(): Activity {
        val help = helpAndSupport()
        help.view<View>(R.id.support).performClick()
        val support = AppRun.settle(help)
        assertEquals(SupportActivity::class.java, support.javaClass)
        return support
    }

    @Test
    fun ticketDetailShowsItsCommentsAndSendsANewOne() {
        val me = signedIn()
        // A ticket owned by the signed-in user, with one support reply added through the store so
        // the detail has a comment to show.
        val ticket = BackendTicket("t-1", me.uuid, "TCK-7", "Refund please", "My job was cancelled")
        backend.store.tickets[ticket.uuid] = ticket
        backend.store.replyToTicket(ticket.uuid, "Sam from support", "We are looking into it")

        val support = tickets()
        val list = support.view<RecyclerView>(R.id.ticket_list)
        waitUntil { list.adapter!!.itemCount == 1 }
        // Row 0 must show the ticket's number and subject.
        assertTrue(AppRun.viewText(list.row(0)).containsAll(listOf("TCK-7", "Refund please")))
        list.row(0).performClick()
        AppRun.idle()
        val comments = support.view<RecyclerView>(R.id.ticket_comment)
        // The detail lists the single reply, and the screen also shows the ticket's body.
        waitUntil { comments.adapter!!.itemCount == 1 }
        assertTrue(AppRun.viewText(comments.row(0)).contains("We are looking into it"))
        assertTrue(AppRun.screenText(support).contains("My job was cancelled"))

        support.view<android.widget.EditText>(R.id.ticket_chat).setText("Thanks, job ZX-1")
        support.view<View>(R.id.comment_send).performClick()
        waitUntil { comments.adapter!!.itemCount == 2 }
        // The sent comment is the ticket's last one and carries the signed-in user's uuid and the
        // typed text. The list then grows to two.
        assertEquals(listOf(me.uuid, "Thanks, job ZX-1"), ticket.comments.last().let { listOf(it.userUuid, it.message) })
        assertTrue(AppRun.viewText(comments.row(1)).contains("Thanks, job ZX-1"))
    }

    @Test
    fun createTicketRefusesAnEmptySubjectOrBodyThenSavesIt() {
        val me = signedIn()
        val support = tickets()
        support.view<View>(R.id.fab_create_ticket).performClick()
        AppRun.idle()
        val title = support.view<com.google.android.material.textfield.TextInputLayout>(R.id.layout_ticket_title)
        val body = support.view<com.google.android.material.textfield.TextInputLayout>(R.id.layout_ticket_body)
        // With the form empty, the title error comes first. Once a title is set, the description
        // error follows, and the store stays empty.
        support.view<View>(R.id.submit_ticket).performClick()
        assertEquals("Title is required", title.error)

        title.editText!!.setText("Wallet not credited")
        support.view<View>(R.id.submit_ticket).performClick()
        assertEquals("Description is required", body.error)
        assertTrue(backend.store.tickets.isEmpty())

        body.editText!!.setText("I paid 500 units yesterday")
        support.view<View>(R.id.submit_ticket).performClick()
        // The third submit saves exactly one ticket with the signed-in user and the subject and
        // body as typed.
        waitUntil { backend.store.tickets.isNotEmpty() }
        val saved = backend.store.tickets.values.single()
        assertEquals(listOf(me.uuid, "Wallet not credited", "I paid 500 units yesterday"), listOf(saved.userUuid, saved.subject, saved.body))
        // Back on the list, which shows the new ticket.
        waitUntil { support.findViewById<RecyclerView>(R.id.ticket_list)?.adapter?.itemCount == 1 }
        assertTrue(AppRun.viewText(support.view<RecyclerView>(R.id.ticket_list).row(0)).contains("Wallet not credited"))
    }

    @Test
    fun resolvedTicketHidesTheCommentBoxAndABlankSubjectGetsTheServersRefusal() {
        val me = signedIn()
        val closed = BackendTicket("t-2", me.uuid, "TCK-8", "Old issue", "Solved already")
        backend.store.tickets[closed.uuid] = closed
        // resolve = true marks the ticket resolved along with the reply, and its detail then hides
        // the comment box.
        backend.store.replyToTicket(closed.uuid, "Sam from support", "Done", resolve = true)

        val support = tickets()
        val list = support.view<RecyclerView>(R.id.ticket_list)
        waitUntil { list.adapter!!.itemCount == 1 }
        list.row(0).performClick()
        AppRun.idle()
        waitUntil { support.findViewById<RecyclerView>(R.id.ticket_comment)?.adapter?.itemCount == 1 }
        // GONE rather than INVISIBLE, so the comment input takes no space.
        assertEquals(View.GONE, support.view<View>(R.id.linear_layout).visibility)

        // Spaces pass the form's empty check; the server refuses them and its message is shown.
        support.view<View>(R.id.up_button).performClick()
        AppRun.idle()
        // The up button returns to the list, whose create button opens an empty form.
        support.view<View>(R.id.fab_create_ticket).performClick()
        AppRun.idle()
        support.view<com.google.android.material.textfield.TextInputLayout>(R.id.layout_ticket_title).editText!!.setText("   ")
        support.view<com.google.android.material.textfield.TextInputLayout>(R.id.layout_ticket_body).editText!!.setText("Anything")
        support.view<View>(R.id.submit_ticket).performClick()
        waitUntil { "subject is required" in AppRun.dialogText() }
        // Only the seeded ticket remains, and the submit button is enabled again for another try.
        assertEquals(1, backend.store.tickets.size)
        assertTrue(support.view<View>(R.id.submit_ticket).isEnabled)
    }
}
