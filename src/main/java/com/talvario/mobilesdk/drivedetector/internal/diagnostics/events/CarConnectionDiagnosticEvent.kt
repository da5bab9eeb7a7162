/*
 * A car connection diagnostic record under a fixed key; its fields carry snake_case JSON names,
 * and encodeValue serializes the whole record with the caller's Json.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
internal data class CarConnectionDiagnosticEvent(
    @SerialName("event_ts") override val eventMillis: Long?,
    @SerialName("event_age") val eventAge: String,
    @SerialName("connection_type") val connectionType: String,
) : KeyedDiagnosticEvent {

    override fun key(): String = "udd_car_connection"

    /**
     * A null eventMillis is written as a null event_ts or left out, depending on the passed Json's
     * explicitNulls setting.
     */
    override fun encodeValue(json: Json): String {
        return json.encodeToString(serializer(), this)
    }
}
