/*
 * A single test runs a GPS fix from a fake location source and battery and network values from a
 * fake device state through the state-event collector. It then saves the first record in an
 * in-memory Room database through the persisted data store and reads the row back. The row's
 * location fields and device-state fields are each compared as one list, so any mismatch shows the
 * whole set.
 */
package app.sensor

import android.location.Location
import android.location.LocationManager
import androidx.room.Room
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.LocationData
import com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase
import java.util.TimeZone
import javax.inject.Provider
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A fix for a location request becomes a location record with the device's state, which the engine's database keeps. */
@RunWith(RobolectricTestRunner::class)
class LocationRecordTest {
    @Test
    fun aFixBecomesALocationRowWithTheDeviceStateAtThatMoment() = runBlocking {
        // The fix's time is in epoch milliseconds, and its provider is the GPS provider, whose
        // name is "gps".
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.5; longitude = 13.4; speed = 12f; accuracy = 5f; time = 1_700_000_000_000 }
        val locations = object : EventStateSource {
            override fun observeState() = emptyFlow<Any>()
            // Only the events flow yields anything: one wrapped fix, whatever reading is asked
            // for.
            override fun observeEvents(reading: SensorReading) = flowOf(AndroidLocation2(fix))
            override fun observeChanges(reading: SensorReading) = emptyFlow<Any>()
        }
        val device = object : StateEventSource {
            // The device state is fixed, so the row should show 0.4, powered, Wi-Fi off and a 4G
            // cell network.
            override fun getBatteryLevel() = 0.4f
            override fun isPowered() = true
            override fun isWifiEnabled() = false
            override fun getNetwork() = "CELL_4G"
        }
        val record = StateEventCollector(device, locations, DeviceClock(SensorUnitConverter()))
            .collect(LocationConfiguration(0.0, 0, 0.0, 0.0, 511)).first() as LocationData
        // Main-thread queries are allowed because the test thread both writes and reads through
        // this database.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SensorEngineDatabase::class.java).allowMainThreadQueries().build()
        PersistedDataStore(Provider { db }, dispatchersOf()).saveChunk(listOf(record))
        // single() also asserts that saving the chunk produced exactly one row.
        val row = db.locationDao().getOldest(10, Long.MAX_VALUE).single()
        // The database is closed before the assertions, so it is released even when one of them
        // fails.
        db.close()
        // The row keeps the zone offset in minutes. For example, an offset of 3,600,000 ms is
        // stored as 60.
        assertEquals(listOf(52.5, 13.4, 12f, 5f, "gps", 1_700_000_000_000, TimeZone.getDefault().getOffset(1_700_000_000_000) / 60_000), listOf(row.latitude, row.longitude, row.speed, row.horizontalAccuracy, row.source, row.timeUnixEpoch, row.timeZone))
        // The booleans are stored as integers, so powered true becomes 1 and Wi-Fi false becomes
        // 0. Audio context and tracking state come out as "UNKNOWN" because no source supplies
        // them.
        assertEquals(listOf(0.4f, 1, 0, "CELL_4G", "UNKNOWN", "UNKNOWN"), listOf(row.batteryLevel, row.powered, row.wifiState, row.network, row.audioContext, row.trackingState))
    }
}
