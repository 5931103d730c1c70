/*
 * Lets the user search for a recipient and passes the chosen one on to the transfer screen. Each
 * edit of the search field triggers a fetch or a clear on the activity-scoped WalletViewModel,
 * which the layout is bound to. A tap on a result navigates with that user packed under the "user"
 * key. Messages posted to the view model's errorStatus appear as short toasts.
 */
package app.zenrenix.base.ui.activity.unit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration

import app.zenrenix.base.R
import app.zenrenix.base.adapters.SearchUserResultAdapter
import app.zenrenix.base.adapters.SearchUserResultClickListener
import app.zenrenix.base.databinding.FragmentSearchUserBinding
import app.zenrenix.base.util.ViewUtil
import app.zenrenix.base.viewmodel.wallet.WalletViewModel

class SearchUserFragment : Fragment() {

    /**
     * Built against the host activity, so any fragment in the same activity that asks for
     * WalletViewModel this way gets this same instance. Reading it while detached from an activity
     * throws.
     */
    private val viewModel: WalletViewModel by lazy {
        activity?.let {
            ViewModelProvider(
                it,
                WalletViewModel.Factory(
                    it.application
                )
            ).get(WalletViewModel::class.java)
        } ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentSearchUserBinding>(
            inflater,
            R.layout.fragment_search_user,
            container,
            false
        )
        val navController = NavHostFragment.findNavController(this)

        binding.arrowBack.setOnClickListener {
            navController.popBackStack()
            ViewUtil.hideKeyboard(requireActivity())
        }
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not push updates into the
        // views.
        binding.lifecycleOwner = this

        // setting up divider line between recycler view items
        binding.rcUser.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // adapter click listener when user click on search result items
        val adapter = SearchUserResultAdapter(SearchUserResultClickListener { user ->
            val bundle = Bundle()
            // TransferUnitFragment.getBundle reads the recipient back from this same "user" key,
            // so the two strings must stay equal.
            bundle.putParcelable("user", user)
            navController.navigate(R.id.action_searchUserFragment_to_transferUnitFragment, bundle)
        }
        )
        binding.rcUser.adapter = adapter

        // Observe the error status of the ViewModel
        viewModel.errorStatus.observe(viewLifecycleOwner, Observer<String?> { message ->
            message?.let {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        })
        // search functionality
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                val query = text.toString()
                // Clearing the field empties the list. One or two characters do nothing, so
                // earlier results stay on screen. For example, "ab" fetches nothing and "abc"
                // fetches.
                if (query.isEmpty()) {
                    viewModel.emptyListUser()
                }
                if (query.length > 2) {
                    viewModel.fetchUser(query)
                }

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}


        })
        return binding.root
    }

}
