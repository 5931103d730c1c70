/*
 * Checks the generated data binding for a ticket row. Inflating through DataBindingUtil must yield
 * the Impl class chosen by the mapper. The row's views must show the ticket's number and subject,
 * and the status text must follow whether resolvedAt is null. A second test hands the mapper a
 * view tagged for another layout and expects an IllegalArgumentException naming both layouts.
 */
package app.zenrenix.base.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.zenrenix.base.R
import app.zenrenix.base.network.Ticket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.zenrenix.AppTest
import app.zenrenix.base.DataBinderMapperImpl
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TicketListBindingTest : AppTest() {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Only resolvedAt varies: null must show as unresolved, and a date must show as resolved, as
     * the two status checks below require.
     */
    private fun ticket(resolvedAt: String?) = Ticket(
        "t1", "u1", "The map is blank", "Map", null, "high", resolvedAt, null, "T-0042",
        "2026-12-01", null
    )

    @Test
    fun inflatedThroughTheMapperChainAndShowsTheTicket() {
        val binding = DataBindingUtil.inflate<TicketListBinding>(
            LayoutInflater.from(context), R.layout.ticket_list, FrameLayout(context), false
        )
        assertTrue(binding is TicketListBindingImpl)

        binding.ticket = ticket(null)
        // Bindings are applied lazily, so they must be executed before the views are read.
        binding.executePendingBindings()
        assertEquals("T-0042", binding.ticketNumber.text.toString())
        assertEquals("Map", binding.ticketSubject.text.toString())
        assertEquals(context.getString(R.string.unresolved), binding.ticketStatus.text.toString())

        binding.ticket = ticket("2026-12-02")
        binding.executePendingBindings()
        assertEquals(context.getString(R.string.resolved), binding.ticketStatus.text.toString())
    }

    @Test
    fun aViewWithAnotherLayoutsTagIsRefused() {
        // The tag belongs to the admin_chat layout, so it cannot match ticket_list.
        val view = FrameLayout(context).apply { tag = "layout/admin_chat_0" }
        val refused = runCatching {
            DataBinderMapperImpl().getDataBinder(null, view, R.layout.ticket_list)
        }.exceptionOrNull()
        assertTrue(refused is IllegalArgumentException)
        assertEquals("The tag for ticket_list is invalid. Received: layout/admin_chat_0", refused!!.message)
    }
}
