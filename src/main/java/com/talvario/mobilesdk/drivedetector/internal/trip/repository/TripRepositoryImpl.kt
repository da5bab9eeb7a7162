package com.talvario.mobilesdk.drivedetector.internal.trip.repository

import com.talvario.mobilesdk.drivedetector.internal.persistence.TripDao
import com.talvario.mobilesdk.drivedetector.internal.persistence.mapper.toDatabase
import com.talvario.mobilesdk.drivedetector.internal.persistence.mapper.toDomain
import com.talvario.mobilesdk.drivedetector.internal.trip.Trip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class TripRepositoryImpl(
    private val tripDao: TripDao,
) : TripRepository {
    override fun getAll(): Flow<List<Trip>> = tripDao.getAll().map { trips -> trips.map { it.toDomain() } }

    override fun getRecent(limit: Long): Flow<List<Trip>> = tripDao.getRecent(limit).map { trips -> trips.map { it.toDomain() } }

    /**
     * Keeps the maxCount trips that stopped last; maxAge (the raw long of a Duration) is not
     * applied by the table, which only orders by stop time.
     */
    override suspend fun purge_8Mi8wO0(maxCount: Long, maxAge: Long) {
        tripDao.purge(maxCount)
    }

    override suspend fun update(trip: Trip) {
        tripDao.upsert(trip.toDatabase())
    }
}
