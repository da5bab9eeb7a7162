package com.talvario.mobilesdk.drivedetector.internal.datasources.geofence

import android.content.Intent

/**
 * Handles the intents that the manifest receiver of this kind gets.
 */
interface GeofenceReceiver {
    fun onReceive(intent: Intent?)
}
