package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Diagnostic event for step count data.
 *
 * @param eventMillis Time of the event, in epoch milliseconds (serializes to `"event_ts"`).
 * @param eventAge Age of the step counting event (serializes into `"event_age"`).
 * @param payloadAge Age of the payload (serializes into the `"payload_age"` field).
 * @param stepCount The step count.
 */
@Serializable
data class StepCountDiagnosticEvent
(
    @SerialName("event_ts")
    override val eventMillis: Long?,
    @SerialName("event_age")
    val eventAge: String,
    @SerialName("payload_age")
    val payloadAge: String,
    @SerialName("step_count")
    val stepCount: Long,
) : KeyedDiagnosticEvent {
    // Constant key shared by every step count event, kept distinct from the user activity
    // transition key so the two event kinds can be told apart.
    override fun key() = "udd_step_count"
    // Encodes with the caller's Json settings, so the output uses the @SerialName field names,
    // such as "step_count".
    override fun encodeValue(json: Json): String = json.encodeToString(serializer(), this)
}
