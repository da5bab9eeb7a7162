/*
 * Exposes stored geofences as domain objects by converting the domain types to and from their
 * persistence forms around each GeofenceDao call. Reads return Flows that convert every DAO
 * emission, while removal and update are one-shot suspend writes keyed by geofence type.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence.repository

import com.talvario.mobilesdk.drivedetector.internal.geofence.Geofence
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceType
import com.talvario.mobilesdk.drivedetector.internal.persistence.GeofenceDao
import com.talvario.mobilesdk.drivedetector.internal.persistence.mapper.toDatabase
import com.talvario.mobilesdk.drivedetector.internal.persistence.mapper.toDomain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GeofenceRepositoryImpl(
    private val geofenceDao: GeofenceDao,
) : GeofenceRepository {
    /**
     * A null DAO emission passes through as null instead of reaching the mapper.
     */
    override fun get(type: GeofenceType): Flow<Geofence?> =
        geofenceDao.get(type = type.toDatabase())
            .map { it?.toDomain() }

    /**
     * Every emitted list is converted element by element, and an empty list stays empty.
     */
    override fun getAll(): Flow<List<Geofence>> =
        geofenceDao.getAll()
            .map { it.map { geofence -> geofence.toDomain() } }

    override suspend fun remove(type: GeofenceType) {
        geofenceDao.delete(type = type.toDatabase())
    }

    override suspend fun update(geofence: Geofence) {
        geofenceDao.upsert(geofence = geofence.toDatabase())
    }
}
