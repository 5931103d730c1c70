/*
 * Bottom sheet that lists search results from the activity-scoped HomeViewModel and lets a spinner
 * reorder them. Tapping a result's item posts it to zoomToSearchResult and closes the sheet, while
 * tapping its container navigates to the service details screen with the result as a Parcelable.
 * The last list received is kept in searchResults as the input for sorting.
 */
package app.zenrenix.base.ui.activity.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.zenrenix.base.R
import app.zenrenix.base.adapters.SearchResultAdapter
import app.zenrenix.base.adapters.SearchResultClickListener
import app.zenrenix.base.adapters.SearchResultContainerClickListener
import app.zenrenix.base.databinding.FragmentSearchResultBinding
import app.zenrenix.base.model.SearchResult
import app.zenrenix.base.util.LiveDataUtil.observeOnce
import app.zenrenix.base.viewmodel.HomeViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SearchResultFragment : BottomSheetDialogFragment() {
    lateinit var bind: FragmentSearchResultBinding
    var navController: NavController? = null
    var adapter: SearchResultAdapter? = null
    /**
     * Stays null until the view model delivers results, so a sort before that gets null.
     */
    var searchResults: List<SearchResult>? = null

    private val viewModel: HomeViewModel by lazy {
        val activity = requireNotNull(this.activity) {
            "You can only access the viewmodel after onActivityCreated()"
        }
        ViewModelProvider(activity, HomeViewModel.Factory(activity.application)).get(HomeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        navController = NavHostFragment.findNavController(this)

        bind = DataBindingUtil.inflate<FragmentSearchResultBinding>(
            inflater, R.layout.fragment_search_result, container, false
        )

        // Must run after bind is assigned, since it sets up bind.rcSearchResult.
        configRecyclerview()
        bind.lifecycleOwner = this
        bind.viewModel = viewModel


        viewModel.searchResults.observeOnce(viewLifecycleOwner) { it: List<SearchResult> ->
            searchResults = it
            adapter?.submitList(it)
        }

        bind.spinnerSort.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The selected row is read as a TextView and its label is the sort key; with a
                // null view, value?.text.toString() gives the text "null". A Spinner also reports
                // its initial selection here, and a null result from sortServiceBy leaves the
                // shown list unchanged.
                val value = view as TextView?
                viewModel.sortServiceBy(value?.text.toString(), searchResults)?.let { adapter?.submitList(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        return bind.root
    }

    private fun configRecyclerview() {
        adapter = SearchResultAdapter(
            SearchResultClickListener {
                // postValue hands the result to observers of the shared view model, and dismiss
                // closes this sheet.
                viewModel.zoomToSearchResult.postValue(it)
                dismiss()
            },
            SearchResultContainerClickListener {
                // Does nothing if no NavController was found; the result is passed under
                // "service", so it must be Parcelable.
                navController?.navigate(
                    R.id.action_homeFragment_to_service_details_navigation,
                    Bundle().apply {
                        this.putParcelable("service", it)
                    }
                )
            }
        )
        // The adapter is attached here, before the observer above can submit a list to it.
        bind.rcSearchResult.adapter = adapter
        bind.rcSearchResult.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
    }
}
