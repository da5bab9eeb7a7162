@file:JvmName("EventKt")

package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * This returns a filtered flow of events which occurred after the state
 * change, allowing for the state change's overlap.
 */
internal infix fun <T : Event> Flow<T>.after(stateChange: StateChange): Flow<T> {
   // Uses the state change's overlap as the tolerance.
   return after(stateChange.time, stateChange.overlap)
}

/**
 * A more metered wrapper that can filter events within a time tolerance
 * (this will include all duplicate events at that same time).
 */
internal fun <T : Event> Flow<T>.after(time: DdTime, tolerance: Duration): Flow<T> {
  // Same as it.time > time - tolerance. With time 100 and tolerance 2, events after 98 pass and 98
  // itself does not.
  return filter { it.time - time > -tolerance }
}

/**
 * Keeps only the events that occurred strictly after [time].
 */
internal fun <T : Event> Flow<T>.after(time: DdTime): Flow<T> {
   // Events at exactly time are excluded, unlike the tolerance overload.
   return filter { it.time > time }
}

/** Convenience function to assist in dealing with both location and geofence events. */
internal fun Event.asLocation(): LocationEvent? = when (this) {
   is LocationEvent -> this
   is GeofenceBreakEvent -> LocationEvent(time, triggeringLocation)
   else -> null
}
