/*
 * Checks the sensor database against a fresh in-memory Room database that is built before each
 * test and closed after it. PersistedDataStore.saveChunk takes a mixed list of records, and each
 * kind is expected to land in its own table. The DAO range queries are checked for their limit,
 * their exclusive upper bound and their inclusive delete. Two tests run a gravity collector
 * against Robolectric's sensor manager. One carries a reading through to the table; the other runs
 * with no gravity sensor registered.
 */
package app.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import androidx.room.Room
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.AccelerometerData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.ActivityRecognitionData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.EventData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GeofenceData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GravityData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GyroscopeData
import com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase
import com.google.gson.JsonObject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class SensorTablesTest {
    private lateinit var db: SensorEngineDatabase

    @Before
    fun open() {
        // Main-thread queries are allowed because the DAO calls run directly inside runBlocking on
        // the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SensorEngineDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    /**
     * A gyroscope row at the given time with fixed axis values; only the time differs between rows
     * in these tests.
     */
    private fun gyro(time: Long) = GyroscopeData(time, 0.1f, 0.2f, 0.3f, "UNKNOWN", 0L)

    @Test
    fun storedRecordsReachTheirTables() = runBlocking {
        val values = JsonObject().apply { addProperty("speed", 12) }
        // The store gets the database through a Provider and runs on dispatchersOf(), which is
        // Unconfined everywhere, so saveChunk's work starts on the test thread.
        val store = PersistedDataStore(Provider { db }, dispatchersOf())
        // The chunk interleaves five records of four kinds to show that each kind is routed to its
        // own table.
        store.saveChunk(
            listOf(
                gyro(100),
                AccelerometerData(150, 1f, 2f, 3f, "UNKNOWN", 0L),
                gyro(200),
                ActivityRecognitionData(120, listOf(ActivityRecognitionData.Predictions("IN_VEHICLE", 90)), "UNKNOWN", 0L),
                EventData("trip_start", values, 130, 0L, 0)
            )
        )
        // Times are sorted before comparing because the order getRange returns is not what this
        // test checks.
        assertEquals(listOf(100L, 200L), db.gyroscopeDao().getRange(10, 1_000).map { it.timeUnixEpoch }.sorted())
        assertEquals(1, db.accelerometerDao().getOlderThan(10, 1_000).size)
        val activity = db.activityDao().getBetween(10, 1_000).single()
        assertEquals("IN_VEHICLE", activity.predictions.single().type)
        assertEquals(90, activity.predictions.single().confidence)
        val event = db.eventDao().getOlderThan(10, 1_000).single()
        assertEquals("trip_start", event.type)
        // The event's JsonObject comes back equal to the one that was stored.
        assertEquals(values, event.values)
    }

    @Test
    fun storedGeofenceRecordsReachTheirTable() = runBlocking {
        val exit = GeofenceData("home", 150f, null, null, 100, 0.8f, "EXIT", null, "UNKNOWN", "exit", 0L, 0L)
        PersistedDataStore(Provider { db }, dispatchersOf()).saveChunk(listOf(exit))
        // Only the geofence id is checked after the round trip.
        assertEquals(listOf("home"), db.geofenceDao().queryInRange(10, 1_000).map { it.geofenceId })
    }

    @Test
    fun rangeQueriesTakeTheLimitAndOnlyRowsOlderThanTheBound() = runBlocking {
        val dao = db.gyroscopeDao()
        dao.insertAll(listOf(gyro(100), gyro(200), gyro(300)))
        // With limit 2 and bound 1,000, three rows qualify but only two are returned.
        assertEquals(2, dao.getRange(2, 1_000).size)
        // With bound 300 the row at 300 is left out, so the bound is exclusive and only 100 and
        // 200 remain.
        assertEquals(listOf(100L, 200L), dao.getRange(10, 300).map { it.timeUnixEpoch }.sorted())
    }

    @Test
    fun rangeDeleteKeepsOnlyRowsOutsideTheInclusiveRange() = runBlocking {
        val dao = db.gyroscopeDao()
        dao.insertAll(listOf(gyro(100), gyro(200), gyro(300)))
        // deleteRange(100, 200) removes both end points, leaving only the row at 300.
        dao.deleteRange(100, 200)
        assertEquals(listOf(300L), dao.getRange(10, 1_000).map { it.timeUnixEpoch })
    }

    @Test
    fun everyNameOfARangeOperationReachesTheOneTheDaoImplements() = runBlocking {
        // Typed as BaseDao so that the other names of the range calls are exercised. Each must act
        // on the same table as getRange or deleteRange.
        val dao: BaseDao<GyroscopeData> = db.gyroscopeDao()
        dao.insertAll(listOf(gyro(100), gyro(200)))
        assertEquals(2, dao.getBetween(10, 1_000).size)
        assertEquals(2, dao.queryInRange(10, 1_000).size)
        // Deleting from 0 to 150 removes the row at 100 and keeps the one at 200.
        dao.deleteBetween(0, 150)
        assertEquals(listOf(200L), dao.getOldest(10, 1_000).map { it.timeUnixEpoch })
    }

    private fun gravityCollector(sensors: SensorManager): GravityCollector {
        // Both handlers use the main looper, so sensor callbacks are posted to the looper
        // Robolectric runs on the test thread.
        val handlers = object : HandlerProvider2 {
            override fun getMainHandler() = Handler(Looper.getMainLooper())
            override fun getBackgroundHandler() = Handler(Looper.getMainLooper())
        }
        val settings = object : engine.SdkConfiguration2 {
            override fun observe() = emptyFlow<Any>()
        }
        // The calibrator returns values unchanged and passes timestamps through as doubles, so the
        // clock adds no correction.
        val clock = DeviceClock(object : Calibrator {
            override fun applyCalibration(p0: Double, p1: Int) = p0
            override fun convertTimestamp(p0: Long) = p0.toDouble()
        })
        return GravityCollector(SensorFlowFactory(sensors, handlers, settings), DataConverter(), clock)
    }

    @Test
    fun aGravityReadingIsCollectedAndStored() = runBlocking {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY)
        shadowOf(sensors).addSensor(gravity)
        // The collector starts in a child coroutine so the test can wait for it to register before
        // sending the event.
        val reading = async { gravityCollector(sensors).collect(GravityConfiguration()).first() }
        // yield lets the collecting coroutine run on runBlocking's thread until its listener is
        // registered; an event sent earlier would reach no listener.
        while (shadowOf(sensors).listeners.isEmpty()) yield()
        // The event timestamp of 500 is on the sensor's own clock; the stored time is checked
        // against the wall clock below.
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(gravity, floatArrayOf(0f, 0.5f, 9.81f)).setTimestamp(500).build()
        )
        PersistedDataStore(Provider { db }, dispatchersOf()).saveChunk(listOf(reading.await()))
        // Stored at its Unix time in milliseconds, not at the sensor's boot-clock nanoseconds.
        val now = System.currentTimeMillis()
        val stored = db.gravityDao().getBetween(10, now + 60_000).single()
        // The 9.81 sent on the Z axis is stored as -9.81.
        assertEquals(-9.81f, stored.accelZ, 0f)
        // Requiring the time to be within a minute of now rules out the raw 500 timestamp.
        assertTrue(stored.timeUnixEpoch > now - 60_000)
        // No listener remains once first() has its reading, so ending collection unregisters from
        // the sensor manager.
        assertTrue(shadowOf(sensors).listeners.isEmpty())
    }

    @Test
    fun withoutTheSensorTheCollectorReportsAFailureInsteadOfData() = runBlocking {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // With no gravity sensor added to the manager, the first emission is something other than
        // GravityData.
        assertTrue(gravityCollector(sensors).collect(GravityConfiguration()).first() !is GravityData)
    }
}
