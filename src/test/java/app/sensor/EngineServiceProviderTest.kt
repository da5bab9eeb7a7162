/*
 * Checks EngineServiceProvider's filter-engine configurator and the coroutine scope built by
 * ServiceFactory. The first test builds config params for a recording and applies them to a proxy
 * FilterEngineApi that records each setRate call. It also checks that an unknown mode fails. The
 * second test fails one job on the scope and then runs another.
 */
package app.sensor

import app.sensor.engine.EngineSupport
import com.dratetec.mobilesdk.sensorengine.internal.DiagnosticTarget
import com.dratetec.mobilesdk.sensorengine.internal.FilterEngineDetector
import com.dratetec.mobilesdk.sensorengineinterface.internal.PlaybackMode
import engine.ReplaySource
import engine.SensorEngineMode
import engine.StandardSensorEngineMode
import inject.InstanceProvider
import java.lang.reflect.Proxy
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** When the engine is enabled, the graph's configurator sets the filter engine up for the recording. */
class EngineServiceProviderTest {
    /**
     * Builds the provider over an engine configuration that differs only in its SensorEngineMode.
     */
    private fun configurator(mode: SensorEngineMode) = EngineServiceProvider(
        InstanceProvider.of(InternalEngineConfiguration("http://localhost", PlaybackMode.NONE, mode, ReplaySource(0)))
    )

    @Test
    fun theOneCmtModeSamplesTheFilterEngineAtTheRecordingsRate() {
        val rates = mutableListOf<Any?>()
        // A dynamic proxy implements FilterEngineApi. It records setRate's first argument and
        // answers null to every call.
        val engine = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FilterEngineApi::class.java)) { _, m, args ->
            if (m.name == "setRate") rates += args[0]
            null
        } as FilterEngineApi
        // The recording's rate is 50, and the configurator turns it into the single setRate(20)
        // call checked below.
        val recording = RecordingConfiguration(FilterEngineDetector.B, true, false, object : DiagnosticTarget {}, false, 50)

        val params = (configurator(StandardSensorEngineMode.INSTANCE).get() as FilterEngineConfigurator).create(recording, null, false)
        EngineSupport.applyFilterConfig(engine, params)

        assertEquals(listOf(20), rates)
        assertEquals(true, (params as FilterEngineConfigParams).enableSensorCollection)
        // A SensorEngineMode other than the known ones matches no branch of the provider's when,
        // so get throws.
        assertThrows(NoWhenBranchMatchedException::class.java) { configurator(object : SensorEngineMode {}).get() }
    }

    @Test
    fun theEngineScopeOutlivesAFailedJob() = runBlocking {
        val dispatchers = dispatchersOf()
        // This factory number yields the engine's CoroutineScope, built on the test's dispatchers.
        val scope = ServiceFactory(InstanceProvider.of(dispatchers), 28).get() as CoroutineScope

        // The job fails and join waits for it to finish. Because the scope stays active
        // afterwards, a child's failure does not cancel it, as with a SupervisorJob.
        scope.launch { throw IllegalStateException("collector failed") }.join()

        assertTrue(scope.isActive)
        assertEquals(42, scope.async { 42 }.await())
    }
}
