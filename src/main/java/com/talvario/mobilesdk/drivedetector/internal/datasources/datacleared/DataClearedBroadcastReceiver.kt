/*
 * Forwards the system's package-data-cleared broadcast to the shared
 * DdInitializer.dataClearedReceiver, and logs every broadcast it receives.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.datacleared

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.talvario.mobilesdk.drivedetector.internal.init.DdInitializer
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger

internal class DataClearedBroadcastReceiver : BroadcastReceiver() {

    private val log = logger("DD.DataClearedBroadcastReceiver")

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            log.i("Received data cleared broadcast")
            // A null intent has a null action, so it takes the ignore branch and logs the action
            // as "null".
            if (intent?.action == Intent.ACTION_PACKAGE_DATA_CLEARED) {
                DdInitializer.dataClearedReceiver.onReceive(intent)
            } else {
                log.w("Ignoring intent with irrelevant action", mapOf("action" to intent?.action.toString()))
            }
        } catch (e: Throwable) {
            log.e("Data cleared broadcast failed", throwable = e)
        }
    }
}
