/*
 * Declares a tracker that receives geofence lifecycle, planting and failure notifications as
 * suspend callbacks and publishes whether the geofences are dirty as a Flow<Boolean>. Setup
 * arrives through onInitialized and teardown through onDeinitialized, while the event callbacks
 * feed the state read through isDirty.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceErrorEvent
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

interface DirtyGeofenceTracker {

    /**
     * timelyEnablePeriod is the longest allowed delay before the detecting stage starts, as
     * described on onDetectingStageStart.
     */
    data class Config(val timelyEnablePeriod: Duration) {
        companion object {
            /**
             * Ten seconds, used wherever no other configuration is supplied.
             */
            val DEFAULT = Config(10.toDuration(DurationUnit.SECONDS))
        }
    }

    suspend fun onInitialized(sdkConfiguration: CmtDriveDetectorSdkConfiguration)
    suspend fun onDeinitialized()

    /**
     * Marks the geofences dirty when detection starts later than the configured timely enable period.
     * Only the first call is handled.
     */
    suspend fun onDetectingStageStart()

    suspend fun onGeofencePlanted()
    suspend fun onGeofencePlantError()
    suspend fun onGeofenceCleared()
    suspend fun onGeofenceErrorEvent(event: GeofenceErrorEvent)
    suspend fun onMissingLocationProvider()
    suspend fun onMissingPermission()
    suspend fun onLowBattery()

    fun isDirty(): Flow<Boolean>
}
