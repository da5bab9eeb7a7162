/*
 * Serializable location reading with age held as text and with speed and accuracy that may be
 * null.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import kotlinx.serialization.Serializable

@Serializable
internal data class LocationDiagnostic(
    val provider: String,
    val age: String,
    val speed: Float?,
    val accuracy: Float?,
)
