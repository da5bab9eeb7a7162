package com.talvario.mobilesdk.drivedetector.internal.datasources.uat

import android.content.Intent

/**
 * Handles the intents that the manifest receiver of this kind gets.
 */
interface UatReceiver {
    fun onReceive(intent: Intent?)
}
