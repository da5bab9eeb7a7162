/*
 * Builds a phone-only stop detector around proxies that answer by method name from two mutable
 * flags, auto-starts a trip, feeds it speed fixes and checks which stop reason the in-drive checks
 * give as the flags change. inDriveChecks only reports a reason, so it can be called again and
 * again while the flags are flipped. performInDriveChecks ends the trip, and after it a further
 * check returns nothing.
 */
package com.talvario.sdk

import com.talvario.sdk.internal.battery.BatteryMonitorInterface
import com.talvario.sdk.internal.phoneonly.NoOpPhoneOnlyWiFiSuppressorImpl
import com.talvario.sdk.internal.types.PhoneOnlyStartReason
import com.talvario.sdk.internal.types.PhoneOnlyStopReason
import com.talvario.sdk.internal.util.LocationEnv
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The in-drive checks of a phone-only trip, first reason first; a stop ends the trip. */
@RunWith(RobolectricTestRunner::class)
class PhoneOnlyStopDetectorTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The proxies read these at every call, so changing them between checks changes the detector's
     * inputs without rebuilding it.
     */
    private var batteryOk = true
    private var airplaneMode = false

    /**
     * Returns a JDK dynamic proxy for interface T whose every method, whatever its arguments,
     * returns answer(method name); any name the lambda does not match yields null.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun fix(mps: Float) = com.talvario.sdk.tuple.Location(android.location.Location("gps").apply {
        speed = mps
        time = System.currentTimeMillis()
    })

    @Test
    fun lowBatteryOutranksAirplaneModeWhichOutranksFlyingSpeed() {
        val env = answering<CoreEnv> { if (it == "getConnectionManager") ConnectionManager.get(app) else null }
        val detector = PhoneOnlyStopDetector(DriveDetectorController2.getInstance(app),
            NetworkIdProvider.create(env, answering<TagEnv> { null }),
            answering<BatteryMonitorInterface> { if (it == "isBatteryOkToRecordDrive") batteryOk else null },
            ConnectionManager.get(app), answering<LocationEnv> { if (it == "isAirplaneModeOn") airplaneMode else null },
            PhoneOnlyDriveDetectorParameters.get(app), NoOpPhoneOnlyWiFiSuppressorImpl())
        detector.isEnabled = true
        detector.notifyAutoStart(PhoneOnlyStartReason.GEOFENCE, false)
        detector.addLocation(fix(95f))
        detector.addLocation(fix(20f)) // a slower fix breaks the run of flying speeds
        // Three fast fixes in a row after the break give no reason; the fourth, added next, is
        // enough for TOO_FAST once the other checks pass.
        repeat(3) { detector.addLocation(fix(95f)) }
        assertNull(detector.inDriveChecks())

        detector.addLocation(fix(95f))
        batteryOk = false
        airplaneMode = true
        assertEquals(PhoneOnlyStopReason.LOW_BATTERY, detector.inDriveChecks())
        batteryOk = true
        assertEquals(PhoneOnlyStopReason.AIRPLANE_MODE, detector.inDriveChecks())
        airplaneMode = false
        assertEquals(PhoneOnlyStopReason.TOO_FAST, detector.performInDriveChecks()!!.reason)
        assertFalse(detector.isTripOngoing)
        assertNull(detector.performInDriveChecks())
    }
}
