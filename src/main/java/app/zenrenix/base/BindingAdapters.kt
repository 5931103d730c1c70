/*
 * Data binding adapters that let layout XML attributes drive RecyclerView contents, Glide image
 * loading, text formatting and view styling. Each list adapter casts the RecyclerView's current
 * adapter to one concrete type and passes it the bound list through submitList, so the layout must
 * attach the matching adapter before the binding first runs. The image adapters share one Glide
 * pattern: a progress or placeholder drawable while loading, a fallback drawable on error, and
 * resource-level disk caching. The styling adapters change paint flags, color filters or drawables
 * directly on the view.
 */
package app.zenrenix.base

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import app.zenrenix.base.adapters.ChargeAdapter
import app.zenrenix.base.adapters.ChatAdapter
import app.zenrenix.base.adapters.ChatDisputeAdapter
import app.zenrenix.base.adapters.GalleryAdapter
import app.zenrenix.base.adapters.JobAdapter
import app.zenrenix.base.adapters.ProfServiceSearchResultAdapter
import app.zenrenix.base.adapters.ReviewAdapter
import app.zenrenix.base.adapters.SearchUserResultAdapter
import app.zenrenix.base.adapters.TicketAdapter
import app.zenrenix.base.adapters.TicketCommentAdapter
import app.zenrenix.base.adapters.UserServiceAdapter
import app.zenrenix.base.model.Comment
import app.zenrenix.base.model.CreateJob
import app.zenrenix.base.model.SearchResult
import app.zenrenix.base.model.Stock
import app.zenrenix.base.model.User
import app.zenrenix.base.network.Charge
import app.zenrenix.base.network.Review
import app.zenrenix.base.network.Ticket
import app.zenrenix.base.network.TicketComment
import app.zenrenix.base.ui.fragment.photos.RCStockAdapter
import app.zenrenix.base.util.DateFormatWatcher
import app.zenrenix.base.util.NumberFormatWatcher

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("listData")
fun bindRecyclerView(
    recyclerView: RecyclerView,
    data: List<Stock>?
) {
    // The cast requires an RCStockAdapter to be attached already; a missing or different adapter
    // makes the cast throw.
    val adapter = recyclerView.adapter as RCStockAdapter
    // The callback runs only after the new list has been applied, so the scroll lands on the first
    // item of the new data rather than the old.
    adapter.submitList(data) {
        // refresh recyclerview to show from top
        recyclerView.scrollToPosition(0)
    }
}

@BindingAdapter("showOnlyWhenEmpty")
fun TextView.showOnlyWhenEmpty(data: List<SearchResult>?) {
    // A null or empty list shows the message; any non-empty list clears the text and hides the
    // view.
    visibility = if (!data.isNullOrEmpty()) {
        text = ""
        View.GONE
    } else {
        text = "You do not have any transaction"
        View.VISIBLE
    }
}


/**
 * With requireAll false, any subset of the three attributes may be set; a missing placeholder or
 * error drawable falls back to the progress animation or the generic placeholder.
 */
@BindingAdapter(value = ["imageUrl", "placeholderImage", "errorImage"], requireAll = false)
fun setImageWithOptions(
    imageView: ImageView,
    url: String?,
    placeholder: Drawable?,
    error: Drawable?
) {
    // Create request options
    val placeholderOption = placeholder?.let {
        RequestOptions.placeholderOf(it)
    } ?: RequestOptions.placeholderOf(R.drawable.progress_animation)

    val errorOption = error?.let {
        RequestOptions.errorOf(it)
    } ?: RequestOptions.errorOf(R.drawable.glide_placeholder)

    val centerCropOption = RequestOptions.centerCropTransform()

    // Load image with Glide
    Glide.with(imageView.context)
        .load(url)
        .apply(placeholderOption)
        .apply(errorOption)
        .apply(centerCropOption)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(imageView)
}

/**
 * Only the exact value "centerCrop" adds the center-crop transform; any other cropping value,
 * including null, loads without it.
 */
@BindingAdapter("imageUrl", "cropping")
fun setImage(view: ImageView, url: String?, cropping: String? = "centerCrop") {
    val requestBuilder = Glide.with(view.context)
        .load(url)
        .apply(RequestOptions.placeholderOf(R.drawable.progress_animation))
        .apply(RequestOptions.errorOf(R.drawable.glide_placeholder))

    if (cropping == "centerCrop") {
        requestBuilder.apply(RequestOptions.centerCropTransform())
    }

    requestBuilder
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(view)
}

@BindingAdapter("imageUrl", "imageWidth", "imageHeight")
fun setImageWithDimensions(view: ImageView, url: String?, width: Int?, height: Int?) {
        // A null width or height is replaced by 600 or 400 pixels, so Glide sizes the image to
        // that box before center-cropping.
        Glide.with(view.context)
        .load(url)
        .override(width ?: 600, height ?: 400)
        .apply(RequestOptions.placeholderOf(R.drawable.progress_animation))
        .apply(RequestOptions.errorOf(R.drawable.glide_placeholder))
        .apply(RequestOptions.centerCropTransform())
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(view)
}

@BindingAdapter("app:errorText")
fun setErrorMessage(view: TextInputLayout, errorMessage: String?) {
    // A null message leaves whatever error the layout already shows; only non-null values are
    // written.
    errorMessage?.let{
        view.error = errorMessage
    }

}

@BindingAdapter("listGallery")
fun bindGallery(
    recyclerView: RecyclerView,
    data: List<String>?
) {
    val adapter = recyclerView.adapter as GalleryAdapter
    adapter.submitList(data) {

        // refresh recyclerview to show from top
        recyclerView.scrollToPosition(0)
    }
}

@BindingAdapter("listUser")
fun bindUser(
    recyclerView: RecyclerView,
    data: List<User>?
) {
    val adapter = recyclerView.adapter as SearchUserResultAdapter
    // The empty commit callback means the scroll position is kept when the results change.
    adapter.submitList(data) {
    }
}


@BindingAdapter("listReviews")
fun bindReviews(
    recyclerView: RecyclerView,
    data: List<Review>?
) {
    val adapter = recyclerView.adapter as ReviewAdapter
    adapter.submitList(data) {

        // refresh recyclerview to show from top
        recyclerView.scrollToPosition(0)

    }
}

@BindingAdapter("android:rating")
fun setRating(view: AppCompatRatingBar, rating: String) {
    // The string must parse as a float, e.g. "4.5" gives 4.5 stars; a non-numeric string makes
    // toFloat throw NumberFormatException.
    view.rating = rating.toFloat()
}


@BindingAdapter("userListService")
fun bindUserServiceList(
    recyclerView: RecyclerView,
    data: List<SearchResult>?
) {
    val adapter = recyclerView.adapter as UserServiceAdapter
    adapter.submitList(data) {
        // refresh recyclerview to show from top
        recyclerView.scrollToPosition(0)
    }
}

@BindingAdapter("listService")
fun bindProfServiceList(
    recyclerView: RecyclerView,
    data: List<SearchResult>?
) {
    val adapter = recyclerView.adapter as ProfServiceSearchResultAdapter
    adapter.submitList(data) {
        // refresh recyclerview to show from top
        recyclerView.scrollToPosition(0)
    }
}





@BindingAdapter("listChat")
fun bindChat(
    recyclerView: RecyclerView,
    data: List<Comment>?
) {
    val adapter = recyclerView.adapter as ChatAdapter
    adapter.submitList(data) {
        // After the list is applied, this scrolls smoothly to the last item so the newest message
        // shows; with 12 comments that is position 11, and the emptiness check avoids asking for
        // position -1.
        data?.let {
            if (data.isNotEmpty()) {
                recyclerView.smoothScrollToPosition(data.size - 1)
            }
        }
    }
}

@BindingAdapter("listChatDispute")
fun bindChatDispute(
    recyclerView: RecyclerView,
    data: List<Comment>?
) {
    val adapter = recyclerView.adapter as ChatDisputeAdapter
    // Same scroll-to-newest rule as bindChat, applied to the dispute chat list.
    adapter.submitList(data) {
        data?.let {
            if (data.isNotEmpty()) {
                recyclerView.smoothScrollToPosition(data.size - 1)
            }
        }
    }
}

@BindingAdapter("listTicketComment")
fun bindTicketComment(
    recyclerView: RecyclerView,
    data: List<TicketComment>?
) {
    (recyclerView.adapter as? TicketCommentAdapter)?.submitList(data) {
        // The as? cast makes a missing or different adapter a no-op instead of a crash; when the
        // adapter is present, it scrolls to the last comment like the chat lists.
        data?.let {
            if (data.isNotEmpty()) {
                recyclerView.smoothScrollToPosition(data.size - 1)
            }
        }
    }
}

@BindingAdapter("numberFormat")
fun formatNumber(textView: TextView, format: String) {
    // The created watcher is not stored here, so any effect on textView comes from its
    // constructor.
    NumberFormatWatcher(textView, format)
}

@BindingAdapter("dateFormat")
fun formatTextViewDate(textView: TextView, format: String) {
    DateFormatWatcher(textView, format)
}

@BindingAdapter(value = ["dateFormat", "inputFormat"], requireAll = false)
fun formatTextViewDate(textView: TextView, format: String,inputFormat: String?) {
    // When inputFormat is absent, the source text is parsed with a pattern of date, a literal T
    // and a time to the second, with no zone.
    DateFormatWatcher(textView, format,inputFormat ?: "yyyy-MM-dd'T'HH:mm:ss")
}


/**
 * Job, ticket and charge lists are submitted without a commit callback, so the scroll position is
 * left where it was.
 */
@BindingAdapter("listJobs")
fun bindJobs(
    recyclerView: RecyclerView,
    data: List<CreateJob>?
) {
    (recyclerView.adapter as JobAdapter).submitList(data)
}

@BindingAdapter("listTicket")
fun bindTicket(
    recyclerView: RecyclerView,
    data: List<Ticket>?
) {
    (recyclerView.adapter as TicketAdapter).submitList(data)
}

@BindingAdapter("listCharges")
fun bindCharges(
    recyclerView: RecyclerView,
    data: List<Charge>?
) {
    (recyclerView.adapter as ChargeAdapter).submitList(data)
}

@BindingAdapter("loadStock")
fun setImageStock(view: ImageView, stockUrl: String?) {
    // A null URL does nothing. Otherwise the file ending chooses the path: .mp4 takes a video
    // frame, .pdf loads a sibling image, and anything else is requested as a bitmap with the same
    // frame option. For the .pdf path, replace swaps every ".pdf" in the URL, so doc.pdf becomes
    // doc.png.
    stockUrl?.let {
        if (it.endsWith(".mp4")) {
            // Glide's frame option is given in microseconds, so 5000L * 1000 = 5,000,000 picks the
            // frame 5 seconds into the video, decoded as a bitmap.
            val frameOption = RequestOptions().frame(5000L * 1000)
            val glide = Glide.with(view.context)
                .asBitmap()
                .load(it)
            glide.apply(frameOption).into(view);
        } else if (it.endsWith(".pdf")) {
            // a PNG preview of the PDF is expected at the same address
            Glide.with(view.context)
                .load(it.replace(".pdf", ".png"))
                .apply(RequestOptions.placeholderOf(R.drawable.glide_placeholder))
                .apply(RequestOptions.errorOf(R.drawable.glide_placeholder))
                .apply(RequestOptions.centerCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(view)
        } else {
            val frameOption = RequestOptions().frame(5000L * 1000)
            val glide = Glide.with(view.context)
                .asBitmap()
                .load(it)
            // Unlike the .mp4 path, this path adds a placeholder that shows while loading.
            val options = RequestOptions()
                .placeholder(R.drawable.glide_placeholder)
                .apply(frameOption)
            glide.apply(options).into(view);
        }
    }
}

@BindingAdapter("likeDrawable")
fun bindLikeDrawable(textView: TextView, isLiked: Boolean) {
    if (isLiked) {
        // Tints every compound drawable: primary dark when liked, light grey otherwise.
        textView.setTextViewDrawableColor(R.color.colorPrimaryDark)
    } else {
        textView.setTextViewDrawableColor(R.color.greyBD)
    }
}

private fun TextView.setTextViewDrawableColor(color: Int) {
    // compoundDrawablesRelative always holds four slots (start, top, end, bottom) with null for
    // unset ones, hence the null check.
    for (drawable in this.compoundDrawablesRelative) {
        if (drawable != null) {
            // The color argument is a resource id resolved against the view's context; SRC_IN
            // keeps each drawable's shape and alpha and replaces its colors.
            drawable.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, color),
                PorterDuff.Mode.SRC_IN
            )
        }
    }
}

/**
 * requireAll defaults to true, so both attributes must be bound for this adapter to run.
 */
@BindingAdapter(value = ["showNoServiceHistory", "isLoading"])
fun bindNoHistory(noHistory: TextView, service: List<SearchResult>?, isLoading: Boolean) {
    // A null list leaves the current text untouched; the no-service message appears only once
    // loading has finished and the list is empty, and otherwise the text is cleared.
    if (service != null) {
        if (!isLoading && service.isEmpty()) {
            noHistory.text = noHistory.context.getString(R.string.no_service)
        } else {
            noHistory.text = ""
        }
    }
}

@BindingAdapter("strikeThrough")
fun strikeThroughText(view: TextView, enable: Boolean) {
    // Setting or clearing only the strike bit with or and with and-inv keeps every other paint
    // flag, such as anti-aliasing, as it was.
    view.paintFlags = if (enable) {
        (view.paintFlags or (Paint.STRIKE_THRU_TEXT_FLAG))
    } else {
        (view.paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv()))
    }
}

/**
 * Same attribute name as the TextView version; data binding chooses between them by view type.
 */
@BindingAdapter("strikeThrough")
fun strikeThroughImage(view: ImageView, enable: Boolean) {
    if (enable) {
        val d2 = view.resources.getDrawable(R.drawable.img_strikethrough)
        val d1 = view.drawable
        // The strike image is layered above the current drawable; a false value does not remove a
        // layer added earlier.
        val layerDrawable = LayerDrawable(arrayOf(d1, d2))
        view.setImageDrawable(layerDrawable)
    }
}

@BindingAdapter("grayScale")
fun grayScale(view: ImageView, enable: Boolean) {
    if (enable) {
        val matrix = ColorMatrix()
        // Saturation 0 maps each pixel to its gray equivalent; false leaves any existing filter in
        // place.
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        view.colorFilter = filter
    }
}

@BindingAdapter("makeNumberBold")
fun makeNumberBold(view: TextView, format: String) {
    val spannable = SpannableString(format)
    // format must contain a space: text before the first space is scaled 1.6x, and the rest,
    // including the space, 0.85x. For "12 jobs", "12" grows and " jobs" shrinks; with no space,
    // indexOf returns -1 and setSpan throws.
    spannable.setSpan(RelativeSizeSpan(1.6f), 0, format.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannable.setSpan(RelativeSizeSpan(0.85f), format.indexOf(" "), format.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    view.text = spannable
}
