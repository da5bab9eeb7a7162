/*
 * Holds the granted and missing permission lists at one moment as a keyed diagnostic event that
 * serializes itself to JSON.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PermissionDiagnosticEvent(
    @SerialName("event_ts") override val eventMillis: Long,
    val granted: List<String>,
    val missing: List<String>,
) : KeyedDiagnosticEvent {
    override fun key() = "udd_permission"
    /**
     * Encodes with this class's generated serializer, so the timestamp is written as event_ts.
     */
    override fun encodeValue(json: kotlinx.serialization.json.Json): String = json.encodeToString(serializer(), this)
}
