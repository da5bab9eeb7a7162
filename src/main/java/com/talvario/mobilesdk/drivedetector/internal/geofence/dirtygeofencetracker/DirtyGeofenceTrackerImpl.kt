/*
 * Keeps a persisted dirty flag for geofences in the repository and reports it through isDirty,
 * which reads the repository flow directly. Every event callback writes through setDirty:
 * onGeofencePlanted is the only one that clears the flag, and the others, including
 * onDeinitialized, set it. onDetectingStageStart is handled once under a mutex and sets the flag
 * when the time since construction exceeds the configured period. That period comes from the
 * configuration stored by onInitialized, or from Config.DEFAULT when none has been stored yet.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceErrorEvent
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.repository.DirtyGeofenceTrackerRepository
import com.talvario.mobilesdk.drivedetector.internal.util.getDirtyGeofenceTrackerConfig
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class DirtyGeofenceTrackerImpl(
    private val dirtyGeofenceTrackerRepository: DirtyGeofenceTrackerRepository,
    private val timeProvider: TimeProvider
) : DirtyGeofenceTracker {

    private val log = logger("DD.DirtyGeofenceTracker")
    /**
     * Captured at construction, so the measured latency runs from object creation, not from
     * onInitialized.
     */
    private val startTime = timeProvider.uptimeMillis()
    private val detectingStageStartMutex = Mutex()
    /**
     * Guarded by the mutex and never reset, so even after onDeinitialized a later detecting stage
     * start is ignored.
     */
    private var detectingStageStartHandled = false
    /**
     * Null until onInitialized runs; while null, currentConfig returns the default.
     */
    private var sdkConfiguration: CmtDriveDetectorSdkConfiguration? = null

    override fun isDirty(): Flow<Boolean> {
        return dirtyGeofenceTrackerRepository.isDirty()
    }
    override suspend fun onDeinitialized() {
        setDirty(true, "deinitialized")
    }

    override suspend fun onInitialized(sdkConfiguration: CmtDriveDetectorSdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration
    }

    override suspend fun onDetectingStageStart() {

        // Unlock sits in finally, so the early return below and any exception still release the
        // lock.
        detectingStageStartMutex.lock()
        try {
            if (detectingStageStartHandled) return
            detectingStageStartHandled = true
            // Example: startTime 1000 ms and now 13500 ms give 12.5 s, which is above the 10 s
            // default, so the flag is set; exactly 10 s is not, since the comparison is strict.
            val initializationLatency = (timeProvider.uptimeMillis() - startTime).toDuration(DurationUnit.MILLISECONDS)

            // first() suspends until effectiveConfig emits, and this happens while the lock is
            // held.
            val config = currentConfig()

            if (initializationLatency > config.timelyEnablePeriod) {
                setDirty(true, "initIsLate")
            }
        } finally {
            detectingStageStartMutex.unlock()
        }
    }

    override suspend fun onGeofencePlanted() {
        setDirty(false, "geofencePlanted")
    }

    override suspend fun onGeofencePlantError() {
        setDirty(true, "geofencePlantError")
    }

    override suspend fun onGeofenceCleared() {
        setDirty(true, "geofenceCleared")
    }

    override suspend fun onGeofenceErrorEvent(event: GeofenceErrorEvent) {
        setDirty(true, "geofenceError")
    }

    override suspend fun onMissingLocationProvider() {
        setDirty(true, "missingLocationProvider")
    }

    override suspend fun onMissingPermission() {
        setDirty(true, "missingPermission")
    }

    override suspend fun onLowBattery() {
        setDirty(true, "lowBattery")
    }

    private suspend fun currentConfig(): DirtyGeofenceTracker.Config {
        // Falls back to the default when the configuration, its effectiveConfig flow or the first
        // emitted value is null.
        return sdkConfiguration?.let { configuration ->
            configuration.effectiveConfig?.let { effectiveConfig ->
                effectiveConfig.first()?.let { config ->
                    config.getDirtyGeofenceTrackerConfig()
                } ?: run {
                    defaultConfig()
                }
            } ?: run {
                defaultConfig()
            }
        } ?: run {
            defaultConfig()
        }
    }

    private fun defaultConfig(): DirtyGeofenceTracker.Config {
        // fallback used when no configuration is available
        return DirtyGeofenceTracker.Config.DEFAULT
    }

    /**
     * Logs a warning only when setting true; repository failures are logged and swallowed, so
     * callers never see them.
     */
    private suspend fun setDirty(value: Boolean, reason: String) {
        try {
            if (value) log.w("Got dirty", mapOf("reason" to reason))
            dirtyGeofenceTrackerRepository.setDirty(value)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            log.e("Failed to set dirty", mapOf("value" to value.toString()))
        }
    }
}
