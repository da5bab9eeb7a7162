/*
 * Tests the infraction DAO's insert, range read and range delete, plus how the database hands out
 * DAOs. A fresh in-memory database is opened before each test and closed after it. getRange(limit,
 * time) returns rows strictly before the time, earliest first for this data, capped at limit.
 * deleteRange removes rows whose time lies between its bounds, both ends included.
 */
package com.dratetec.mobilesdk.sensorengine.internal.database

import android.app.Application
import androidx.room.Room
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.InfractionData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The engine's Room database as Room opens it: the hand-written _Impl's schema under the DAOs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SensorEngineDatabaseTest {
    private lateinit var db: SensorEngineDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SensorEngineDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    /**
     * Every row shares time zone 3600 and the DRIVING tracking state. That state is set after
     * construction, so the round trip checks that field too.
     */
    private fun infraction(type: String, time: Long, value: Int) =
        InfractionData(type, 0L, 3600, value, time).apply { trackingState = "DRIVING" }

    @Test
    fun infractionsGoInAndComeBackColumnForColumn() = runBlocking {
        val dao = db.infractionDao()
        dao.insert(infraction("SPEEDING", 1_000L, 7), infraction("PHONE_USE", 2_000L, 1))

        val rows = dao.getRange(10L, 5_000L)

        assertEquals(listOf("SPEEDING", "PHONE_USE"), rows.map { it.type })
        val first = rows[0]
        assertEquals(1_000L, first.timeUnixEpoch)
        assertEquals(3600, first.timeZone)
        assertEquals(7, first.value)
        assertEquals("DRIVING", first.trackingState)
        // SQLite numbers rows from 1 in a fresh table, so the first inserted row has id 1.
        assertEquals(1L, first.id)
    }

    @Test
    fun getRangeTakesRowsBeforeTheTimeUpToTheLimit() = runBlocking {
        val dao = db.infractionDao()
        dao.insertAll(listOf(infraction("A", 100L, 0), infraction("B", 200L, 0), infraction("C", 300L, 0)))

        // C at exactly 300 is excluded, and with a limit of 1 only the earliest row, A, comes
        // back.
        assertEquals(listOf("A", "B"), dao.getRange(10L, 300L).map { it.type })
        assertEquals(listOf("A"), dao.getRange(1L, 1_000L).map { it.type })
    }

    @Test
    fun deleteRangeRemovesBothEndsOfTheWindow() = runBlocking {
        val dao = db.infractionDao()
        dao.insert(infraction("A", 100L, 0), infraction("B", 200L, 0), infraction("C", 300L, 0), infraction("D", 400L, 0))

        dao.deleteRange(200L, 300L)

        assertEquals(listOf("A", "D"), dao.getRange(10L, 1_000L).map { it.type })
    }

    @Test
    fun eachDaoIsMadeOnceAndTheTickAndUploadDaosAreTheLocationAndHeartbeatOnes() {
        assertSame(db.infractionDao(), db.infractionDao())
        assertSame(db.locationDao(), db.tickDao())
        assertSame(db.heartbeatDao(), db.uploadDao())
    }
}
