package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Diagnostic event for a user activity transition.
 *
 * @param eventMillis Time of the event, in epoch milliseconds (serializes to `"event_ts"`).
 * @param eventAge Age of the user activity transition detection event (serializes into `"event_age"`).
 * @param payloadAge Age of the payload (serializes into `"payload_age"`).
 * @param activityType A representation of the user's current activity.
 * @param transitionType A representation of the type of user activity transition.
 */
@Serializable
data class UatDiagnosticEvent
(
    @SerialName("event_ts")
    override val eventMillis: Long?,
    @SerialName("event_age")
    val eventAge: String,
    @SerialName("payload_age")
    val payloadAge: String,
    @SerialName("activity_type")
    val activityType: String,
    @SerialName("transition_type")
    val transitionType: String,
) : KeyedDiagnosticEvent {
    // Constant key shared by every user activity transition event, distinct from the step count
    // key.
    override fun key() = "udd_user_activity_transition"
    // Encoding follows the given Json settings. Whether a null eventMillis is written as
    // "event_ts": null or left out depends on that instance's explicitNulls option.
    override fun encodeValue(json: Json): String = json.encodeToString(serializer(), this)
}
