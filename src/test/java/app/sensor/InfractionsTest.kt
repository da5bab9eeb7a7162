/*
 * These tests check that phone-call and audio-mode events become infraction records with the right
 * type, value and timing. Both collectors share a device clock whose calibrator passes values
 * through unchanged and an engine clock frozen at 7,000,000 microseconds. A shared check helper
 * asserts the type, the value, the engine timestamp and the time-zone offset. The phone test takes
 * its call states from a fake flow provider, and the audio test takes its mode from Robolectric's
 * audio manager.
 */
package app.sensor

import android.content.Context
import android.media.AudioManager
import android.telephony.TelephonyManager
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.InfractionData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class InfractionsTest {
    /**
     * The calibrator returns its input and converts timestamps without scaling, so the device
     * clock's values pass through unchanged.
     */
    private val clock = DeviceClock(object : Calibrator {
        override fun applyCalibration(p0: Double, p1: Int) = p0
        override fun convertTimestamp(p0: Long) = p0.toDouble()
    })

    private val engineClock = object : TimeProvider2 {
        // A fixed 7,000,000 µs, which the record stores as 7,000 once it is divided by 1,000 into
        // milliseconds.
        override fun getClockMicros() = 7_000_000L
        override fun isEngineReady() = true
    }

    private fun check(infraction: InfractionData, type: String, value: Int) {
        assertEquals(type, infraction.type)
        assertEquals(value, infraction.value)
        assertEquals(7_000L, infraction.filterEngineTimestamp)
        // The record keeps the zone's full offset in milliseconds at its own instant, so daylight
        // saving is taken into account.
        assertEquals(TimeZone.getDefault().getOffset(infraction.timeUnixEpoch), infraction.timeZone)
    }

    @Test
    fun aCallInProgressIsRecordedAsAPhoneCallInfraction() = runBlocking {
        val phone = object : FlowProvider2 {
            // Ringing comes before off-hook. The interval flow is empty because only the plain
            // flow is read here.
            override fun getFlow(): Flow<*> = flowOf(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK)
            override fun getFlowWithInterval(interval: Long): Flow<*> = emptyFlow<Int>()
        }
        val flow = PhoneStateCollector(phone, clock, engineClock).collect(PhoneConfiguration())
        // Taking the first off-hook record skips any record made for the ringing state.
        val infraction = flow.first { (it as InfractionData).value == TelephonyManager.CALL_STATE_OFFHOOK } as InfractionData
        check(infraction, "PHONE_CALL", TelephonyManager.CALL_STATE_OFFHOOK)
    }

    @Test
    fun theAudioModeOfACallIsRecordedAsAnAudioModeInfraction() = runBlocking {
        val audio = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Robolectric's audio manager keeps the mode that is set, so the first record the source
        // emits reports it.
        audio.mode = AudioManager.MODE_IN_COMMUNICATION
        val flow = AudioModeFlowSource(AudioVolumeFlowSource(audio), clock, engineClock).collect(AudioModeConfiguration())
        check(flow.first() as InfractionData, "AUDIO_MODE", AudioManager.MODE_IN_COMMUNICATION)
    }
}
