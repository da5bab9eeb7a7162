/*
 * Streams location updates as a flow of Play services LocationResult objects.
 */
package com.talvario.drivewell.common.data.service

import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.flow.Flow

interface LocationProvider {
    fun requestLocationUpdates(): Flow<LocationResult>
}
