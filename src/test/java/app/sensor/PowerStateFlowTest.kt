/*
 * Feeds power broadcasts to PowerStateFlow through a shared flow, and collects its first two
 * records. The intent factory reads the current value of plugged, so changing plugged between
 * broadcasts changes what the flow sees. The records must report powered false, then true.
 */
package app.sensor

import android.content.Intent
import android.os.BatteryManager
import android.os.PowerManager
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.EventData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Battery: a power broadcast that leaves the power state as it was adds no record. */
@RunWith(RobolectricTestRunner::class)
class PowerStateFlowTest {
    @Test
    fun onlyAChangedPowerStateIsRecorded() = runBlocking {
        // A shared flow with no replay drops emissions while nobody is subscribed, hence the wait
        // for a subscriber before the first emit.
        val broadcasts = MutableSharedFlow<Any?>()
        var plugged = 0
        val clock = object : TimeProvider2 { override fun getClockMicros() = 0L; override fun isEngineReady() = true }
        val power = PowerStateFlow({ broadcasts }, DeviceBuildInfo(), RuntimeEnvironment.getApplication().getSystemService(PowerManager::class.java),
            clock) { action -> Intent(action).putExtra(BatteryManager.EXTRA_PLUGGED, plugged) }
        @Suppress("UNCHECKED_CAST")
        val records = async(Dispatchers.Default) { (power.collect(BatteryConfiguration()) as Flow<EventData>).take(2).toList() }
        while (broadcasts.subscriptionCount.value == 0) delay(10)

        broadcasts.emit(Intent(Intent.ACTION_POWER_DISCONNECTED))
        // The pause lets the disconnect be handled before plugged changes; otherwise the factory
        // could read the USB value for both broadcasts.
        delay(200)
        plugged = BatteryManager.BATTERY_PLUGGED_USB
        broadcasts.emit(Intent(Intent.ACTION_POWER_CONNECTED))

        assertEquals(listOf(false, true), withTimeout(5000) { records.await() }.map { it.values["powered"].asBoolean })
    }
}
