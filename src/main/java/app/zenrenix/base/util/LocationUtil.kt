package app.zenrenix.base.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

/**
 * Device location for fragments. A missing permission is asked for with request code 1, answered
 * in the fragment's onRequestPermissionsResult; turning location on in the settings is asked for
 * with request code 2, answered in the fragment's onActivityResult.
 */
object LocationUtil {
    private const val PERMISSION_REQUEST_CODE = 1
    private const val SETTINGS_REQUEST_CODE = 2
    private val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private lateinit var fragment: Fragment
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private fun createLocationRequest(): LocationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setInterval(10000)
        .setFastestInterval(5000)

    /**
     * Binds the following requests to [fragment], which is asked for the permission when it is
     * missing.
     */
    fun initLocationRequest(fragment: Fragment): LocationUtil {
        this.fragment = fragment
        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(fragment.requireContext().applicationContext)
        return this
    }

    fun isPermissionGranted(grantResults: IntArray): Boolean =
        grantResults.any { it == PackageManager.PERMISSION_GRANTED }

    private fun hasPermission(): Boolean = PERMISSIONS.any {
        ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Gives the last known location, or a fresh fix when there is none; null when the location
     * can't be had. Without the permission it is asked for and [callback] is not called.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation(callback: (Location?) -> Unit) {
        if (!hasPermission()) {
            fragment.requestPermissions(PERMISSIONS, PERMISSION_REQUEST_CODE)
            return
        }
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) callback(location)
                else fusedLocationClient.requestLocationUpdates(
                    createLocationRequest().setNumUpdates(1),
                    object : LocationCallback() {
                        override fun onLocationResult(result: LocationResult?) {
                            callback(result?.lastLocation)
                        }
                    },
                    Looper.getMainLooper()
                )
            }
            .addOnFailureListener { callback(null) }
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
        if (hasPermission()) {
            fusedLocationClient.requestLocationUpdates(
                createLocationRequest(),
                locationCallback,
                Looper.getMainLooper()
            )
        }
        return locationCallback
    }

    fun removeLocationUpdates(locationCallback: LocationCallback) {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Calls [onSuccess] when the location settings allow the requests; otherwise asks [fragment]
     * to let the user turn location on.
     */
    fun checkLocationRequestSettings(fragment: Fragment, onSuccess: () -> Unit) {
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(createLocationRequest())
            .build()
        LocationServices.getSettingsClient(fragment.requireActivity())
            .checkLocationSettings(settingsRequest)
            .addOnSuccessListener { onSuccess() }
            .addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    try {
                        fragment.startIntentSenderForResult(
                            exception.resolution.intentSender,
                            SETTINGS_REQUEST_CODE, null, 0, 0, 0, null
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        Log.e("LocationUtil", e.toString())
                    }
                }
            }
    }
}
