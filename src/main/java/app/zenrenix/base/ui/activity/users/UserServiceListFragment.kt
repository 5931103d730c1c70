/*
 * Shows the current user's services in a list, with a progress indicator, and opens a details
 * destination when a row is tapped. onViewCreated binds the layout and hands ServiceViewModel to
 * it. It then shows or hides the progress view from isLoading, builds the RecyclerView and only
 * after that calls fetchMyServices. Both view models are obtained with the activity as their
 * owner, so they are shared with any other fragment of that activity that asks for them the same
 * way. A row tap reaches updateService, which depends on navController having been assigned
 * earlier in onViewCreated.
 */
package app.zenrenix.base.ui.activity.users

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.zenrenix.base.R
import app.zenrenix.base.adapters.UserServiceAdapter
import app.zenrenix.base.databinding.FragmentUserServiceListBinding
import app.zenrenix.base.model.SearchResult
import app.zenrenix.base.viewmodel.HomeViewModel
import app.zenrenix.base.viewmodel.ServiceViewModel

class UserServiceListFragment : Fragment(R.layout.fragment_user_service_list) {

    /**
     * Lazy so that requireActivity runs on first use, inside onViewCreated, when the fragment is
     * attached; calling it before attach would throw.
     */
    private val viewModel: ServiceViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ServiceViewModel.Factory(requireActivity().application)
        )
            .get(ServiceViewModel::class.java)
    }

    private val homeViewModel: HomeViewModel by lazy {
        val activity = activity
            ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()")
        ViewModelProvider(
            activity,
            HomeViewModel.Factory(activity.application)
        )
            .get(HomeViewModel::class.java)
    }

    /**
     * Assigned in onViewCreated before the adapter exists, so no row can be tapped before it is
     * set.
     */
    private lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = FragmentUserServiceListBinding.bind(view)
        navController = NavHostFragment.findNavController(this)
        // Lets data-bound LiveData in the layout update itself while this fragment's view is alive.
        bind.lifecycleOwner = viewLifecycleOwner
        bind.viewModel = viewModel
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) bind.progress.visibility = View.VISIBLE
            else bind.progress.visibility = View.GONE
        }
        initRecyclerView(bind)
        // Called after the isLoading observer is registered, so the first loading state reaches
        // the progress view.
        viewModel.fetchMyServices()
    }

    private fun initRecyclerView(bind: FragmentUserServiceListBinding) {
        bind.serviceRecyclerview.apply {
            setHasFixedSize(false)
            addItemDecoration(DividerItemDecoration(this@UserServiceListFragment.context, DividerItemDecoration.VERTICAL))
            // The method reference makes updateService the per-row click callback that the adapter
            // receives.
            adapter = UserServiceAdapter(this@UserServiceListFragment::updateService)
        }
    }

    /**
     * bundleOf only accepts types it can store, such as Parcelable or Serializable; otherwise it
     * throws IllegalArgumentException. The destination finds the value under the key "service".
     */
    private fun updateService(service: SearchResult) {
        navController.navigate(
            R.id.action_serviceListFragment_to_service_details_navigation,
            bundleOf("service" to service)
        )
    }
}
