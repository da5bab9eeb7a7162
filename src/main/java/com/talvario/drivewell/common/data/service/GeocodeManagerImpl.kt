/*
 * Reverse-geocodes a latitude and longitude into addresses and reports the result to a listener.
 * The work runs in a coroutine on the geocoder scope. Android 13 and later use the platform's
 * asynchronous listener API. Older versions call the blocking lookup, then turn a null result or a
 * caught exception into a logged error callback.
 */
package com.talvario.drivewell.common.data.service

import android.location.Address
import android.location.Geocoder
import com.talvario.drivewell.common.data.GeocodeListener
import com.talvario.drivewell.common.di.qualifier.GeocoderScope
import com.talvario.drivewell.common.util.VersionUtils
import com.talvario.sdk.CLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.IOException

class GeocodeManagerImpl(
    private val geocoder: Geocoder,
    @GeocoderScope private val scope: CoroutineScope
) : GeocodeManager {

    companion object {
        private const val TAG = "GeocodeManager"
    }

    override fun getAddressFromLocation(
        lat: Double,
        lon: Double,
        maxResults: Int,
        listener: GeocodeListener
    ) {
        // The call returns immediately, and the listener is invoked later, either from this
        // coroutine or from the platform callback.
        scope.launch {
            if (VersionUtils.isAtLeastTiramisu()) {
                // The Android 13+ overload delivers results and errors through the platform
                // listener, which is simply forwarded to the caller's listener.
                geocoder.getFromLocation(
                    lat, lon,
                    maxResults,
                    object : Geocoder.GeocodeListener {
                        override fun onError(errorMessage: String?) {
                            listener.onError(errorMessage)
                        }

                        override fun onGeocode(addresses: MutableList<Address>) {
                            listener.onGeocode(addresses)
                        }
                    }
                )
            } else {
                try {
                    // The blocking lookup may return null, which is treated as an error. An empty
                    // list still goes to onGeocode.
                    val addresses = geocoder.getFromLocation(lat, lon, maxResults)
                    addresses?.let { listener.onGeocode(it) } ?: run {
                        val errorMessage =
                            "No matches were found or there is no backend service available."
                        CLog.e(TAG, "Crash location: $errorMessage")
                        listener.onError(errorMessage)
                    }
                } catch (e: IllegalArgumentException) {
                    val errorMessage = "Invalid location: lat($lat), lon($lon)"
                    CLog.e(TAG, errorMessage, e)
                    listener.onError(errorMessage)
                } catch (e: IOException) {
                    val errorMessage = "Unable to extract address from location: lat($lat), lon($lon)"
                    CLog.e(TAG, errorMessage, e)
                    listener.onError(errorMessage)
                }
            }
        }
    }
}
