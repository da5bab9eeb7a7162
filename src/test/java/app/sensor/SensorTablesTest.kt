package app.sensor

import androidx.room.Room
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.AccelerometerData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.ActivityRecognitionData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.EventData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GyroscopeData
import com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase
import com.google.gson.JsonObject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SensorTablesTest {
    private lateinit var db: SensorEngineDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SensorEngineDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    private fun gyro(time: Long) = GyroscopeData(time, 0.1f, 0.2f, 0.3f, "UNKNOWN", 0L)

    private object Unconfined : DispatcherProvider2 {
        private val d: CoroutineDispatcher = Dispatchers.Unconfined
        override fun getSdkDispatcher() = d
        override fun getSensorDispatcher() = d
        override fun getBackgroundDispatcher() = d
        override fun getMainDispatcher() = d
        override fun getDefaultDispatcher() = d
        override fun getIoDispatcher() = d
    }

    @Test
    fun storedRecordsReachTheirTables() = runBlocking {
        val values = JsonObject().apply { addProperty("speed", 12) }
        val store = PersistedDataStore(Provider { db }, Unconfined)
        store.saveChunk(
            listOf(
                gyro(100),
                AccelerometerData(150, 1f, 2f, 3f, "UNKNOWN", 0L),
                gyro(200),
                ActivityRecognitionData(120, listOf(ActivityRecognitionData.Predictions("IN_VEHICLE", 90)), "UNKNOWN", 0L),
                EventData("trip_start", values, 130, 0L, 0)
            )
        )
        assertEquals(listOf(100L, 200L), db.gyroscopeDao().getRange(10, 1_000).map { it.timeUnixEpoch }.sorted())
        assertEquals(1, db.accelerometerDao().getOlderThan(10, 1_000).size)
        val activity = db.activityDao().getBetween(10, 1_000).single()
        assertEquals("IN_VEHICLE", activity.predictions.single().type)
        assertEquals(90, activity.predictions.single().confidence)
        val event = db.eventDao().getOlderThan(10, 1_000).single()
        assertEquals("trip_start", event.type)
        assertEquals(values, event.values)
    }

    @Test
    fun rangeQueriesTakeTheLimitAndOnlyRowsOlderThanTheBound() = runBlocking {
        val dao = db.gyroscopeDao()
        dao.insertAll(listOf(gyro(100), gyro(200), gyro(300)))
        assertEquals(2, dao.getRange(2, 1_000).size)
        assertEquals(listOf(100L, 200L), dao.getRange(10, 300).map { it.timeUnixEpoch }.sorted())
    }

    @Test
    fun rangeDeleteKeepsOnlyRowsOutsideTheInclusiveRange() = runBlocking {
        val dao = db.gyroscopeDao()
        dao.insertAll(listOf(gyro(100), gyro(200), gyro(300)))
        dao.deleteRange(100, 200)
        assertEquals(listOf(300L), dao.getRange(10, 1_000).map { it.timeUnixEpoch })
    }

    @Test
    fun everyNameOfARangeOperationReachesTheOneTheDaoImplements() = runBlocking {
        val dao: BaseDao<GyroscopeData> = db.gyroscopeDao()
        dao.insertAll(listOf(gyro(100), gyro(200)))
        assertEquals(2, dao.getBetween(10, 1_000).size)
        assertEquals(2, dao.queryInRange(10, 1_000).size)
        dao.deleteBetween(0, 150)
        assertEquals(listOf(200L), dao.getOldest(10, 1_000).map { it.timeUnixEpoch })
    }
}
