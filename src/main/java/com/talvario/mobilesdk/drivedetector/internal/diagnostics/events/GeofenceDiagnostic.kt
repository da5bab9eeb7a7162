/*
 * Serializable geofence description nested in GeofenceBreakDiagnosticEvent; radius and plantedAge
 * may be null.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GeofenceDiagnostic(
    val type: String,
    val radius: Float?,
    @SerialName("planted_age") val plantedAge: String?,
)
