/*
 * Declares the stream of location provider statuses, emitted as a whole list each time.
 */
package com.talvario.mobilesdk.drivedetector.internal.locationprovider

import kotlinx.coroutines.flow.Flow

interface LocationProviderManager {
    val locationProviders: Flow<List<LocationProviderStatus>>
}
