/*
 * Drives the impact emitter with three fakes: an update source whose flow holds the driving state,
 * a fixed clock, and a sink that collects every written tuple. Two samples are taken, one inside a
 * drive and one after the state is cleared. It then checks each tuple's seconds since the drive
 * started and its timestamp.
 */
package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.AuxiliaryPhoneImpactDataTuple
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.Tuple
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AuxiliaryPhoneImpactEmitterTest {
    @Test
    fun anImpactTupleCarriesTheWholeSecondsSinceTheDriveStartedOrNoneOutsideADrive() = runBlocking {
        val state = MutableStateFlow<Any?>(DrivingState2("drive-1", 10_000))
        val written = mutableListOf<Tuple>()
        val emitter = AuxiliaryPhoneImpactEmitter(
            object : UpdateSource {
                override suspend fun fetchUpdate() {}
                override fun getUpdateFlow(): StateFlow<*> = state
            },
            object : FilterEngineTimeProvider {
                // Worked numbers: 12,999,000 µs is 12,999 ms. Taking the drive start as 10,000 ms
                // leaves 2,999 ms, which is asserted as 2 whole seconds, so the fraction is
                // dropped.
                override fun getClockMicros() = 12_999_000L
                override fun isEngineReady() = true
            },
            object : TupleSink {
                override suspend fun write(tuple: Tuple) {
                    written += tuple
                }
            },
        )
        emitter.sample(500)
        // A null state means no drive. The second tuple's seconds field is therefore null, while
        // its timestamp is still the sampled 600.
        state.value = null
        emitter.sample(600)
        val tuples = written.map { it as AuxiliaryPhoneImpactDataTuple }
        assertEquals(listOf(2L to 500L, null to 600L), tuples.map { it.secondsSinceDriveStart to it.timestamp })
    }
}
