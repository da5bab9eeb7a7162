/*
 * Holds one diagnostic snapshot of the drive detector's environment (its build, the host app, the
 * device and OS, and the last process exit) as a serializable event that is keyed and encoded to
 * JSON through the KeyedDiagnosticEvent interface.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit.ProcessExitDetail
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class EnvironmentDiagnosticEvent(
    @SerialName("event_ts")
    override val eventMillis: Long,
    @SerialName("udd_commit_hash")
    val commitHash: String,
    @SerialName("udd_version")
    val driveDetectorVersion: String,
    @SerialName("app_id")
    val appPackage: String,
    @SerialName("app_version")
    val appVersion: String,
    @SerialName("os_version")
    val osVersion: String,
    @SerialName("model")
    val phoneModel: String,
    @SerialName("manufacturer")
    val phoneManufacturer: String,
    @SerialName("last_process_exit")
    val processExitDetail: ProcessExitDetail?,
) : KeyedDiagnosticEvent {
    override fun encodeValue(json: Json): String {
        // The generated serializer writes the @SerialName names, not the property names; the
        // settings of the given Json decide how a null processExitDetail is written.
        return json.encodeToString(serializer(), this)
    }

    /**
     * The same key is returned for every instance, whatever its field values.
     */
    override fun key() = "udd_environment"
}
