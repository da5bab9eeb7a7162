/*
 * Hosts the foreground service as a thin shell over components fetched from FgsComponentAccessor.
 * Starting promotes it to the foreground and reports the result to the manager; destruction
 * reverses that and may schedule a process exit. All work is skipped until the accessor reports it
 * is initialized.
 */
package com.talvario.mobilesdk.fgs.internal

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.fgs.internal.sdkconfiguration.getAutoExitProcess

internal class FgsService : Service() {

    private val log = logger("FGS.FgsService")

    private val fgsManager by lazy { FgsComponentAccessor.fgsManagerInternal() }
    private val debugAutoExit by lazy { FgsComponentAccessor.delayedExit() }

    private val internalCmtNotificationManager by lazy { FgsComponentAccessor.internalNotificationManager() }

    private val syncSdkConfiguration by lazy { FgsComponentAccessor.syncSdkConfiguration() }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        log.i("onCreate")
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log.i("onStartCommand")
        super.onStartCommand(intent, flags, startId)
        if (FgsComponentAccessor.isInitialized()) {
            onAlive()
        } else {
            log.w("onStartCommand: DetectingStageComponentAccessor is not initialized")
        }
        // START_STICKY lets the system recreate the service after it is killed, so the intent may
        // then arrive as null.
        return START_STICKY
    }

    private fun onAlive() {
        log.i("onAlive")

        // Cancels any exit scheduled by an earlier onDestroy, so a restarted service does not end
        // its own process.
        debugAutoExit.cancelPendingExit()
        // If the promotion throws, onServiceStarted is skipped and the error goes to
        // onServiceStartError instead of crashing the service.
        try {
            internalCmtNotificationManager.requestStartForeground(this)
            fgsManager.onServiceStarted()
        } catch (e: Throwable) {
            log.e("startForeground failed", throwable = e)
            fgsManager.onServiceStartError(e)
        }
    }

    override fun onDestroy() {
        // The stack trace of a fresh Throwable records which call path led to destruction.
        log.i("onDestroy", mapOf("from" to Log.getStackTraceString(Throwable())))
        super.onDestroy()
        if (FgsComponentAccessor.isInitialized()) {
            internalCmtNotificationManager.requestStopForeground(this)
            fgsManager.onServiceDestroyed()
            val autoExit = syncSdkConfiguration.effectiveConfig.value.getAutoExitProcess()
            if (autoExit) {
                debugAutoExit.scheduleExit()
            }
        }
    }

}
