/*
 * Each declaration forwards to one static helper. Where a property getter or a second function
 * would get the same JVM signature as another declaration in this file, @JvmName gives it a
 * distinct name.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChangeReason
import com.talvario.mobilesdk.drivedetector.internal.util.EventLocation

// Kotlin forms of the helpers in GeofenceEventExtKt, LocationEventExtKt and
// AggregateCarConnectionEventExtKt.

internal fun GeofenceBreakEvent.getDebug(): String = GeofenceEventExtKt.getDebug(this)

/**
 * Renamed because the extension above also compiles to a static getDebug(GeofenceBreakEvent) in
 * this file's class.
 */
@JvmName("debugOf")
internal fun getDebug(event: GeofenceBreakEvent): String = GeofenceEventExtKt.getDebug(event)

/**
 * The different parameter type lets it share the debugOf name as a plain overload.
 */
@JvmName("debugOf")
internal fun getDebug(event: GeofenceErrorEvent): String = GeofenceEventExtKt.getDebug(event)

/**
 * Null from getDistance passes through unchanged.
 */
internal val GeofenceBreakEvent.distance: Float?
    get() = GeofenceEventExtKt.getDistance(this)

internal val GeofenceBreakReason.stateChangeReason: StateChangeReason
    get() = GeofenceEventExtKt.getStateChangeReason(this)

internal fun LocationEvent.eventLocation(): EventLocation = LocationEventExtKt.eventLocation(this)

/**
 * The getter is renamed connected because under its default name, isConnected, it would clash with
 * the isConnected() function below.
 */
internal val AggregateCarConnectionEvent.isConnected: Boolean
    @JvmName("connected") get() = AggregateCarConnectionEventExtKt.isConnected(this)

internal fun AggregateCarConnectionEvent.isConnected(): Boolean = AggregateCarConnectionEventExtKt.isConnected(this)

/**
 * The getter is renamed for the same reason, since getReason() below has the default getter's
 * signature; a null reason passes through.
 */
internal val AggregateCarConnectionEvent.reason: StateChangeReason?
    @JvmName("reason") get() = AggregateCarConnectionEventExtKt.getReason(this)

internal fun AggregateCarConnectionEvent.getReason(): StateChangeReason? = AggregateCarConnectionEventExtKt.getReason(this)
