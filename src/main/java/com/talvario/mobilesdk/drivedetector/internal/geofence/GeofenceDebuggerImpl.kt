/*
 * Publishes the user geofence's radius to the debug info sink each time the repository emits a
 * user geofence value.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink
import com.talvario.mobilesdk.drivedetector.internal.geofence.repository.GeofenceRepository
import kotlinx.coroutines.flow.collectLatest

class GeofenceDebuggerImpl(
    private val geofenceRepository: GeofenceRepository,
    private val debugInfoSink: DebugInfoSink
) : GeofenceDebugger {
    override suspend fun run() {
        geofenceRepository.get(GeofenceType.User).collectLatest { geofence ->
            val state = mapOf("UserGeofenceRadius" to geofence?.radius.toString())
            debugInfoSink.addState(state)
        }
    }
}
