/*
 * Shows History entries in rows inflated from unit_list_items, each bound through its generated
 * UnitListItemsBinding. ListAdapter compares each submitted list with the previous one using
 * DiffCallBackUnitLog, so only rows that changed get rebound.
 */
package app.zenrenix.base.ui.activity.unit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.base.R
import app.zenrenix.base.databinding.UnitListItemsBinding
import app.zenrenix.base.network.History

class UnitLogRCAdapter: ListAdapter<History,
        UnitLogRCAdapter.ItemViewholder>(DiffCallBackUnitLog()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : UnitLogRCAdapter.ItemViewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.unit_list_items,
            parent, false)
        return ItemViewholder(
            view
        )
    }

    override fun onBindViewHolder(holder: UnitLogRCAdapter.ItemViewholder, position: Int) {
        // executePendingBindings applies the new history at once rather than on the next frame, so
        // a recycled row does not briefly show its previous entry.
        holder.bind.history = getItem(position)
        holder.bind.executePendingBindings()
    }

    class ItemViewholder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused each time the holder is rebound.
         */
        val bind: UnitListItemsBinding = UnitListItemsBinding.bind(itemView)
    }
}

/**
 * History rows are the same when their uuid matches.
 */
class DiffCallBackUnitLog : DiffUtil.ItemCallback<History>() {
    override fun areItemsTheSame(oldItem: History, newItem: History): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: History, newItem: History): Boolean {
        // Rows with equal uuid are redrawn only when History's equals reports a change.
        return oldItem == newItem
    }
}
