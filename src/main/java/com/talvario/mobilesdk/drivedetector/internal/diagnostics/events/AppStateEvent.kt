/*
 * Holds one snapshot of the app's power and foreground state as a keyed diagnostic event, with
 * JSON property names set by the @SerialName annotations rather than the Kotlin names.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
internal data class AppStateEvent(
    @SerialName("event_ts")
    override val eventMillis: Long,

    @SerialName("battery_usage")
    val batteryRestriction: String,

    @SerialName("is_interactive")
    val isInteractive: Boolean,

    @SerialName("is_doze")
    val doze: Boolean,

    @SerialName("standby_bucket")
    val standbyBucket: String,

    @SerialName("app_importance")
    val appImportance: String,

) : KeyedDiagnosticEvent {
    override fun key(): String {
        return "udd_app_state"
    }

    /**
     * Uses the generated serializer with the caller's Json instance, so that instance's
     * configuration decides how the output is formatted.
     */
    override fun encodeValue(json: Json): String {
        return json.encodeToString(AppStateEvent.serializer(), this)
    }
}
