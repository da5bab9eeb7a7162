/*
 * Describes a state change and its reason as a keyed diagnostic event; its timestamp may be null,
 * and an event_age string is carried alongside it.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class StateChangeDiagnosticEvent(
    @SerialName("event_ts") override val eventMillis: Long?,
    @SerialName("event_age") val eventAge: String,
    val state: String,
    val reason: String,
) : KeyedDiagnosticEvent {
    override fun key() = "udd_state_change"
    /**
     * Uses the generated serializer with the caller's Json settings, which decide whether a null
     * event_ts is written out.
     */
    override fun encodeValue(json: kotlinx.serialization.json.Json): String = json.encodeToString(serializer(), this)
}
