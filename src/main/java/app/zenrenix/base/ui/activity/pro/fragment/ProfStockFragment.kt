/*
 * Lists the professional's stock items from a StockViewModel scoped to the activity, shows a
 * progress bar while its loading flag is true, and has a button that opens the add-stock screen.
 * onViewCreated sets up the adapter and both observers before calling fetchProfessionalStock, so
 * the fetch's results and loading changes reach the list and the progress bar.
 */
package app.zenrenix.base.ui.activity.pro.fragment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.base.R
import app.zenrenix.base.adapters.SearchPhotoResultClickListener
import app.zenrenix.base.adapters.SearchStockResultAdapter
import app.zenrenix.base.model.Stock
import app.zenrenix.base.viewmodel.stock.StockViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ProfStockFragment : Fragment(R.layout.fragment_prof_stock) {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * stock data.
     */
    private val viewModel: StockViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            StockViewModel.Factory(requireActivity().application)
        ).get(StockViewModel::class.java)
    }

    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    lateinit var adapter: SearchStockResultAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rcStocks:RecyclerView = view.findViewById(R.id.rc_stocks)
        val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
        rcStocks.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // Clicks on stock items do nothing here
        adapter = SearchStockResultAdapter(SearchPhotoResultClickListener { stock: Stock -> })
        rcStocks.adapter = adapter
        view.findViewById<FloatingActionButton>(R.id.fab_add).setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.action_profStockFragment_to_addStockFragment)
        }
        // Each list the view model emits replaces what the adapter shows, for as long as the view
        // exists.
        viewModel.profStock.observe(viewLifecycleOwner) { stocks ->
            adapter.submitList(stocks)
        }
        viewModel.isProfStockLoading.observe(viewLifecycleOwner) { isLoading: Boolean ->
            progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE }
        // Called each time the view is created, so the stock list is requested again whenever this
        // view is rebuilt.
        viewModel.fetchProfessionalStock()
    }
}
