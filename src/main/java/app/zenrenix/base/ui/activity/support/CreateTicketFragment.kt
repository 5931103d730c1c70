/*
 * Collects a support ticket's title and description, checks that neither is empty, and sends them
 * through the activity-scoped TicketViewModel, closing the screen on success. onViewCreated must
 * run first, because it sets navController and bind, which both click handlers and createTicket
 * rely on. Submission runs in lifecycleScope, so the view model call is tied to this fragment's
 * lifecycle. Its result leads to a toast and a pop, an alert dialog, or nothing.
 */
package app.zenrenix.base.ui.activity.support

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentCreateTicketBinding
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.util.ViewUtil
import app.zenrenix.base.viewmodel.TicketViewModel
import kotlinx.coroutines.launch

class CreateTicketFragment : Fragment(R.layout.fragment_create_ticket) {
    private lateinit var navController: NavController
    private lateinit var bind: FragmentCreateTicketBinding

    private val viewModel: TicketViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(
            activity,
            TicketViewModel.Factory(activity.application)
        ).get(TicketViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        bind = FragmentCreateTicketBinding.bind(view)
        bind.viewModel = viewModel
        bind.lifecycleOwner = this
        bind.upButton.setOnClickListener { navController.popBackStack() }
        bind.submitTicket.setOnClickListener { createTicket() }
    }

    private fun createTicket() {
        val ticketTitle: String = bind.layoutTicketTitle.editText?.text.toString()
        val ticketBody: String = bind.layoutTicketBody.editText?.text.toString()

        ViewUtil.hideKeyboard(requireActivity())
        // The title is checked before the body, so each tap reports at most one empty field.
        // Whitespace-only text passes isEmpty.
        if (ticketTitle.isEmpty()) {
            bind.layoutTicketTitle.error = getString(R.string.title_required)
            return
        } else {
            bind.layoutTicketTitle.error = ""
        }

        if (ticketBody.isEmpty()) {
            bind.layoutTicketBody.error = getString(R.string.description_required)
            return
        } else {
            bind.layoutTicketBody.error = ""
        }

        // Disabled while the request runs, so repeated taps cannot send duplicate tickets.
        bind.submitTicket.isEnabled = false
        bind.progress.visibility = View.VISIBLE
        lifecycleScope.launch {
            val result = viewModel.submitTicket(ticketTitle, ticketBody)
            if (result is ResultWrapper.Success) {
                Toast.makeText(requireContext(), "Ticket Successfully Created", Toast.LENGTH_SHORT)
                    .show()
                navController.popBackStack()
            } else if(result is ResultWrapper.GenericError) {
                DialogUtil.showAlertDialog(requireContext(), result.error?.status?.capitalize(), result.error?.error)
            }
            else if(result is ResultWrapper.NetworkError) {
                DialogUtil.showAlertDialog(requireContext(), getString(R.string.fail), result.message)
            }
            // Runs after every outcome, including success and any result type that matches no
            // branch.
            bind.submitTicket.isEnabled = true
            bind.progress.visibility = View.GONE
        }
    }
}
