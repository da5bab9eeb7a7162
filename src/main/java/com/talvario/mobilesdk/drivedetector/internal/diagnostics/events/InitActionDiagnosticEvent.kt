/*
 * Records one init action as a keyed diagnostic event: a timestamp, written to JSON as event_ts,
 * plus the action text.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InitActionDiagnosticEvent(
    @SerialName("event_ts")
    override val eventMillis: Long,
    val action: String,
) : KeyedDiagnosticEvent {
    override fun key(): String {
        return "udd_init_action"
    }

    /**
     * Uses the caller's Json instance, so its settings shape the output.
     */
    override fun encodeValue(json: Json): String {
        return json.encodeToString(serializer(), this)
    }
}
