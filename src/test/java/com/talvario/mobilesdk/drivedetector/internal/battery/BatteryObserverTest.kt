/*
 * Drives the battery observer with a fixed list of battery-changed intents and records three
 * things: the values of its batteryOk flow, the scheduler's schedule and cancel calls, and the
 * pushed diagnostics events. Every collaborator is an in-test object. The build version is a proxy
 * that answers false to each call.
 */
package com.talvario.mobilesdk.drivedetector.internal.battery

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.PowerManager
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.util.tminternal.broadcastflow.BroadcastFlow
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A low, discharging battery schedules the wake-up trigger; charging cancels it again. */
@RunWith(RobolectricTestRunner::class)
class BatteryObserverTest {
    /**
     * Filled by the scheduler object below; JUnit makes a new instance per test, so each test
     * starts with an empty list.
     */
    private val calls = mutableListOf<String>()
    private val events = mutableListOf<KeyedDiagnosticEvent>()

    /**
     * The scale is fixed at 100, so the level is the percentage itself: level 10 means 10 %.
     */
    private fun battery(level: Int, status: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level)
        .putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_STATUS, status)

    /**
     * Each call builds a fresh observer. Its broadcast flow replays exactly these intents,
     * whatever actions are asked for, and then completes, so toList() on batteryOk ends.
     */
    private fun observer(vararg intents: Intent) = BatteryObserverImpl(
        object : BroadcastFlow {
            override fun broadcasts(vararg actions: String) = flowOf(*intents)
        },
        // Before API 28 "low" is derived from the level (15 % or less).
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BuildVersion::class.java)) { _, _, _ -> false } as BuildVersion,
        object : NominalBatteryWakeupTriggerScheduler {
            override fun schedule() { calls += "schedule" }
            override fun cancel() { calls += "cancel" }
        },
        RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE) as PowerManager,
        object : TimeProvider {
            // Constant clock values, so the outcome does not depend on the real time.
            override fun bootCount() = 1
            override fun elapsedRealtimeNanos() = 0L
            override fun systemMillis() = 1_000L
            override fun uptimeMillis() = 0L
        },
        object : DiagnosticEventSink {
            override suspend fun pushEvent(keyedDiagnosticEvent: KeyedDiagnosticEvent) { events += keyedDiagnosticEvent }
        },
    )

    @Test
    fun lowBatterySchedulesWakeupAndChargingCancelsIt() = runBlocking {
        // Trace: 80 % discharging is ok, giving true and a cancel. 10 % discharging is low, giving
        // false and a schedule. The repeated 10 % adds nothing. 10 % charging is ok again, giving
        // true and a cancel. Four intents therefore give three values.
        val ok = observer(
            battery(80, BatteryManager.BATTERY_STATUS_DISCHARGING),
            battery(10, BatteryManager.BATTERY_STATUS_DISCHARGING),
            battery(10, BatteryManager.BATTERY_STATUS_DISCHARGING),
            battery(10, BatteryManager.BATTERY_STATUS_CHARGING),
        ).batteryOk.toList()
        assertEquals(listOf(true, false, true), ok)
        assertEquals(listOf("cancel", "schedule", "cancel"), calls)
        // Repeated identical broadcasts are reported once.
        assertEquals(3, events.size)
    }
}
