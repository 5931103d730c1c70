/*
 * Binds each Stock of one category into a tile showing its title, likes, price, purchased quantity
 * and a preview picked from the file extension of stockUrl. The adapter keeps the parent
 * StockMedia, so a tap gives the listener the item, its position, the whole category and the
 * tile's image and title views. The like icon is tinted by isLiked, and PhotoDiffCallBack uses
 * uuid to decide row identity.
 */
package app.zenrenix.base.ui.fragment.photos

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.base.R
import app.zenrenix.base.model.Stock
import app.zenrenix.base.model.StockMedia
import app.zenrenix.base.util.NumberFormatWatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * stockMedia is not shown in the tiles; it is passed back unchanged with every click.
 */
class RCStockAdapter(
    val onClickRCStockAdapterListener: OnClickRCStockAdapterListener,
    val stockMedia: StockMedia
) :
    ListAdapter<Stock, RCStockAdapter.ItemViewholder>(PhotoDiffCallBack()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        return ItemViewholder(
            LayoutInflater.from(parent.context).inflate(R.layout.nested_photo_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {
        holder.bind(getItem(position) as Stock)
    }

    /**
     * Gets the tapped tile's own image and title views, together with the data, so the receiver
     * can act on the exact views on screen.
     */
    interface OnClickRCStockAdapterListener {
        fun onClickRCPhoto(
            stock: Stock,
            position: Int,
            stockImages: StockMedia,
            imageView: AppCompatImageView,
            title: AppCompatTextView
        )
    }

    /**
     * Tints every non-null compound drawable (start, top, end, bottom) with the color resource,
     * which is resolved through the view's context. SRC_IN keeps each drawable's shape and
     * replaces its colors.
     */
    private fun setTextViewDrawableColor(textView: TextView, color: Int) {
        for (drawable in textView.compoundDrawablesRelative) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(textView.context, color),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    inner class ItemViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Stock) {
            itemView.findViewById<AppCompatTextView>(R.id.image_name).text = item.title
            itemView.findViewById<TextView>(R.id.likes).text = item.likes.toString()
            itemView.findViewById<TextView>(R.id.price).text = item.price.toString()
            NumberFormatWatcher(itemView.findViewById(R.id.price), "units")
            itemView.findViewById<TextView>(R.id.purchase).text = item.purchasedQty
            // When stockUrl is null, any pending load is cleared and the image and video overlay
            // are reset so nothing from the previous bind of this recycled holder remains.
            if (item.stockUrl == null) {
                Glide.with(itemView.context).clear(itemView.findViewById<AppCompatImageView>(R.id.image))
                itemView.findViewById<AppCompatImageView>(R.id.image).setImageDrawable(null)
                itemView.findViewById<FrameLayout>(R.id.layout_play_video).visibility = View.GONE
            }
            // Branches are tested in order by case-sensitive suffix, so "clip.MP4" falls to the
            // final else. Example: "docs/spec.pdf" becomes "docs/spec.png" in the pdf branch.
            // replace swaps every ".pdf" in the string, not only the last one.
            item.stockUrl?.let {
                if (it.endsWith(".mp4")) {
                    itemView.findViewById<FrameLayout>(R.id.layout_play_video).visibility =
                        View.VISIBLE
                    // Video thumbnail taken at the 5 s frame (microseconds)
                    Glide.with(itemView.context)
                        .asBitmap()
                        .load(it)
                        .apply(RequestOptions.placeholderOf(R.drawable.glide_placeholder))
                        .apply(RequestOptions().frame(5000000))
                        .into(itemView.findViewById<AppCompatImageView>(R.id.image))
                } else if (it.endsWith(".pdf")) {
                    // PDF tiles hide the play overlay and load a PNG at the same path, cached on
                    // disk as the decoded resource and fitted inside the view.
                    itemView.findViewById<FrameLayout>(R.id.layout_play_video).visibility =
                        View.GONE
                    Glide.with(itemView.context)
                        .load(it.replace(".pdf", ".png"))
                        .apply(RequestOptions.placeholderOf(R.drawable.glide_placeholder))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .fitCenter()
                        .into(itemView.findViewById<AppCompatImageView>(R.id.image))
                } else if (it.endsWith(".txt") || it.endsWith(".ai")) {
                    // Text and .ai files start no image load and show a fixed drawable instead.
                    itemView.findViewById<AppCompatImageView>(R.id.image)
                        .setImageResource(R.drawable.ic_baseline_picture_as_pdf)
                    itemView.findViewById<FrameLayout>(R.id.layout_play_video).visibility =
                        View.GONE
                } else {
                    // Any other extension is loaded as a bitmap, with the same frame option as the
                    // video branch plus resource disk caching.
                    itemView.findViewById<FrameLayout>(R.id.layout_play_video).visibility =
                        View.GONE
                    val option = RequestOptions().frame(5000000)
                    Glide.with(itemView.context)
                        .asBitmap()
                        .load(it)
                        .apply(RequestOptions.placeholderOf(R.drawable.glide_placeholder))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .apply(option)
                        .into(itemView.findViewById<AppCompatImageView>(R.id.image))
                }
            }

            // Both branches set a tint, so a recycled holder never keeps the previous item's like
            // color.
            if (item.isLiked) {
                setTextViewDrawableColor(itemView.findViewById(R.id.likes), R.color.yellow)

            } else setTextViewDrawableColor(itemView.findViewById(R.id.likes), R.color.white)

            // The listener is set again on every bind so that it captures the current item.
            // adapterPosition is read at tap time and can be RecyclerView.NO_POSITION (-1) if the
            // holder was unbound in the meantime.
            itemView.setOnClickListener {
                onClickRCStockAdapterListener.onClickRCPhoto(
                    item,
                    adapterPosition,
                    stockMedia,
                    itemView.findViewById(R.id.image),
                    itemView.findViewById(R.id.image_name)
                )
            }
        }
    }
}

/**
 * Stock items are the same row when their uuid matches.
 */
class PhotoDiffCallBack : DiffUtil.ItemCallback<Stock>() {
    override fun areItemsTheSame(oldItem: Stock, newItem: Stock): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: Stock, newItem: Stock): Boolean {
        return oldItem == newItem
    }
}
