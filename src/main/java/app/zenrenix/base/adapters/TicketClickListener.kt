/*
 * Wraps a callback so that a click passes its Ticket straight through.
 */
package app.zenrenix.base.adapters

import app.zenrenix.base.network.Ticket

class TicketClickListener(val clickListener:(Ticket) -> Unit) {
    fun onClick(ticket: Ticket) = clickListener(ticket)
}
