/*
 * Pairs a coordinate and optional accuracy with two DdTime stamps, passing distance to LatLng and
 * text output to a pretty-printer.
 */
package com.talvario.mobilesdk.drivedetector.internal.util

data class EventLocation(
    val latLng: LatLng,
    val accuracy: Float?,
    val payloadTime: DdTime,
    val time: DdTime
) {

    fun distanceTo(other: EventLocation): Float {
        return latLng.distanceTo(other.latLng)
    }

    override fun toString(): String {
        return EventLocationPrettyKt.getPretty(this)
    }
}
