/*
 * Builds a keyed diagnostic event that carries activity entries plus event and payload ages, and
 * encodes itself to JSON under the snake_case SerialName keys.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ActivityDiagnosticEvent(
    @SerialName("event_ts")
    override val eventMillis: Long?,
    @SerialName("event_age")
    val eventAge: String,
    @SerialName("payload_age")
    val payloadAge: String,
    @SerialName("activities") val activities: List<ActivityDiagnostic>,
) : KeyedDiagnosticEvent {
    /**
     * Uses the caller's Json configuration with this class's generated serializer.
     */
    override fun encodeValue(json: Json): String =
        json.encodeToString(serializer(), this)

    /**
     * Fixed key, identical for every instance.
     */
    override fun key() = "udd_user_activity"
}
