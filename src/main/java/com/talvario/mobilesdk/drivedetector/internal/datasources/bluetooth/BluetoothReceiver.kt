package com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth

import android.content.Intent

/**
 * Handles the intents that the manifest receiver of this kind gets.
 */
interface BluetoothReceiver {
    fun onReceive(intent: Intent?)
}
