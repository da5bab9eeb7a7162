/*
 * These tests run the engine's pipeline with fake collectors, processors and stores, and record
 * calls into one synchronized list. Generic dynamic proxies stand in for the recording-id store,
 * the writer and the logger, logging each method name with its first string argument. The state
 * helper builds a one-state machine that collects gravity and moves on to driving. A repository
 * fake feeds states into the engine state machine, and the tests read the first published
 * transition from the bus. Other tests call buildPipelineFlow directly to count collections under
 * each repeat setting, and to check that a state asking for a time-out moves on once it has
 * passed.
 */
package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.StateChangeType
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GravityData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateTimeoutData
import com.dratetec.mobilesdk.sensorengineinterface.internal.PlaybackMode
import engine.ReplaySource
import engine.SensorEngineMode
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A run of the engine's pipeline, from the state machine's states to the store. */
@RunWith(RobolectricTestRunner::class)
class PipelineRunnerTest {
    /**
     * Guarded with synchronized because proxies and the processor append to it from whatever
     * thread the pipeline calls them on.
     */
    private val calls = mutableListOf<String>()
    private val bus = StateTransitionBus()
    /**
     * The default configuration's recording id is the one the expected log names.
     */
    private val config = ConfigStore.DEFAULT_CONFIG
    private val toDriving = StateTransition(DrivingState3.ONE_CMT_DRIVING, "Record", StateChangeType.NO_CHANGE)

    /** Records the recording ids it is told of, the writes it is asked for and the records a processor sees. */
    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        synchronized(calls) { calls += method.name + (args?.firstOrNull()?.takeIf { it is String } ?: "") }
        // Every proxied method returns Unit, so these fakes can only stand in where the result is
        // not used.
        Unit
    } as T

    /**
     * A failing processor throws from check before it logs, so its record never shows up as
     * processed.
     */
    private fun processor(fails: Boolean) = object : BaseCollector(CoroutineScope(Dispatchers.Unconfined)) {
        override suspend fun processData(sensorState: SensorState, baseData: BaseData): Any? {
            check(!fails) { "processor failure" }
            synchronized(calls) { calls += "processed ${(baseData as GravityData).timeUnixEpoch}" }
            return baseData
        }
    }

    /** A state that collects gravity, asks for the processor under IdleState2 and, on any record, goes on to driving. */
    private fun state(processorRequest: SensorState = IdleState2.INSTANCE, nextState: (Any?) -> StateTransition? = { toDriving }): StateMachine {
        // A fixed mode with GPS authorized always, no states of its own and no extra flags, so
        // only the gravity collection and the processor request matter.
        val mode = ConfiguredMode("ONE_CMT", ModeConfigParams(RequestedMode.ONE_CMT, NoLoState(false, false), sdk.SensorEngineState(false, false), GpsState.LOCATION_AUTHORIZED_ALWAYS, false), emptyFlow<Any>(), false)
        val params = StateConfigParams(StateTransition(DrivingState3.ONE_CMT_NOT_DRIVING, null, StateChangeType.NO_CHANGE), mode, LocationRequestSettings(false))
        // The collection set holds only gravity, and the processor set holds only the given
        // request. The last argument picks the transition from each record.
        return StateMachine("ONE_CMT_NOT_DRIVING", setOf(GravityConfiguration()), setOf(processorRequest), params, false, false, false, nextState)
    }

    /**
     * The repository emits the given states in order whatever key is asked for, and has no current
     * state.
     */
    private fun machine(vararg states: StateMachine) = EngineStateMachine(object : ConfigRepository {
        override fun observeState(key: String): Flow<*> = flowOf(*states)
        override fun getState(): StateMachine? = null
        override fun setMode(requestedMode: RequestedMode) = Unit
    }, bus)

    private fun runner(processorFails: Boolean): PipelineRunner {
        val gravity = object : SensorCollector() {
            // Emits one gravity record at time 500, which the processor logs as "processed 500".
            override fun collect(request: CollectorRequest): Flow<*> = flowOf(GravityData(500, 0f, 0f, 9.81f, "UNKNOWN", 0))
        }
        val engineConfiguration = InternalEngineConfiguration("http://localhost", PlaybackMode.NONE, object : SensorEngineMode {}, ReplaySource(0))
        // The run configuration holds a machine with one state, which the runner picks up when it
        // processes.
        engineConfiguration.state.value = EngineRunConfiguration(null, machine(state()))
        // The proxied interfaces are set by the parameter types each recorder() call fills.
        return PipelineRunner(
            recorder(), CollectorManager(mapOf(GravityConfiguration::class.java to gravity)),
            ProcessorManager(mapOf(IdleState2::class.java to processor(processorFails)), recorder()), dispatchersOf(), engineConfiguration, recorder()
        )
    }

    @Test
    fun aStatesRecordsGoThroughItsNextStateAndItsProcessorsAndAreWrittenWhenTheRunEnds() = runBlocking {
        // Starting on Unconfined subscribes to the bus at once, before the run publishes, so the
        // first transition is not missed.
        val transitions = async(Dispatchers.Unconfined) { (bus.stateFlow as Flow<*>).first() }
        runner(processorFails = false).process(config)
        assertEquals(toDriving, withTimeout(5_000) { transitions.await() })
        // A successful run saves the recording id, processes the record, writes, and clears the
        // id, in that order.
        assertEquals(listOf("saveRecordingId${config.recordingId}", "processed 500", "writeRecord", "clearRecordingId"), calls)
    }

    @Test
    fun aFailedRunIsLoggedAndItsRecordingIdCleared() = runBlocking {
        runner(processorFails = true).process(config)
        // When processing fails, the write and the clearing of the id still follow.
        assertEquals(listOf("saveRecordingId${config.recordingId}", "writeRecord", "clearRecordingId"), calls)
    }

    @Test
    fun withoutARepeatModeTheStateTheMachineIsInAgainKeepsItsCollection() = runBlocking {
        // Counts how often collection starts. Each start returns an empty flow, so the pipeline
        // ends right after.
        var collections = 0
        val gravity = object : SensorCollector() {
            override fun collect(request: CollectorRequest): Flow<*> = emptyFlow<Any>().also { collections++ }
        }
        val collectors = CollectorManager(mapOf(GravityConfiguration::class.java to gravity))
        val state = state()
        // Without repeating, the same state given twice is collected once, so the count is 1.
        machine(state, state).buildPipelineFlow(false, collectors).collect()
        assertEquals(1, collections)
        // With repeating, each of the two states collects again: 1 + 2 = 3.
        machine(state, state).buildPipelineFlow(true, collectors).collect()
        assertEquals(3, collections)
    }

    @Test
    fun aStateThatAsksForATimeOutGoesOnOnceItHasPassed() = runBlocking {
        val collectors = CollectorManager(mapOf(GravityConfiguration::class.java to object : SensorCollector() {
            override fun collect(request: CollectorRequest): Flow<*> = emptyFlow<Any>()
        }))
        // Time-out requests go to a state time-out task running in the test's scope.
        val timeouts = ProcessorManager(mapOf(MovingTimeoutConfig::class.java to StateTimeoutTask(DeviceClock(SensorUnitConverter()), this)), recorder())
        // Only a time-out record moves the state on. Any other record yields null and leaves it in
        // place.
        val state = state(MovingTimeoutConfig(0f, false, false, true, 0L, 22)) { if (it is StateTimeoutData) toDriving else null }
        val transitions = async(Dispatchers.Unconfined) { (bus.stateFlow as Flow<*>).first() }
        // The rebuilt machine also feeds the time-out task's records into the pipeline. first()
        // ends the run after the first item.
        EngineStateMachine(machine(state).states, bus, timeouts::stateRecords).buildPipelineFlow(false, collectors).first()
        assertEquals(toDriving, withTimeout(5_000) { transitions.await() })
    }
}
