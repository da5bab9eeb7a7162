/*
 * Success callback that ignores both task and result and writes one fixed debug line under the
 * GeofenceManager tag.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorEngineLoggerHub

/**
 * Logs that the geofence task succeeded.
 */
class TaskResultHandler(@Suppress("UNUSED_PARAMETER") task: Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        SensorEngineLoggerHub.logDebug("GeofenceManager", "Geofences added", emptyMap<String, String>(), null)
    }
}
