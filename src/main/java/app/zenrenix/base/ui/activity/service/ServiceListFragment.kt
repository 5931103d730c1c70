/*
 * Uses the service list layout, binds it to the activity-scoped ServiceViewModel whose data the
 * layout displays, and asks that view model to load the user's services each time the view is
 * created.
 */
package app.zenrenix.base.ui.activity.service

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.zenrenix.base.R
import app.zenrenix.base.adapters.ProfServiceSearchResultAdapter
import app.zenrenix.base.adapters.SearchResultClickListener
import app.zenrenix.base.databinding.FragmentServiceListBinding
import app.zenrenix.base.viewmodel.ServiceViewModel

/**
 * The professional's services: tapping one opens it in AddServiceFragment for editing (under the
 * "Service" key it reads); the button adds a new one.
 */
class ServiceListFragment : Fragment(R.layout.fragment_service_list) {

    /**
     * Built with the activity as owner, so any fragment of the same activity that asks this way
     * gets this instance.
     */
    private val viewModel: ServiceViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ServiceViewModel.Factory(requireActivity().application)
        )
            .get(ServiceViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view the constructor's layout already inflated rather than inflating it
        // again.
        val bind = FragmentServiceListBinding.bind(view)
        val navController = NavHostFragment.findNavController(this)
        bind.lifecycleOwner = viewLifecycleOwner
        bind.viewModel = viewModel
        bind.serviceRecyclerview.adapter = ProfServiceSearchResultAdapter(SearchResultClickListener {
            // The tapped item goes in the bundle. The add button below opens the same destination
            // with no bundle.
            navController.navigate(R.id.addServiceFragment, bundleOf("Service" to it))
        })
        bind.fabAddService.setOnClickListener { navController.navigate(R.id.addServiceFragment) }
        // Called on every view creation, including a return from the add screen, so the list is
        // asked for again.
        viewModel.fetchMyServices()
    }
}
