package com.talvario.mobilesdk.drivedetector.internal.datasources.boot

import android.content.Intent

/**
 * Handles the intents that the manifest receiver of this kind gets.
 */
interface BootReceiver {
    fun onReceive(intent: Intent?)
}
