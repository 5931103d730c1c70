/*
 * Places markers, a circle and a polyline on a GoogleMap, converts between coordinates and
 * addresses through Geocoder, and converts between zoom levels and distances. Every zoom helper
 * rests on calculateScale, which scales a fixed base value by the cosine of latitude and halves it
 * at each zoom level; calculateZoomFromRadiusLatitude inverts that with a base-2 logarithm.
 * Geocoder I/O failures are logged or printed and become an empty string or null instead of being
 * thrown.
 */
package app.zenrenix.base.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.util.Log
import androidx.core.content.ContextCompat
import app.zenrenix.base.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import java.io.IOException
import kotlin.jvm.JvmStatic
import kotlin.math.log
import kotlin.math.pow

object MapUtil {


     @JvmStatic
     fun placeBrandedMapMarker(map: GoogleMap, latLng: LatLng): Marker? {
        val markerOpt: MarkerOptions = MarkerOptions().position(latLng)
        markerOpt.icon(fromResource(R.drawable.zenrenix_marker_4_small))

        return map.addMarker(markerOpt)

    }
    /**
     * As a member extension this compiles to a method taking (GoogleMap, LatLng), the same JVM
     * signature as the function above, so it needs a distinct JVM name.
     */
    @JvmName("placeBrandedMarker")
    fun GoogleMap.placeBrandedMapMarker(latLng: LatLng): Marker? = placeBrandedMapMarker(this, latLng)
    fun placeMapMarker(map: GoogleMap, latLng: LatLng): Marker? {
        val markerOpt:MarkerOptions =MarkerOptions().position(latLng)
        // 330F is a hue on the 0 to 360 scale that defaultMarker takes.
        markerOpt.icon(defaultMarker(330F))
        return map.addMarker(markerOpt)
    }

    fun getAddress(latLng:LatLng,context: Context): String {
        var full_address=""
        val geocoder = Geocoder(context)
        try {
            // At most one result is requested, and the call blocks while the geocoder runs.
            val addresses: List<Address>? = geocoder.getFromLocation(
                latLng!!.latitude,
                latLng.longitude,
                1
            )
            if (addresses != null) {
                if (addresses.isNotEmpty()) {

                    val fetchedAddress: Address = addresses[0]
                    if (fetchedAddress.maxAddressLineIndex >= 0) {

                        // Lines are joined with "\n" and no trailing newline, so "12 Main St" and
                        // "Springfield" give "12 Main St\nSpringfield". A null or empty list, no
                        // address lines, or any Throwable leaves "".
                        for (i in 0..fetchedAddress.maxAddressLineIndex) {
                            full_address += if (i==0) fetchedAddress.getAddressLine(i) else "\n"+fetchedAddress.getAddressLine(i)
                        }

                    }
                }
            }
        } catch (t: Throwable) {
            Log.e("getAddress", t.message ?: t.toString())
        }
        return full_address
    }
    /**
     * At latitude 0 and zoom 1 the scale is 78271.51696, so a screenRadius of 100 gives
     * 7827151.696.
     */
    fun calculateZoomRadius(zoom: Double, latitude: Double, screenRadius: Double): Double {
        val scale = calculateScale(zoom, latitude)
        val zoomRadius = scale * screenRadius
        return zoomRadius
    }
    fun calculateZoomRadiusInLatitude(zoom: Double, latitude: Double, screenRadius: Double): Double {
        val scale = calculateScale(zoom, latitude)
        // The same product divided by 111111: the example above becomes about 70.44.
        val zoomRadius = (scale * screenRadius) / 111111
        return zoomRadius
    }
    /**
     * Solves calculateZoomRadiusInLatitude for zoom: 2^zoom = base * screenRadius / (radius *
     * 111111), so radius 70.44 at latitude 0 with screenRadius 100 returns about 1. A zero radius
     * gives positive infinity.
     */
    fun calculateZoomFromRadiusLatitude(radius: Double, latitude: Double, screenRadius: Double): Double {
        val initalResolution = 156543.03392 * Math.cos(latitude * Math.PI / 180)
        val zoom = initalResolution / (radius * 111111 / screenRadius)
        return log(zoom, 2.0)
    }


    /**
     * The cosine halves the base at latitude 60, and each extra zoom level halves the result
     * again.
     */
    private fun calculateScale(zoom: Double, latitude: Double): Double {
        val originalScale = 156543.03392 * Math.cos(latitude * Math.PI / 180)
        val scale = originalScale / 2.0.pow(zoom)
        return scale
    }
    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap; !! throws if the resource
     * cannot be loaded.
     */
    private fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context!!, vectorResId)
        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Up to five candidates are requested but only the first is used. A null list returns null,
     * and an empty list throws IndexOutOfBoundsException at address[0], which is caught so p1
     * stays null. Other exception types propagate.
     */
    fun getLocationFromAddress(context: Context?, strAddress: String?): LatLng? {
        val coder = Geocoder(context)
        var p1: LatLng? = null
        try {
            // May throw an IOException
            val address = coder.getFromLocationName(strAddress, 5)
            if (address == null) {
                return null
            }
            val location: Address = address[0]
            p1 = LatLng(location.latitude, location.longitude)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
        return p1
    }

    fun addCircleMap(map: GoogleMap, latLag: LatLng): Circle {
        // Circle radius is in meters. Stroke and fill share one RGB value and differ only in
        // alpha, 20 for the stroke and 70 for the fill. The returned value is the added Circle,
        // despite the variable's name.
        val circleOptions = map.addCircle(
            CircleOptions()
                .center(latLag)
                .radius(500.0)
                .strokeWidth(5f)
                .strokeColor(
                    Color.argb(
                        20,
                        23,
                        35,59
                    )
                )
                .fillColor(
                    Color.argb(
                        70,
                        23,
                        35,59
                    )
                )
        )
        return circleOptions
    }

    fun addPolylineMap(map: GoogleMap, latLag: LatLng) {
        map.addPolyline(
            PolylineOptions()
                .add(latLag)
                .add(latLag)
                .add(latLag)
                .width(8f)
                .color(Color.RED)
        )
    }

}
