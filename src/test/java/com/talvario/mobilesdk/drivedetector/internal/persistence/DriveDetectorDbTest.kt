/*
 * Exercises the geofence and trip DAOs of an in-memory Room database, and the trip repository
 * built on the trip DAO. Each test instance builds a fresh database and closes it after its test.
 * Rows come from small helpers whose times are plain numbers, so the ordering checks can read the
 * elapsed values back directly.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.DdTimeEntity
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.EventLocationEntity
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceEntity
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceTransitionEntity
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceTypeEntity
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.TripEntity
import com.talvario.mobilesdk.drivedetector.internal.trip.Trip
import com.talvario.mobilesdk.drivedetector.internal.trip.repository.TripRepositoryImpl
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration.rawOf
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drive detector's Room database (hand-written *_Impl classes) stores trips and fences. */
@RunWith(RobolectricTestRunner::class)
class DriveDetectorDbTest {
    /**
     * allowMainThreadQueries lets the runBlocking tests call the DAOs on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DriveDetectorDb::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    /**
     * The second value is read back as elapsedRealtimeNanos, so time(30) orders after time(20);
     * the first value is always 1.
     */
    private fun time(n: Long) = DdTimeEntity(1, n, null)

    /**
     * Only the type and radius vary, so two fences of one type with equal radius compare equal.
     */
    private fun fence(type: GeofenceTypeEntity, radius: Float) = GeofenceEntity(
        type, time(1), GeofenceTransitionEntity.values().first(), null,
        EventLocationEntity(51.5, -0.1, 12f, time(2), time(3)), radius,
    )

    @Test
    fun geofenceIsUpsertedByTypeAndDeleted() = runBlocking {
        val type = GeofenceTypeEntity.values().first()
        // Before any upsert, get() emits null for the type.
        assertNull(db.geofenceDao().get(type).first())
        db.geofenceDao().upsert(fence(type, 100f))
        // The second upsert of the same type replaces the first, so getAll() holds one fence, the
        // 250 one.
        db.geofenceDao().upsert(fence(type, 250f))
        assertEquals(listOf(fence(type, 250f)), db.geofenceDao().getAll().first())
        db.geofenceDao().delete(type)
        assertEquals(emptyList<GeofenceEntity>(), db.geofenceDao().getAll().first())
    }

    @Test
    fun recentTripsComeNewestFirstAndPurgeKeepsTheNewest() = runBlocking {
        // Trip 1 stops at 30, trip 2 at 10 and trip 3 at 20. Because ids and stop order differ,
        // the check is on sorting by stop time, not by id: getRecent(2) gives 30, then 20.
        for ((id, stop) in listOf(1L to 30L, 2L to 10L, 3L to 20L)) {
            db.tripDao().upsert(TripEntity(id, time(stop - 5), time(stop), null, null, null))
        }
        assertEquals(listOf(30L, 20L), db.tripDao().getRecent(2).first().map { it.stopTime.elapsedRealtimeNanos })
        // The purge keeps the trips that stopped last.
        db.tripDao().purge(1)
        assertEquals(listOf(30L), db.tripDao().getAll().first().map { it.stopTime.elapsedRealtimeNanos })
    }

    @Test
    fun tripsOfTheRepositoryComeWithIdZeroAndEachGetsItsOwnRow() = runBlocking {
        // With id 0, the two upserts do not replace each other, and getAll() lists both rows, 0
        // then 9.
        db.tripDao().upsert(TripEntity(0, time(1), time(0), null, null, null))
        db.tripDao().upsert(TripEntity(0, time(1), time(9), null, null, null))
        assertEquals(listOf(0L, 9L), db.tripDao().getAll().first().map { it.stopTime.elapsedRealtimeNanos })
    }

    @Test
    fun theRepositorysPurgeAlsoDropsTripsOlderThanTheMaximumAge() = runBlocking {
        val repository = TripRepositoryImpl(db.tripDao())
        // Stops at 0 h, 47 h and 48 h. The newest is 48 h, so with a one-day maximum age the 0 h
        // trip, 48 h older, goes, while the 47 h trip, 1 h older, stays.
        for (hour in listOf(0L, 47L, 48L)) {
            val stop = DdTime(1, hour.hours.inWholeNanoseconds, null)
            repository.update(Trip(stop, stop, null, null, null))
        }
        // The trip a day and more before the last one goes, though fewer than five are kept.
        repository.purge_8Mi8wO0(5, rawOf(1.days))
        // Hours are recovered by dividing by one hour's nanoseconds; sorted() keeps the check
        // independent of getAll()'s order.
        assertEquals(listOf(47L, 48L), db.tripDao().getAll().first().map { it.stopTime.elapsedRealtimeNanos / 1.hours.inWholeNanoseconds }.sorted())
    }
}
