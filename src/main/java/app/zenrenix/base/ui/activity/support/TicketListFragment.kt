/*
 * Lists the user's support tickets and leads to ticket creation or to one ticket's detail. Each
 * time the view is created it asks the activity-scoped TicketViewModel to reload the list and
 * binds that view model to the layout. A tapped ticket's number and uuid go out as the "ticket_id"
 * and "uuid" arguments, which the detail screen uses to find the ticket in this same shared list.
 */
package app.zenrenix.base.ui.activity.support

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.zenrenix.base.R
import app.zenrenix.base.adapters.TicketAdapter
import app.zenrenix.base.adapters.TicketClickListener
import app.zenrenix.base.databinding.FragmentTicketListBinding
import app.zenrenix.base.viewmodel.TicketViewModel

class TicketListFragment : Fragment(R.layout.fragment_ticket_list) {
    private lateinit var bind: FragmentTicketListBinding
    private lateinit var navController: NavController

    /**
     * Scoped to the activity, so the tickets loaded here stay available to the detail fragment
     * after navigation.
     */
    private val viewModel: TicketViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity, TicketViewModel.Factory(activity.application))
            .get(TicketViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchTicketList()
        navController = NavHostFragment.findNavController(this)
        bind = FragmentTicketListBinding.bind(view).apply {
            this.viewModel = this@TicketListFragment.viewModel
            lifecycleOwner = this@TicketListFragment
        }

        bind.fabCreateTicket.setOnClickListener {
            navController.navigate(R.id.action_ticketListFragment_to_createTicketFragment)

        }
        // Both keys are needed because the detail screen resolves the displayed ticket by number
        // and the commented ticket by uuid.
        bind.ticketList.adapter = TicketAdapter(TicketClickListener { ticket ->
            val bundle = Bundle().apply {
                putString("ticket_id", ticket.ticket_number)
                putString("uuid", ticket.uuid)
            }
            navController.navigate(R.id.action_ticketListFragment_to_ticketDetailFragment, bundle)
        })
        // The 1 is DividerItemDecoration's vertical orientation, drawing a divider between stacked
        // rows.
        bind.ticketList.addItemDecoration(DividerItemDecoration(this.context, 1))
        bind.upButton.setOnClickListener {
            // Finishes the whole activity instead of popping the navigation back stack.
            requireActivity().finish()
        }
    }
}
