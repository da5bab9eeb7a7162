/*
 * Records a geofence break for diagnostics: the geofence, triggering location, reason and optional
 * distance, reported under a fixed key and JSON-encoded with the caller's Json instance.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GeofenceBreakDiagnosticEvent(
    @SerialName("event_ts") override val eventMillis: Long?,
    @SerialName("event_age") val eventAge: String,
    val geofence: GeofenceDiagnostic,
    @SerialName("triggering_location") val triggeringLocation: LocationDiagnostic,
    val reason: String,
    val distance: Float?,
) : KeyedDiagnosticEvent {
    override fun key(): String =
        "udd_geofence_break"

    override fun encodeValue(json: Json): String =
        json.encodeToString(serializer(), this)
}
