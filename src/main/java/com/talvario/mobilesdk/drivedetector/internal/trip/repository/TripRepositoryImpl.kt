package com.talvario.mobilesdk.drivedetector.internal.trip.repository

import com.talvario.mobilesdk.drivedetector.internal.persistence.TripDao
import com.talvario.mobilesdk.drivedetector.internal.persistence.mapper.toDatabase
import com.talvario.mobilesdk.drivedetector.internal.persistence.mapper.toDomain
import com.talvario.mobilesdk.drivedetector.internal.trip.Trip
import com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration.durationOfRaw
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class TripRepositoryImpl(
    private val tripDao: TripDao,
) : TripRepository {
    override fun getAll(): Flow<List<Trip>> = tripDao.getAll().map { trips -> trips.map { it.toDomain() } }

    override fun getRecent(limit: Long): Flow<List<Trip>> = tripDao.getRecent(limit).map { trips -> trips.map { it.toDomain() } }

    /**
     * Keeps the maxCount trips that stopped last, less those that stopped more than maxAge (the raw
     * long of a Duration) before the last one; the purge follows each trip's end.
     */
    override suspend fun purge_8Mi8wO0(maxCount: Long, maxAge: Long) {
        val recent = getRecent(maxCount).first()
        tripDao.purge(recent.count { recent.first().stopTime - it.stopTime <= durationOfRaw(maxAge) }.toLong())
    }

    override suspend fun update(trip: Trip) {
        tripDao.upsert(trip.toDatabase())
    }
}
