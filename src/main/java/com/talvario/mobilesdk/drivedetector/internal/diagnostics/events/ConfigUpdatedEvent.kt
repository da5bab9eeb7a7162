/*
 * A configuration-change diagnostic record under a fixed key; encodeValue serializes it, string
 * map included, with the caller's Json.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
internal data class ConfigUpdatedEvent(
    @SerialName("event_ts") override val eventMillis: Long?,
    @SerialName("configuration") val configuration: Map<String, String>,
) : KeyedDiagnosticEvent {

    override fun key(): String = "udd_config_updated"

    /**
     * The map becomes a nested JSON object under configuration, and an empty map gives an empty
     * object.
     */
    override fun encodeValue(json: Json): String {
        return json.encodeToString(serializer(), this)
    }
}
