/*
 * Sends sticky battery broadcasts and checks the monitor's recording verdict and drain rate. After
 * each broadcast the tests call isBatteryOkToRecordDrive, so the monitor has seen the reading
 * before anything is checked, and the Robolectric system clock is advanced between readings to
 * give the rate its elapsed time.
 */
package com.talvario.sdk.internal.battery

import android.content.Intent
import android.os.BatteryManager
import com.talvario.sdk.BatteryMonitor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock

/** A drive is recorded unless the phone is below 15% and unplugged; the drain rate runs from the first unplugged reading. */
@RunWith(RobolectricTestRunner::class)
class BatteryMonitorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val monitor = BatteryMonitor(BatteryMonitorImpl(context, null))

    /**
     * The level is sent doubled over a scale of 200, so a correct reading divides by the scale:
     * battery(14) arrives as 28/200, which is 14%. Plugged defaults to 0, which means unplugged.
     */
    private fun battery(level: Int, plugged: Int = 0) = context.sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level * 2)
            .putExtra(BatteryManager.EXTRA_SCALE, 200)
            .putExtra(BatteryManager.EXTRA_PLUGGED, plugged))

    @Test
    fun lowBatteryStopsRecordingUnlessCharging() {
        assertTrue("no battery reading yet", monitor.isBatteryOkToRecordDrive())
        battery(15)
        assertTrue(monitor.isBatteryOkToRecordDrive())
        battery(14)
        assertFalse(monitor.isBatteryOkToRecordDrive())
        battery(14, BatteryManager.BATTERY_PLUGGED_USB)
        assertTrue(monitor.isBatteryOkToRecordDrive())
    }

    @Test
    fun drainRateRunsFromTheFirstUnpluggedReadingUntilDiscarded() {
        battery(80)
        monitor.isBatteryOkToRecordDrive()
        ShadowSystemClock.advanceBy(Duration.ofHours(2))
        battery(70)
        monitor.isBatteryOkToRecordDrive()
        // From 80% to 70% over two hours: 10 points / 2 h = 5.0 per hour.
        assertEquals(5.0, monitor.batteryDrainRate, 1e-9)

        // Discarding the stored point drops the rate to 0 until a new baseline is read.
        monitor.discardBatteryPoint()
        assertEquals(0.0, monitor.batteryDrainRate, 1e-9)
        monitor.isBatteryOkToRecordDrive()
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
        battery(60, BatteryManager.BATTERY_PLUGGED_AC)
        monitor.isBatteryOkToRecordDrive()
        assertEquals("charging restarts the baseline", 0.0, monitor.batteryDrainRate, 1e-9)
    }
}
