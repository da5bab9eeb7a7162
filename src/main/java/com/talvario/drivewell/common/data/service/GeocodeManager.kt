/*
 * Turns a latitude and longitude into addresses and answers through a GeocodeListener instead of a
 * return value.
 */
package com.talvario.drivewell.common.data.service

import com.talvario.drivewell.common.data.GeocodeListener

interface GeocodeManager {
    fun getAddressFromLocation(lat: Double, lon: Double, maxResults: Int, callBack: GeocodeListener)
}
