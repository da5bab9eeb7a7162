/*
 * Wires a tuple sink and a filter-engine wrapper to a recording fake engine and to a fake
 * sensor-engine extension whose active state the test flips. The sink follows the extension's
 * isActive flow only after runIn starts it in a test scope, and each flip takes effect only after
 * advanceUntilIdle lets that collector run. A second test checks that the wrapper passes a
 * reconfiguration to the engine only when the requested raw mode changes. It also reads the engine
 * clock through the wrapper.
 */
package com.talvario.sdk.internal

import api.FilterEngineManager
import app.sensor.FilterEngineApi
import com.talvario.FilterEngine.DuplicateListener
import com.talvario.FilterEngine.EngineEventListener
import com.talvario.sdk.FeConfig
import com.talvario.sdk.FeConfigFactory
import com.talvario.sdk.internal.engine.FilterEngineInterface
import com.talvario.sdk.internal.engine.FilterEngineOneCmt
import com.talvario.sdk.internal.onecmt.SensorEngineExt
import com.talvario.sdk.internal.tuplewriter.SwitchingTupleSink
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceUntilIdle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SDK's tuples reach the sensor engine's filter engine only while the engine is active. */
@RunWith(RobolectricTestRunner::class)
class SdkEngineWiringTest {
    /**
     * Stands in for both engine interfaces, recording each pushed tuple as type:json and the last
     * flag of each configureOneCmt call; its clock is fixed at 42 so the wrapper's clock read can
     * be checked.
     */
    private class RecordingEngine : FilterEngineApi, FilterEngineManager {
        val pushed = mutableListOf<String>()
        val configured = mutableListOf<Boolean>()
        override fun isReady() = true
        override fun allowClockJumps(allow: Boolean) {}
        override fun getClockInMicros() = 42L
        override fun flagTagSeriesBreak() {}
        override fun pushServerTimestamp(timestamp: Long) {}
        override fun servtimeMicros() = 0L
        override fun servtimeReady() = false
        override fun setListeners(duplicateListener: DuplicateListener?, engineEventListener: EngineEventListener?) {}
        override fun setRate(rate: Int) {}
        override fun tagDisconnected() {}
        override fun enableWritingOptionalTickFileEntries(enable: Boolean) {}
        override suspend fun pushJSON(type: String, json: String): Any {
            pushed += "$type:$json"
            return Unit
        }
        override fun configureOneCmt(oneCmt: Boolean, flag2: Boolean, flag3: Boolean, flag4: Boolean, flag5: Boolean,
                                     flag6: Boolean, options: String, value: Int, flag7: Boolean) {
            configured += flag7
        }
    }

    /**
     * The sensor engine itself is never needed; isActive is a flow the test flips directly through
     * state.
     */
    private class FakeExt : SensorEngineExt {
        override val sensorEngine get() = throw UnsupportedOperationException()
        val state = MutableStateFlow(false)
        override val isActive: StateFlow<Boolean> = state
        override suspend fun setActive(active: Boolean) {
            state.value = active
        }
    }

    private val engine = RecordingEngine()
    /**
     * The verbose flag passed to the factory becomes the config's raw-data switch.
     */
    private val feConfigs = FeConfigFactory { verbose -> FeConfig(enableGyro = true, enableRawData = verbose) }
    private val filterEngine: FilterEngineInterface = FilterEngineOneCmt(engine, feConfigs)

    @Test
    fun tuplesGoToTheEngineOnlyWhileItIsActive() {
        val ext = FakeExt()
        val sink = SwitchingTupleSink(ext, filterEngine)
        val scope = TestScope(StandardTestDispatcher())
        sink.pushJSON("ui", "{}") // before the sink follows the engine: dropped
        sink.runIn(scope)
        scope.advanceUntilIdle()
        sink.pushJSON("ui", "{\"a\":1}") // engine not active: dropped
        // Each change of state reaches the sink only after the scheduler runs its collector, so
        // each change is followed by advanceUntilIdle.
        ext.state.value = true
        scope.advanceUntilIdle()
        sink.pushJSON("audio", "{\"b\":2}")
        ext.state.value = false
        scope.advanceUntilIdle()
        sink.pushJSON("ui", "{\"c\":3}")
        // Of the four pushes, only the one made while the engine was active arrives.
        assertEquals(listOf("audio:{\"b\":2}"), engine.pushed)
    }

    @Test
    fun filterEngineIsReconfiguredOnlyWhenTheRawModeChanges() {
        // The requests false, false, true, true, false yield the configure calls false, true,
        // false: the first request configures, and a repeat of the same mode is skipped.
        filterEngine.reconfigureFilterEngineIfNecessary(false)
        filterEngine.reconfigureFilterEngineIfNecessary(false)
        filterEngine.reconfigureFilterEngineIfNecessary(true)
        filterEngine.reconfigureFilterEngineIfNecessary(true)
        filterEngine.reconfigureFilterEngineIfNecessary(false)
        assertEquals(listOf(false, true, false), engine.configured)
        assertEquals(42L, filterEngine.clockInMicros)
    }
}
