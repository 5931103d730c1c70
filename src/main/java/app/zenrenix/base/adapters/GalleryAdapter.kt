package app.zenrenix.base.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.base.R
import app.zenrenix.base.databinding.LayoutGalleryBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget

/**
 * [ListAdapter] for populating images in a [RecyclerView] that would serve as pagers.
 *
 * @see GalleryClickListener
 */
class GalleryAdapter(val clickListener: GalleryClickListener?) : ListAdapter<String, GalleryAdapter.ItemViewholder>(GalleryDiffCallback()) {

    /**
     * Inflates the layout for gallery image items. Returned [ItemViewholder].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {

        val layoutInflate = LayoutInflater.from(parent.context).inflate(R.layout.layout_gallery, parent, false)
        return ItemViewholder(layoutInflate)
    }

    /**
     * Loads the current displayed item of the [ItemViewholder] and adds click action
     * to them.
     *
     * @see bind() and clickListener params.
     * @param holder the instance of the holder of the image item.
     * @param position the adapter position of the selected item.
     */
    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {

        // The load is started before the binding variables are set; the Glide request does not
        // depend on them.
        val item = getItem(position)
        holder.bind(item)
        with(holder.bind) {
            // The position is captured at bind time, so after inserts or removals without a rebind
            // the click reports a stale index.
            currentPosition = position
            // The listener may be null, in which case the layout receives null and the image does
            // nothing on click.
            this.clickListener = this@GalleryAdapter.clickListener
        }
    }

    /**
     * Class referencing the layout attributes of the views that will be edited in this [ViewHolder].
     *
     * @param itemView is the instantiated view for referencing the [ViewGroup] of the design.
     * @property bind the referenced field that references the design of the holder.
     */
    class ItemViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val bind: LayoutGalleryBinding = LayoutGalleryBinding.bind(itemView)

        /**
         * Loading the currently active/displayed [imageUri].
         *
         * the [RequestOptions] instances assign the placeholder, error image and center crop.
         * The [ImageView] is the one being populated using the [ViewTarget] object instance.
         *
         * @param imageUri the uri of the currently active image.
         */
        fun bind(imageUri: String): ViewTarget<ImageView, Drawable> {
            // Glide ties the request to the view, so a recycled holder's new load cancels the
            // previous one and an older image cannot land in the wrong row.
            return Glide.with(itemView.context)
                .load(imageUri)
                .apply(RequestOptions.placeholderOf(R.drawable.glide_placeholder))
                .apply(RequestOptions.errorOf(R.drawable.glide_placeholder))
                .apply(RequestOptions.centerCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(itemView.findViewById<AppCompatImageView>(R.id.galleryImage))
        }
    }
}

/**
 * Images are the same row when their uri matches.
 */
class GalleryDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
