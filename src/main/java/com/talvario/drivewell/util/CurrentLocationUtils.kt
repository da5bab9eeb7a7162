package com.talvario.drivewell.util

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.talvario.sdk.CLog
import com.talvario.sdk.types.Profile

/**
 * Centres maps on the phone's last known location.
 */
class CurrentLocationUtils private constructor(private val context: Context) {

    /**
     * Moves the map to the last known location (animated if [animate]); the map stays where it is
     * when no location is known or the app may not read it.
     */
    @SuppressLint("MissingPermission")
    fun setupMapViewWithCurrentLocation(map: GoogleMap, animate: Boolean, profile: Profile?) {
        try {
            LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener { location ->
                if (location == null) return@addOnSuccessListener
                val update = CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), ZOOM)
                if (animate) map.animateCamera(update) else map.moveCamera(update)
            }
        } catch (e: SecurityException) {
            CLog.w(TAG, "No location permission: ${e.message}")
        }
    }

    companion object {
        private const val TAG = "CurrentLocationUtils"
        private const val ZOOM = 15f

        @Volatile
        private var instance: CurrentLocationUtils? = null

        @JvmStatic
        fun get(context: Context): CurrentLocationUtils =
            instance ?: synchronized(this) {
                instance ?: CurrentLocationUtils(context.applicationContext).also { instance = it }
            }
    }
}
