/*
 * Holds a coordinate pair in the persistence model as two doubles.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.model

data class LatLngEntity(
    val latitude: Double,
    val longitude: Double,
)
