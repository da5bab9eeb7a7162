/*
 * Exposes a FusedLocationProviderClient through a single read-only property.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.gps

import com.google.android.gms.location.FusedLocationProviderClient

interface FusedLocationClientProvider {
    val fusedLocationClient: FusedLocationProviderClient
}
