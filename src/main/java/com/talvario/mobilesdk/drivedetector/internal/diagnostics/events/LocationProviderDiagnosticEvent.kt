/*
 * Diagnostic event that lists, at one timestamp, which location providers are available and which
 * are missing, filed under its own key.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LocationProviderDiagnosticEvent(
    @SerialName("event_ts")
    override val eventMillis: Long,
    val available: List<String>,
    val missing: List<String>,
) : KeyedDiagnosticEvent {

    override fun key(): String {
        return "udd_location_provider"
    }

    /**
     * Encodes the whole event, both lists included, with the caller's Json settings, and writes
     * the timestamp as event_ts.
     */
    override fun encodeValue(json: Json): String {
        return json.encodeToString(serializer(), this)
    }
}
