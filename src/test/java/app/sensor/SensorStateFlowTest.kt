package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.UploaderSchedulerTrigger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The recording state as the state controller derives it from the requested mode and the engine's inputs. */
class SensorStateFlowTest {

    /** J35: the requested mode is configured, and each transition of it becomes the state machine built for it; a timed location request switches location on. */
    @Test
    fun requestedModeBecomesTheStateMachineOfItsTransition(): Unit = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val transition = StateTransition(ServiceAvailableState("moving"), "start", object : UploaderSchedulerTrigger {})
        val timedRequests = MutableStateFlow(0.0)
        val controller = SensorStateController(
            RecorderFactory { ConfiguredMode(it.requestedMode.name, it, flowOf(transition), false) },
            StateProvider { p ->
                StateMachine("${p.configuredMode.name}/${p.stateTransition.newState.name}/${p.locationRequest.enabled}",
                    emptySet<Any>(), emptySet<Any>(), p, false, false, false, { it: Any? -> it })
            },
            scope,
            object : StatusSource {
                override fun getStatus() = NoLoState(true, true)
                override suspend fun awaitStop() {}
                override fun observeStatus() = flowOf(NoLoState(true, true))
            },
            object : SensorEngineController2 {
                override fun getConfig() = throw UnsupportedOperationException()
                override fun getStateFlow() = flowOf(object : s4.EnhancedTripRecordingState {})
                override suspend fun setEnabled(enable: Boolean) {}
            },
            EventSource2 { flowOf(GpsState.LOCATION_AUTHORIZED_ALWAYS) },
            object : DoubleValueStore {
                override fun observeValue() = timedRequests
                override fun setValue(value: Double) { timedRequests.value = value }
            },
            StateFlowSource { flowOf(false) },
        )
        try {
            controller.setMode(RequestedMode.MANUAL)
            val first = withTimeout(5_000) { controller.observeState("test").first() } as StateMachine
            assertEquals("MANUAL/moving/false", first.stateName)

            timedRequests.value = 30.0
            val located = withTimeout(5_000) {
                controller.observeState("test").first { (it as StateMachine).stateName.endsWith("/true") }
            }
            assertSame(located, controller.state)
        } finally {
            scope.cancel()
        }
    }
}
