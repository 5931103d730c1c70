/*
 * Shows stock search results held by the activity-scoped StockViewModel. The search word comes
 * either from the "search_word" argument in onCreate or from a query submitted in the options-menu
 * SearchView; both paths pass it to setSearchWords and keep it in searchWord for the not-found
 * message. Results from observeSearchedStock feed a SearchStockResultAdapter, and a click
 * navigates, based on the item's type, to the photo holder ("photo" or "article") or the video
 * holder ("video"), passing the item as a parcelable. newInstance builds the argument bundle that
 * onCreate reads.
 */
package app.zenrenix.base.ui.fragment.shared

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.base.R
import app.zenrenix.base.adapters.SearchPhotoResultClickListener
import app.zenrenix.base.adapters.SearchStockResultAdapter
import app.zenrenix.base.viewmodel.stock.StockViewModel

class SearchStockFragment : Fragment() {

  /**
   * Set in onCreateView and used later by the item click listener to navigate.
   */
  private lateinit var navController: NavController

  /**
   * Last searched word, set from the arguments and from each non-empty submitted query.
   */
  private var searchWord: String? = null

  /**
   * Kept so onOptionsItemSelected can register the same listener again.
   */
  private var queryTextListener: SearchView.OnQueryTextListener? = null
  private var searchView: SearchView? = null

  // Shared with the hosting activity, so it is only available once the fragment is attached
  private val stockViewModel: StockViewModel by lazy {
    val activity = requireNotNull(this.activity) {
      "You can only access the viewmodel after onActivityCreated()"
    }
    ViewModelProvider(activity, StockViewModel.Factory(activity.application))
      .get(StockViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this call onCreateOptionsMenu is not invoked, so the SearchView never appears.
    setHasOptionsMenu(true)

    // The lazy view model is first touched here; the activity is attached before onCreate, so
    // requireNotNull passes.
    arguments?.let {
      searchWord = it.getString("search_word")
      searchWord?.let { word ->
        stockViewModel.setSearchWords(word)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view: View = inflater.inflate(R.layout.fragment_search_photo_stock, container, false)
    navController = NavHostFragment.findNavController(this)
    val stockRecyclerView: RecyclerView = view.findViewById(R.id.rc_search_stock)
    stockRecyclerView.addItemDecoration(
      DividerItemDecoration(
        requireContext(),
        DividerItemDecoration.VERTICAL
      )
    )

    val messageTv = view.findViewById<TextView>(R.id.message_tv)
    val progressBar = view.findViewById<ProgressBar>(R.id.loading_progressbar)

    // Both item navigations below use these slide animations.
    val navOptions = NavOptions.Builder()
      .setEnterAnim(R.anim.slide_in_right)
      .setExitAnim(R.anim.slide_out_left)
      .build()

    val searchStockAdapter =
      SearchStockResultAdapter(SearchPhotoResultClickListener { stock ->

        run {
          val bundle = Bundle()
          // Any type other than photo, article or video matches no branch, so the click does
          // nothing.
          when (stock.type) {
            "photo", "article" -> {
              bundle.putParcelable("photo", stock)
              navController.navigate(R.id.photoholderFragment, bundle, navOptions)
            }
            "video" -> {
              bundle.putParcelable("video", stock)
              navController.navigate(R.id.videoHolderFragment, bundle, navOptions)
            }
          }
        }
      })
    stockRecyclerView.adapter = searchStockAdapter

    // Observed with the view's lifecycle as owner, so the observer is removed when this view is
    // destroyed.
    stockViewModel.observeSearchedStock.observe(viewLifecycleOwner) {
      // An empty result shows the not-found text with the current searchWord, which prints as
      // "null" if none was set; any non-empty result clears it.
      if (it.isEmpty()) {
        messageTv.text = "Match word '${searchWord}' not found"
      } else {
        messageTv.text = ""
      }

      searchStockAdapter.submitList(it)
    }

    return view
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.stock_menu, menu)

    val searchItem = menu.findItem(R.id.action_search)
    // Searchable info is looked up for the hosting activity's component name.
    val searchManager =
      activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
    if (searchItem != null) {
      searchView = searchItem.actionView as SearchView
    }
    if (searchView != null) {
      searchView?.setSearchableInfo(
        searchManager.getSearchableInfo(
          activity?.componentName
        )
      )
      queryTextListener = object : SearchView.OnQueryTextListener { // Override the methods of OnQueryTextListener.
        override fun onQueryTextSubmit(query: String?): Boolean {
          // Null or empty submissions are ignored. Returning true marks the submit as handled, so
          // the SearchView skips its default action.
          if (!query.isNullOrEmpty()) {
            searchWord = query
            stockViewModel.setSearchWords(query)
          }
          return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
          // Returning true marks text changes as handled, so the SearchView does not show
          // suggestions.
          return true
        }
      }
      searchView?.setOnQueryTextListener(queryTextListener)
    }
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean { // Restore the previously registered
    // setOnQueryTextListener.
    searchView?.setOnQueryTextListener(queryTextListener)
    return super.onOptionsItemSelected(item)
  }

  companion object {

    /**
     * param1 goes under "search_word", which onCreate reads and applies; param2 goes under
     * "stock_type".
     */
    @JvmStatic
    fun newInstance(param1: String, param2: String) =
      SearchStockFragment().apply {
        arguments = Bundle().apply {
          putString("search_word", param1)
          putString("stock_type", param2)
        }
      }
  }
}
