/*
 * Shows one support ticket with its comment thread and lets the user post new comments. It looks
 * the ticket up in the ticket list already held by the activity-scoped TicketViewModel, matching
 * the navigation arguments "uuid" and "ticket_id", and asks the view model to fetch that ticket.
 * Typed comments are sent through a coroutine tied to the fragment's lifecycle. Each update of the
 * observed comments can trigger a sound.
 */
package app.zenrenix.base.ui.activity.support

import android.media.Ringtone
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.zenrenix.base.R
import app.zenrenix.base.adapters.TicketCommentAdapter
import app.zenrenix.base.adapters.TicketCommentClickListener
import app.zenrenix.base.databinding.FragmentTicketDetailBinding
import app.zenrenix.base.util.ViewUtil
import app.zenrenix.base.viewmodel.TicketViewModel
import kotlinx.coroutines.launch

class TicketDetailFragment : Fragment(R.layout.fragment_ticket_detail) {
    private lateinit var bind: FragmentTicketDetailBinding
    private lateinit var navController: NavController
    private var ringtone: Ringtone? = null

    /**
     * Scoped to the activity, so this fragment shares one instance with the list screen and can
     * read the tickets that screen loaded.
     */
    private val viewModel: TicketViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity, TicketViewModel.Factory(activity.application))
            .get(TicketViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        bind = FragmentTicketDetailBinding.bind(view).apply {
            this.viewModel = this@TicketDetailFragment.viewModel
            lifecycleOwner = this@TicketDetailFragment
        }

        // Only finds a match if the ticket list is already loaded; when the list is null or no
        // uuid matches, this stays null, no fetch starts, and the send button does nothing.
        val uuid = this.arguments?.let { bundle ->
            val ticket = viewModel.tickets.value?.find { it.uuid == bundle.getString("uuid") }
            ticket?.uuid?.let { viewModel.fetchTicket(it) }
            ticket
        }
        // Looked up separately by ticket number, so the displayed ticket and the one comments go
        // to come from two independent searches.
        bind.ticket = this.arguments?.let { bundle ->
            viewModel.tickets.value?.find { it.ticket_number == bundle.getString("ticket_id") }
        }
        bind.upButton.setOnClickListener {
            navController.popBackStack()
        }
        bind.ticketComment.adapter = TicketCommentAdapter(TicketCommentClickListener {
        })
        bind.commentSend.setOnClickListener {
            val comment = bind.ticketChat.text.toString()
            // Clearing the field and hiding the keyboard happen only when a ticket was resolved,
            // so otherwise the typed text stays in place.
            if (uuid != null) {
                sendComment(uuid.uuid, comment)
                bind.ticketChat.setText("")
                ViewUtil.hideKeyboard(requireActivity())
            }
        }
        // Play a sound when the newest comment comes from someone other than the current user
        viewModel.ticketComments.observe(viewLifecycleOwner) { list ->
            if (list.orEmpty().lastOrNull()?.let { it.user_uuid != viewModel.currentUserID } == true) {
                try {
                    ringtone?.play()
                } catch (e: Throwable) {
                    Log.d("Error", e.message.toString())
                }
            }
        }
    }

    private fun sendComment(uuid: String, comment: String) {
        // Runs in the fragment's lifecycle scope, so the coroutine ends with the fragment.
        lifecycleScope.launch {
            viewModel.ticketComment(uuid, comment)
        }
    }
}
