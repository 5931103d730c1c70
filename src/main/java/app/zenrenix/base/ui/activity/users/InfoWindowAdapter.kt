/*
 * Builds the contents of a Google Maps marker info window from the SearchResult kept in the
 * marker's tag. It fills in the name, an address text from MapUtil, the service and a verified
 * badge, and loads the avatar with Glide. The map draws the returned view as a static snapshot, so
 * an avatar that arrives later only appears when the listener reopens the window. getInfoWindow
 * returns null so that the map keeps its default frame and asks getInfoContents for the inner
 * view.
 */
package app.zenrenix.base.ui.activity.users

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.zenrenix.base.R
import app.zenrenix.base.model.SearchResult
import app.zenrenix.base.util.MapUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 *  @InfoWindowAdapter adapts custom view for infoWindow
 */

class InfoWindowAdapter(context: Context): GoogleMap.InfoWindowAdapter {
    /**
     * Only the application context is kept, so the adapter holds no reference to an Activity.
     */
    private val context: Context = context.applicationContext

    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    override fun getInfoContents(marker: Marker): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

        val view = inflater!!.inflate(R.layout.map_info_window, null)

        val txtProfName = view.findViewById<TextView>(R.id.prof_name)
        val txtLocation = view.findViewById<TextView>(R.id.location)
        val txtService = view.findViewById<TextView>(R.id.service)
        val txtVerified = view.findViewById<ImageView>(R.id.verified_prof)
        val profImg = view.findViewById<ImageView>(R.id.prof_img)

        // A marker with no tag gives null here, which leaves every text empty; a tag of another
        // type throws ClassCastException.
        val searchResult = marker.tag as SearchResult?

        txtProfName.text = searchResult?.name

        // The address needs both coordinates: if lng is null, location stays null and the location
        // text is set to null.
        val lat = searchResult?.lat?.toDouble()
        val lng = searchResult?.lng

        val location: LatLng? = if (lat != null && lng != null) LatLng(lat, lng.toDouble()) else null

        val locality: String? = if (location != null) MapUtil.getAddress(location, context) else null

        txtLocation.text = locality

        // With no SearchResult the badge keeps its layout visibility; INVISIBLE rather than GONE
        // keeps its space in the row.
        if (searchResult != null) {
            txtVerified.visibility = if (searchResult.verified) View.VISIBLE else View.INVISIBLE
        }
        txtService.text = searchResult?.service

        Glide.with(profImg.context)
            .load(searchResult?.avatar)
            .apply(RequestOptions.placeholderOf(R.drawable.progress_animation))
            .apply(RequestOptions.errorOf(R.drawable.glide_placeholder))
            .apply(RequestOptions.centerCropTransform())
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Hiding and showing again makes the map redraw the window with the loaded
                    // image; the check keeps a window closed in the meantime from being reopened.
                    // An image from the memory cache is set before the snapshot, so it needs no redraw.
                    // Returning false lets Glide still set the image itself.
                    if (dataSource != DataSource.MEMORY_CACHE && marker.isInfoWindowShown) {
                        marker.hideInfoWindow()
                        marker.showInfoWindow()
                    }
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide show the error drawable.
                    return false
                }

            }).into(profImg)

        // Glide may still be loading when this returns; the snapshot is taken now.
        return view;
    }
}
