package com.talvario.mobilesdk.drivedetector.internal.datasources.gps

/**
 * A location fix as the OS reported it, with the boot count of the boot it was taken in.
 */
interface OsLocation {
    val bootCount: Int
    var elapsedRealtimeNanos: Long
    val accuracy: Float
    val altitude: Double
    val bearingAccuracyDegrees: Float
    val bearing: Float
    val latitude: Double
    val longitude: Double
    val provider: String?
    val speed: Float
    val speedAccuracyMetersPerSecond: Float
    val time: Long
    val verticalAccuracyMeters: Float

    fun bearingTo(location: OsLocation): Float

    fun distanceTo(location: OsLocation): Float

    fun hasAccuracy(): Boolean

    fun hasAltitude(): Boolean

    fun hasBearingAccuracy(): Boolean

    fun hasBearing(): Boolean

    fun hasSpeed(): Boolean

    fun hasSpeedAccuracy(): Boolean

    fun hasVerticalAccuracy(): Boolean
}
