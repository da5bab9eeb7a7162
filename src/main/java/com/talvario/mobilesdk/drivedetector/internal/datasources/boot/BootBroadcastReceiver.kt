/*
 * Passes ACTION_BOOT_COMPLETED broadcasts to the boot receiver that DdInitializer holds; other
 * actions are logged and dropped.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.boot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.talvario.mobilesdk.drivedetector.internal.init.DdInitializer
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger

/** The manifest's receiver of the boot broadcast: the drive detector plants its geofences again. */
internal class BootBroadcastReceiver : BroadcastReceiver() {

    private val log = logger("DD.BootBroadcastReceiver")

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            log.i("Received boot broadcast")
            // A null intent gives a null action and so takes the ignore branch.
            if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
                DdInitializer.bootReceiver.onReceive(intent)
            } else {
                log.w("Ignoring intent with irrelevant action", mapOf("action" to intent?.action.toString()))
            }
        } catch (e: Throwable) {
            // Any throwable is logged, not rethrown, so a failure never escapes onReceive.
            log.e("Boot broadcast failed", throwable = e)
        }
    }
}
