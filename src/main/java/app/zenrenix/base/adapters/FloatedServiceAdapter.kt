package app.zenrenix.base.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FloatedServicesBinding
import app.zenrenix.base.model.SearchResult
import app.zenrenix.base.viewmodel.HomeViewModel

/**
 * [RecyclerView] adapter for displaying floated services.
 *
 * @param homeViewModel the instance of the [HomeViewModel] for setting both OneWay and TwoWay databinding
 */
class FloatedServiceAdapter(val homeViewModel: HomeViewModel, val clickListener: ClickListener) : ListAdapter<SearchResult, FloatedServiceAdapter.ItemViewHolder>(
    FloatedServiceDiffCallback()
) {

    /**
     * Inflates the layout for populating the [SearchResult] items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context).inflate(R.layout.floated_services, parent, false)
        return ItemViewHolder(layoutInflater)
    }

    /**
     * Method for binding a [SearchResult] item.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val item = getItem(position)
        with(holder.bind) {
            searchResult = item
            this.clickListener = this@FloatedServiceAdapter.clickListener
            // The view model is handed to each row so the layout can bind to shared state both
            // ways.
            viewModel = homeViewModel
            executePendingBindings()
        }

    }

    /**
     * [ViewHolder] extension for inflating and referencing the [SearchResult], [HomeViewModel],
     * and the clickListener
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind: FloatedServicesBinding = FloatedServicesBinding.bind(itemView)
    }

    /**
     * Diff callback to measure the changes of old and new list of [SearchResult] items.
     * Items are considered the same when their avatars are equal.
     */
    class FloatedServiceDiffCallback : DiffUtil.ItemCallback<SearchResult>() {

        /**
         * The avatar serves as the identity key, so two results sharing an avatar are treated as
         * the same row and DiffUtil may animate them as moves or changes instead of separate
         * inserts.
         */
        override fun areItemsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean {
            return oldItem.avatar == newItem.avatar
        }

        override fun areContentsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean {
            // This relies on SearchResult equality; if it is not a data class, every item counts
            // as changed and is rebound on every submit.
            return oldItem == newItem
        }
    }

    class ClickListener(val callback: (SearchResult) -> Unit) {
        fun onClick(searchResult: SearchResult) {
            callback(searchResult)
        }
    }
}
