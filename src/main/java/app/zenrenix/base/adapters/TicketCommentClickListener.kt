/*
 * Wraps a callback so that a click passes its TicketComment straight through.
 */
package app.zenrenix.base.adapters

import app.zenrenix.base.network.TicketComment

class TicketCommentClickListener(val clickListener:(TicketComment) -> Unit) {
    fun onClick(ticketComment: TicketComment) = clickListener(ticketComment)
}
