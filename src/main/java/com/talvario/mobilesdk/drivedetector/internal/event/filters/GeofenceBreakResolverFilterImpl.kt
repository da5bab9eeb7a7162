/*
 * Passes events through unchanged, except geofence break events without a resolved geofence, which
 * are re-emitted as copies carrying the geofence with the matching id from the manager.
 */
package com.talvario.mobilesdk.drivedetector.internal.event.filters

import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceId
import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceBreakEvent
import com.talvario.mobilesdk.drivedetector.internal.geofence.Geofence
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

internal class GeofenceBreakResolverFilterImpl(
	private val geofenceManager: GeofenceManager
) : GeofenceBreakResolverFilter {

	private fun Iterable<Geofence>.byId(id: GeofenceId): Geofence? {
		return firstOrNull { it.id == id }
	}

	private suspend fun resolveGeofence(event: GeofenceBreakEvent): Geofence? {
		// Takes only the first emission of allGeofences as a snapshot, and returns null when no
		// geofence has the event's id.
		return geofenceManager.allGeofences.first().byId(event.geofenceId)
	}

	override fun transform(upstream: Flow<Event>): Flow<Event> = flow {
		upstream.collect { event ->
			if (event !is GeofenceBreakEvent) {
				// not interested in other events
				emit(event)
				return@collect
			}

			if (event.resolvedGeofence != null) {
				// already resolved, no need to do it again
				emit(event)
				return@collect
			}

			val geofence = resolveGeofence(event)
			// Still emits when the lookup fails, so an unknown id yields the event with
			// resolvedGeofence left null rather than dropping it.
			emit(event.copy(resolvedGeofence = geofence))
		}
	}
}
