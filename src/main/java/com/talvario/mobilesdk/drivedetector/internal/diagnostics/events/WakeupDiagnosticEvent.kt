/*
 * Records a wakeup as a keyed diagnostic event, holding its timestamp, event age, trigger and
 * process age, serialized to JSON under snake_case names and filed under a fixed key.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
internal data class WakeupDiagnosticEvent(
    @SerialName("event_ts")
    override val eventMillis: Long?,
    @SerialName("event_age")
    val eventAge: String,
    val trigger: String,
    @SerialName("process_age")
    val processAge: String
) : KeyedDiagnosticEvent {
    /**
     * Uses the generated serializer with the caller's Json instance, so that instance's settings
     * decide the output.
     */
    override fun encodeValue(json: Json): String {
        return json.encodeToString(serializer(), this)
    }

    override fun key(): String {
        return "udd_wakeup"
    }
}
