/*
 * Holds a process exit's reason, description and timestamp, serializable with the timestamp stored
 * as exit_ts.
 */
package com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProcessExitDetail(
    val reason: String,
    val description: String,
    @SerialName("exit_ts")
    val timestamp: Long
)
