/*
 * Feeds a fixed run of polled call states through DelayedPhoneFlow and checks the JSON tuples it
 * emits, each stamped from the engine clock.
 */
package app.sensor

import android.telephony.TelephonyManager
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The polled call states become telephone tuples for the filter engine, one for each change. */
class TelephoneTuplesTest {
    @Test
    fun onlyAChangedCallStateBecomesATuple() = runBlocking {
        val phone = object : FlowProvider2 {
            override fun getFlow(): Flow<*> = emptyFlow<Int>()
            override fun getFlowWithInterval(interval: Long): Flow<*> =
                flowOf(TelephonyManager.CALL_STATE_IDLE, TelephonyManager.CALL_STATE_IDLE, TelephonyManager.CALL_STATE_OFFHOOK, 7)
        }
        val engineClock = object : TimeProvider2 {
            override fun getClockMicros() = 7_000_000L
            override fun isEngineReady() = true
        }
        // The interval flow gives IDLE, IDLE, OFFHOOK and 7. The repeated IDLE gives no tuple, and
        // 7, which is not a named call state, becomes CALL_STATE_UNAVAILABLE. Each ts is 7,000,000
        // microseconds divided by 1,000, giving 7,000.
        val tuples = DelayedPhoneFlow(phone, engineClock).collect(TelephoneTupleConfiguration()).toList().map { Gson().toJson(it) }
        assertEquals(listOf("""{"ts":7000,"event":"CALL_STATE_IDLE"}""", """{"ts":7000,"event":"CALL_STATE_OFFHOOK"}""",
            """{"ts":7000,"event":"CALL_STATE_UNAVAILABLE"}"""), tuples)
    }
}
