/*
 * Serializable activity type with an integer confidence, one entry in an event's activities list.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import kotlinx.serialization.Serializable

@Serializable
data class ActivityDiagnostic (
    val type : String,
    val confidence : Int
)
