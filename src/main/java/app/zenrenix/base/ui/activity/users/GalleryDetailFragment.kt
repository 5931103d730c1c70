/*
 * Shows one image, given as a string model for Glide, in an ImageView. newInstance stores that
 * value in the arguments under EXTRA_IMAGE, and onViewCreated reads it back from the same key, so
 * an instance built any other way loads null. While loading it shows a progress drawable, on
 * failure a fallback drawable, and it caches the decoded resource on disk.
 */
package app.zenrenix.base.ui.activity.users

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.zenrenix.base.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class GalleryDetailFragment: Fragment(R.layout.fragment_gallery_detail) {
    private val EXTRA_IMAGE = "IMAGE_ITEM"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val image: String? = arguments?.getString(EXTRA_IMAGE)

        val img = view.findViewById<ImageView>(R.id.image_detail)

        Glide.with(requireActivity())
            .load(image)
            .apply(RequestOptions.placeholderOf(R.drawable.progress_animation))
            .apply(RequestOptions.errorOf(R.drawable.glide_placeholder))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(img)
    }

    companion object {
        fun newInstance(image: String?): GalleryDetailFragment {
            val galleryDetailFragment = GalleryDetailFragment()
            val bundle = Bundle()
            // EXTRA_IMAGE is a per-instance val rather than a constant, so the key is read through
            // the new instance.
            bundle.putString(galleryDetailFragment.EXTRA_IMAGE, image)
            galleryDetailFragment.arguments = bundle
            return galleryDetailFragment
        }
    }
}
