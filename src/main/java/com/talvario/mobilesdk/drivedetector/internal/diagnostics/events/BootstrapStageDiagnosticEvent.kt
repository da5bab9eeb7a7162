/*
 * Models a bootstrap stage transition as a serializable value with a fixed key, encoded to JSON by
 * the caller's Json instance.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Unlike the Bluetooth event, eventMillis here cannot be null and has no default, so every encoded
 * record carries event_ts.
 */
@Serializable
data class BootstrapStageDiagnosticEvent(
    @SerialName("event_ts")
    override val eventMillis: Long,
    @SerialName("stage")
    val stage: String,
    @SerialName("direction")
    val direction: String
) : KeyedDiagnosticEvent {
    override fun key(): String {
        return "udd_bootstrap_stage"
    }

    override fun encodeValue(json: Json): String {
        return json.encodeToString(serializer(), this)
    }
}
