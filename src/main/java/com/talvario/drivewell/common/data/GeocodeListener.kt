/*
 * Receives the result of a reverse geocode: either an error message, which may be null, or a list
 * of addresses.
 */
package com.talvario.drivewell.common.data

import android.location.Address

interface GeocodeListener {
    fun onError(msg: String?)

    fun onGeocode(addresses: List<Address>)
}
