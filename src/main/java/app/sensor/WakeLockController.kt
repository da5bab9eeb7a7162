/*
 * Keeps a partial wake lock held while the configured state is wakeful and releases it otherwise,
 * following the configured-state flow for as long as runController runs. When collection ends,
 * whether by cancellation, error or completion, the lock is released.
 */
package app.sensor

import android.os.PowerManager
import java.util.concurrent.CancellationException
import app.sensor.SensorEngineLoggerHub
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class WakeLockController(
    private val recordingManager: ConfigRepository,
    powerManager: PowerManager
) : ControllerTask {

    private val wakeLock = powerManager.newWakeLock(
        PowerManager.PARTIAL_WAKE_LOCK,
        WakeLockController::class.java.simpleName
    )

    override suspend fun runController() {
        try {
            recordingManager.configuredStateFlow("WakeLockController")
                .onEach(::checkForWakeFulState)
                .collect()
        } catch (throwable: Throwable) {
            // Cancellation is not logged. Other failures are logged at verbose level.
            if (throwable !is CancellationException) {
                SensorEngineLoggerHub.v(
                    javaClass.simpleName,
                    "Wakelock controller failure",
                    throwable = throwable,
                )
            }
        } finally {
            releaseWakeLock()
        }
    }

    /** Holds the wake lock while the configured state is a wakeful one, and lets it go otherwise. */
    private fun checkForWakeFulState(state: Any?) {
        if ((state as StateMachine).wakeful) {
            // The isHeld check stops repeated wakeful states from stacking reference-counted
            // acquisitions, so one release is enough.
            if (!wakeLock.isHeld) wakeLock.acquire()
        } else {
            releaseWakeLock()
        }
    }

    /** Attempts to release locks [wakeLock] */
    fun releaseWakeLock() {
        // Release errors are logged and swallowed, so callers such as the finally block above
        // never see them.
        try {
            if (wakeLock.isHeld) {
                wakeLock.release()
            }
        } catch (throwable: Throwable) {
            SensorEngineLoggerHub.e(
                WakeLockController::class.java.simpleName,
                "Failure releasing wakelock",
                throwable = throwable
            )
        }
    }
}
