/*
 * Shows Charge items in a RecyclerView built from charges_item_pro. Every row's binding gets its
 * charge and two listeners, one for the row and one for delete, and the uuid-keyed diff callback
 * matches old and new lists when a list is submitted.
 */
package app.zenrenix.base.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.zenrenix.base.R
import app.zenrenix.base.databinding.ChargesItemProBinding
import app.zenrenix.base.network.Charge

/**
 * Lists a service's charges for its owner; a row click edits the charge and the delete icon
 * removes it.
 */
class ChargeAdapter(
    val clickListener: ChargeClickListener,
    val deleteClickListener: DeleteClickListener
) : ListAdapter<Charge, ChargeAdapter.ChargeHolder>(ChargeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargeHolder {
        // With attachToRoot false, parent only supplies layout params, and RecyclerView adds the
        // row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.charges_item_pro, parent, false)
        return ChargeHolder(view)
    }

    override fun onBindViewHolder(holder: ChargeHolder, position: Int) {
        holder.bind.charge = getItem(position)
        holder.bind.clickListener = clickListener
        holder.bind.deleteClickListener = deleteClickListener
        // Flushes the binding at once, so the row shows this charge before it is drawn.
        holder.bind.executePendingBindings()
    }

    class ChargeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind = ChargesItemProBinding.bind(itemView)
    }
}

/**
 * Charges are the same row when their uuid matches.
 */
class ChargeDiffCallback : DiffUtil.ItemCallback<Charge>() {
    override fun areItemsTheSame(oldItem: Charge, newItem: Charge): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    /**
     * A charge with the same uuid but unequal contents is rebound in place rather than removed and
     * inserted.
     */
    override fun areContentsTheSame(oldItem: Charge, newItem: Charge): Boolean {
        return oldItem == newItem
    }
}
