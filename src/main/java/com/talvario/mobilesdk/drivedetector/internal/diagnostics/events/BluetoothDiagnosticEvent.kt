/*
 * Models one Bluetooth diagnostic record as a serializable value filed under a fixed key, and
 * encodes itself to JSON with a caller-supplied Json instance.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class BluetoothDiagnosticEvent(
    @SerialName("event_ts")
    override val eventMillis: Long?,
    @SerialName("event_age")
    val eventAge: String,
    @SerialName("connection_state")
    val connectionState: String,
    @SerialName("device_class")
    val deviceClass: String,
    @SerialName("bond_state")
    val bondState: String,
    @SerialName("connection_action")
    val connectionAction: String,
    @SerialName("hashed_mac")
    val macAddress: String
) : KeyedDiagnosticEvent {
    override fun key(): String {
        return "udd_bluetooth"
    }

    /**
     * Whether a null eventMillis is written as null or left out depends on the settings of the
     * Json passed in.
     */
    override fun encodeValue(json: Json): String {
        return json.encodeToString(serializer(), this)
    }
}
