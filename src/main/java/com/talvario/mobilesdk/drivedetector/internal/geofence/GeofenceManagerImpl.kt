package com.talvario.mobilesdk.drivedetector.internal.geofence

import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofencePlanter
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.DirtyGeofenceTracker
import com.talvario.mobilesdk.drivedetector.internal.geofence.repository.GeofenceRepository
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Plants geofences with the OS and keeps the repository in step with what is planted. The
 * repository only holds fences the OS accepted; every outcome is told to the dirty tracker.
 */
internal class GeofenceManagerImpl(
    private val geofencePlanter: GeofencePlanter,
    private val geofenceRepository: GeofenceRepository,
    private val dirtyGeofenceTracker: DirtyGeofenceTracker,
) : GeofenceManager {
    private val log = logger("DD.GeofenceManager")

    override fun getParkedGeofence(): Flow<Geofence> = geofenceRepository.get(GeofenceType.Parked)

    override fun getUserGeofence(): Flow<Geofence> = geofenceRepository.get(GeofenceType.User)

    override fun getAllGeofences(): Flow<List<Geofence>> = geofenceRepository.getAll()

    /**
     * A failed plant marks the geofences dirty and is rethrown; the stored fence is then left
     * as it was.
     */
    override suspend fun plant(geofence: Geofence) {
        try {
            geofencePlanter.plant(geofence)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.e("Geofence plant failed", mapOf("geofence" to geofence.toString()), e)
            dirtyGeofenceTracker.onGeofencePlantError()
            throw e
        }
        geofenceRepository.update(geofence)
        dirtyGeofenceTracker.onGeofencePlanted()
    }

    /** Plants the stored fence of this type again; nothing happens when none is stored. */
    override suspend fun replant(geofenceType: GeofenceType) {
        val geofence: Geofence? = geofenceRepository.get(geofenceType).first()
        if (geofence == null) {
            log.i("Nothing to replant", mapOf("type" to geofenceType.toString()))
            return
        }
        plant(geofence)
    }

    override suspend fun clear(geofenceType: GeofenceType) {
        geofencePlanter.remove(geofenceType)
        geofenceRepository.remove(geofenceType)
        dirtyGeofenceTracker.onGeofenceCleared()
    }
}
