package app.zenrenix.base.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Device location for fragments, from the device's [LocationManager] (GPS, else the network). A
 * missing permission is asked for with request code 1, answered in the fragment's
 * onRequestPermissionsResult.
 */
object LocationUtil {
    private const val PERMISSION_REQUEST_CODE = 1
    private val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * One fragment at a time: each initLocationRequest replaces it. Any call before the first one
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var fragment: Fragment
    private lateinit var locationManager: LocationManager
    private val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
    /**
     * Links each returned callback to its platform listener, so removeLocationUpdates can find the
     * listener.
     */
    private val listeners = mutableMapOf<LocationCallback, LocationListener>()

    /**
     * Binds the following requests to [fragment], which is asked for the permission when it is
     * missing.
     */
    fun initLocationRequest(fragment: Fragment): LocationUtil {
        this.fragment = fragment
        locationManager = fragment.requireContext().applicationContext
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return this
    }

    /**
     * True when either permission was granted, since coarse alone is enough for the network
     * provider.
     */
    fun isPermissionGranted(grantResults: IntArray): Boolean =
        grantResults.any { it == PackageManager.PERMISSION_GRANTED }

    /**
     * Either permission counts. With coarse only, provider() falls back to the network.
     */
    private fun hasPermission(): Boolean = PERMISSIONS.any {
        ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Gives the last known location, or the next fix when there is none. Without the permission
     * it is asked for and [callback] is not called.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation(callback: (Location?) -> Unit) {
        if (!hasPermission()) {
            fragment.requestPermissions(PERMISSIONS, PERMISSION_REQUEST_CODE)
            return
        }
        val provider = provider()
        // The cached fix may be old. It is passed on as it is.
        val location = locationManager.getLastKnownLocation(provider)
        // Without a cached fix it waits for one update, delivered on the main thread.
        if (location != null) callback(location)
        else locationManager.requestSingleUpdate(provider, { callback(it) }, Looper.getMainLooper())
    }

    /**
     * The first enabled of GPS and network, only the network without the fine permission; the first
     * of these while none is, whose requests wait until it is.
     */
    private fun provider(): String {
        val fine = ContextCompat.checkSelfPermission(
            fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val usable = if (fine) providers else listOf(LocationManager.NETWORK_PROVIDER)
        // For example: fine granted, GPS off, network on gives network. Both off gives GPS.
        return usable.firstOrNull { locationManager.isProviderEnabled(it) } ?: usable.first()
    }

    /**
     * Reports each location update to [callback] while the permission is granted. The returned
     * callback is handed to [removeLocationUpdates] to stop the updates.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(callback: (LocationResult?) -> Unit): LocationCallback {
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                callback(result)
            }
        }
        // Without the permission no updates start and nothing is asked. The returned callback can
        // still be given to removeLocationUpdates, which then does nothing.
        if (hasPermission()) {
            val provider = provider()
            // Each Location is wrapped in a one-item LocationResult to match the callback's type.
            val listener = LocationListener { locationCallback.onLocationResult(LocationResult.create(listOf(it))) }
            listeners[locationCallback] = listener
            // Updates come at least 5000 ms apart, whatever the distance moved (0f).
            locationManager.requestLocationUpdates(provider, 5000L, 0f, listener, Looper.getMainLooper())
        }
        return locationCallback
    }

    fun removeLocationUpdates(locationCallback: LocationCallback) {
        listeners.remove(locationCallback)?.let { locationManager.removeUpdates(it) }
    }

    /**
     * Calls [onSuccess] when location is on. When it is off it only logs: the settings screen would
     * answer no result that the fragment waits for.
     */
    fun checkLocationRequestSettings(fragment: Fragment, onSuccess: () -> Unit) {
        // Uses the given fragment, not the one from initLocationRequest, so it also works before
        // that call.
        val manager = fragment.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (providers.any { manager.isProviderEnabled(it) }) onSuccess()
        else Log.d("LocationUtil", "location is off")
    }
}
