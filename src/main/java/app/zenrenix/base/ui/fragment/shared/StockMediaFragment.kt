/*
 * Shows stock media grouped by category, with chips to choose a media type, and leads on to a
 * detail screen or a search screen. onCreateView inflates the binding and links the category
 * adapter and the progress bar to the activity-scoped StockViewModel's LiveData. It also sends the
 * checked chip's text to the view model. Item taps come back through onClickRCPhoto, which
 * navigates to the detail destination. The options menu adds a SearchView whose non-empty
 * submitted query opens the search destination.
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentStockMediaBinding
import app.zenrenix.base.model.Stock
import app.zenrenix.base.model.StockMedia
import app.zenrenix.base.ui.fragment.photos.RCCatStockAdapter
import app.zenrenix.base.ui.fragment.photos.RCStockAdapter
import app.zenrenix.base.viewmodel.stock.StockViewModel
import com.google.android.material.chip.Chip

class StockMediaFragment : Fragment(), RCStockAdapter.OnClickRCStockAdapterListener {

    var binding: FragmentStockMediaBinding? = null
    /**
     * Cleared after the first onCreateView, so only the first view creation of this instance
     * checks the first chip; later view recreations leave the chip selection alone.
     */
    var isFirstVisible = true
    private lateinit var navController: NavController
    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance. It is
     * created on first access, which happens in onCreateView; it throws if the fragment has no
     * activity then.
     */
    private val stockViewModel: StockViewModel by lazy {
            activity?.run {
                ViewModelProvider(this, StockViewModel.Factory(this.application)).get(StockViewModel::class.java)
            } ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()")
        }
    private var searchView: SearchView? = null
    /**
     * Held in a field so onOptionsItemSelected can attach the same listener again.
     */
    private var queryTextListener: SearchView.OnQueryTextListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_media, container, false)
        navController = NavHostFragment.findNavController(this@StockMediaFragment)

        setHasOptionsMenu(true)

        val rcCatStockAdapter = RCCatStockAdapter(this@StockMediaFragment)
        binding?.rcArticle?.adapter = rcCatStockAdapter
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        stockViewModel.observeStockMedia.observe(viewLifecycleOwner, Observer { response ->
            rcCatStockAdapter.submitList(response)
        })

        stockViewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading) {
                binding?.progressBars?.visibility = View.VISIBLE
            } else {
                binding?.progressBars?.visibility = View.GONE
            }
        })

        // Scans every child and forwards the text of each checked chip. It assumes every child is
        // a Chip whose text is a String.
        binding?.mediaTypeChips?.setOnCheckedChangeListener { group, _ ->
            for (i in 0 until group.childCount) {
                val chip = group.getChildAt(i) as Chip
                if (chip.isChecked) {
                    stockViewModel.setCheckedCategory(chip.text as String)
                }
            }
        }

        // This must come after the listener above: checking chip 0 fires that listener, which
        // sends the initial category to the view model.
        if (isFirstVisible) {
            val chip = binding?.mediaTypeChips?.getChildAt(0) as Chip?
            chip?.isChecked = true
            isFirstVisible = false
        }



        return binding?.root
    }
    override fun onClickRCPhoto(
        stock: Stock,
        position: Int,
        stockMedia: StockMedia,
        imageview: AppCompatImageView,
        textview: AppCompatTextView
    ) {
       val bundle = Bundle()
        // The StockMedia goes in as a Parcelable under the key "stock", together with the tapped
        // position.
        bundle.putParcelable("stock", stockMedia)
        bundle.putInt("position", position)
        val navOption = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .build()
        NavHostFragment.findNavController(this@StockMediaFragment)
            .navigate(R.id.stockDetailsFragment, bundle, navOption)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.stock_menu, menu)
        val searchItem: MenuItem? = menu.findItem(R.id.action_search)
        val  searchManager = this.activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        if (searchItem != null) {
            searchView = searchItem.actionView as SearchView
        }
        if (searchView != null) {
            // Searchable configuration is looked up for the host activity's component.
            searchView?.setSearchableInfo(searchManager.getSearchableInfo(this.activity?.componentName))

            queryTextListener = object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                      // A null or empty query is consumed without navigating. Returning true marks
                      // the submit as handled, so the SearchView does not run its default search.
                      if (query.isNullOrEmpty()){
                      }else{
                          val bundle = Bundle()
                          bundle.putString("search_word", query)
                          navController.navigate(R.id.action_stockMediaFragment_to_searchStockFragment, bundle)
                      }
                        return true
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        // Typing is ignored; a search only happens on submit.
                        return true
                    }

                }
              searchView?.setOnQueryTextListener(queryTextListener)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Attaches the search listener again whenever any menu item is selected.
        searchView?.setOnQueryTextListener(queryTextListener)
        return super.onOptionsItemSelected(item)
    }
}
