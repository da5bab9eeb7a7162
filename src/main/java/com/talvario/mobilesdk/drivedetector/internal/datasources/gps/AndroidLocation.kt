/*
 * Adapts a platform Location to the OsLocation interface together with a bootCount, passing most
 * reads straight through to the wrapped object. Geometry between two points works only when both
 * sides are AndroidLocation, because it uses the platform's own bearingTo and distanceTo on the
 * unwrapped sources.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.gps

import android.annotation.SuppressLint
import android.location.Location

/**
 * As a data class, equals and hashCode cover only src and bootCount; elapsedRealtimeNanos is
 * outside the constructor and so is ignored by both.
 */
internal data class AndroidLocation(private val src: Location, override val bootCount: Int) : OsLocation {

    override fun bearingTo(location: OsLocation): Float {
        // Any other OsLocation type makes check throw IllegalStateException instead of returning a
        // value.
        check(location is AndroidLocation) { "AndroidLocation can be compared only with AndroidLocation " +
                "currently.Mixed playback and normal mode is not supported." }
        return src.bearingTo(location.src)
    }

    override fun distanceTo(location: OsLocation): Float {
        check(location is AndroidLocation) { "AndroidLocation can be compared only with AndroidLocation " +
                "currently.Mixed playback and normal mode is not supported." }
        return src.distanceTo(location.src)
    }

    /**
     * Copied once from src at construction; reassigning it changes only this wrapper, never the
     * underlying Location.
     */
    override var elapsedRealtimeNanos: Long = src.elapsedRealtimeNanos

    override val accuracy: Float
        get() = src.accuracy

    override val altitude: Double
        get() = src.altitude

    /**
     * Lint's API-level warning is silenced for this getter and the other annotated members, which
     * call Location methods from a newer platform level.
     */
    @get:SuppressLint("NewApi")
    override val bearingAccuracyDegrees: Float
        get() = src.bearingAccuracyDegrees

    override val bearing: Float
        get() = src.bearing

    override val latitude: Double
        get() = src.latitude

    override val longitude: Double
        get() = src.longitude

    override val provider: String?
        get() = src.provider

    override val speed: Float
        get() = src.speed

    @get:SuppressLint("NewApi")
    override val speedAccuracyMetersPerSecond: Float
        get() = src.speedAccuracyMetersPerSecond

    override val time: Long
        get() = src.time

    @get:SuppressLint("NewApi")
    override val verticalAccuracyMeters: Float
        get() = src.verticalAccuracyMeters

    override fun hasAccuracy(): Boolean = src.hasAccuracy()

    override fun hasAltitude(): Boolean = src.hasAltitude()

    @SuppressLint("NewApi")
    override fun hasBearingAccuracy(): Boolean = src.hasBearingAccuracy()

    override fun hasBearing(): Boolean = src.hasBearing()

    override fun hasSpeed(): Boolean = src.hasSpeed()

    @SuppressLint("NewApi")
    override fun hasSpeedAccuracy(): Boolean = src.hasSpeedAccuracy()

    @SuppressLint("NewApi")
    override fun hasVerticalAccuracy(): Boolean = src.hasVerticalAccuracy()

    override fun toString(): String = OsLocationPrettyKt.getPretty(this)
}
