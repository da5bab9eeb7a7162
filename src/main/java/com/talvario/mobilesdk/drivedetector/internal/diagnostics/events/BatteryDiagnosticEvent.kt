/*
 * Holds one battery snapshot as a keyed diagnostic event: key() gives its fixed key and
 * encodeValue() writes it as JSON.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
internal data class BatteryDiagnosticEvent(
    @SerialName("event_ts")
    override val eventMillis: Long,
    val status: String,
    val level: Int,
    @SerialName("is_low")
    val isLow: Boolean,
    @SerialName("is_power_save")
    val isPowerSave: Boolean,
) : KeyedDiagnosticEvent {

    override fun key(): String {
        return "udd_battery"
    }

    override fun encodeValue(json: Json): String {
        return json.encodeToString(BatteryDiagnosticEvent.serializer(), this)
    }
}
