package com.talvario.mobilesdk.drivedetector.internal.datasources.datacleared

import android.content.Intent

/**
 * Handles the intents that the manifest receiver of this kind gets.
 */
interface DataClearedReceiver {
    fun onReceive(intent: Intent?)
}
