/*
 * The test feeds data to the current state's nextState function and puts the returned transition
 * on the bus. It then reads the next state the controller publishes from a channel that a
 * collector, launched in setUp, fills. Three mutable flows stand in for the no-location status,
 * the location permission and standby. Each test sets them before asking for a mode. Some tests
 * push transitions through the state changer or a hand-set driving holder instead of the bus.
 */
package app.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.dratetec.mobilesdk.sensorengine.internal.StateChangeType
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.ActivityRecognitionData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GeofenceData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GeofenceLocation
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.SignificantMotionData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateTimeoutData
import com.dratetec.mobilesdk.sensorengineinterface.internal.DrivingState
import com.dratetec.mobilesdk.sensorengineinterface.internal.PlaybackMode
import engine.ReplaySource
import engine.SensorEngineMode
import metrics.MetricsFactories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSensorManager

/**
 * The engine's state machine: the mode resolver, the state router with every state
 * factory, and the controller that joins them, driven by the data the states' next-state
 * functions read and by the state changer that carries their transitions.
 */
@RunWith(RobolectricTestRunner::class)
class StateMachineTest {
    /**
     * SupervisorJob keeps one failing child from cancelling the state collector and the others;
     * tearDown cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val bus = StateTransitionBus()
    /**
     * Transitions pushed here come from outside the current state, as in the ONE_CMT and
     * external-detector tests, while feed uses the bus.
     */
    private val statefulChanger = StateTransitionChannel()
    private val noLo = MutableStateFlow(NoLoState(false, false))
    private val gps = MutableStateFlow(GpsState.LOCATION_AUTHORIZED_ALWAYS)
    private val standby = MutableStateFlow(false)
    private lateinit var enhancedTrip: SensorStateHolder
    private lateinit var router: SensorStateRouter
    private lateinit var controller: SensorStateController
    /**
     * Unbounded, so the collector never suspends on send, and each published state waits here in
     * order until next() takes it.
     */
    private val states = Channel<StateMachine>(Channel.UNLIMITED)

    @Before
    fun setUp() {
        val sensorManager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // An accelerometer is registered so the sensor checker finds one; no other sensor is
        // added.
        Shadow.extract<ShadowSensorManager>(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val checker = SensorChecker(sensorManager)
        val config = ConfigStore()
        val sdkConfig = ConfigFlowSource { MutableStateFlow(emptyMap<String, Any>()) }
        val engineMode = object : SensorEngineMode {}
        enhancedTrip = SensorStateHolder(checker, InternalEngineConfiguration("http://localhost", PlaybackMode.NONE, engineMode, ReplaySource(0)))
        router = SensorStateRouter(
            StateMachineProvider(checker, config, sdkConfig), NoloDrivingDetectorFactory(checker, config, sdkConfig),
            MovingStateFactory(checker, config, sdkConfig), NoloStillStateFactory(checker, sdkConfig),
            OneCmtDrivingStateFactory(checker, config, sdkConfig), InfractionRuleFactory { MutableStateFlow(emptyMap<String, Any>()) },
            PausedStateFactory(checker), CooldownStateFactory(checker, config, sdkConfig),
            DrivingStateConfigFactory(checker, config, sdkConfig), GeofencingStateFactory(checker),
            UbiMovingStateFactory(checker, config, sdkConfig), UbiRequestingStateFactory(checker, object : GeofenceLocationHolder {}),
            UbiWarmupStateFactory(checker, config, sdkConfig), DrivingStateFactory2(checker, config, sdkConfig),
            ExternalDetectorNotDrivingStateFactory(checker), SessionFactory(config, checker), AaosNotDrivingStateFactory(),
            ManualStateFactory(),
        )
        controller = SensorStateController(
            ModeStateResolver(bus, statefulChanger), router, scope,
            object : StatusSource {
                override fun getStatus() = noLo.value
                override suspend fun awaitStop() = Unit
                override fun observeStatus(): Flow<*> = noLo
            },
            enhancedTrip, EventSource2 { gps }, DoubleValueStoreImpl(scope), StateFlowSource { standby },
        )
        // Forwards each published state into the channel for the life of the scope.
        scope.launch { controller.observeState("StateMachineTest").collect { states.send(it as StateMachine) } }
    }

    @After
    fun tearDown() {
        scope.cancel()
    }

    /**
     * Waits up to five seconds for the next published state, so a missing transition fails by
     * timeout instead of hanging.
     */
    private fun next(): StateMachine = runBlocking { withTimeout(5_000) { states.receive() } }

    /** Hands a datum to the current state, as the engine does, and carries its transition. */
    private fun feed(state: StateMachine, data: BaseData): StateTransition {
        // Only use this with data that causes a change: a null answer cannot be cast to
        // StateTransition. That is why the tests check no-change data through nextState directly.
        val transition = state.nextState.invoke(data) as StateTransition
        // The state's answer is put on the bus, as the engine would, so the controller moves on to
        // the next state.
        bus.emit(transition)
        return transition
    }

    private fun activity(type: String, confidence: Int) =
        ActivityRecognitionData(1L, listOf(ActivityRecognitionData.Predictions(type, confidence)), "UNKNOWN", 0L)

    /**
     * One timeout datum is reused for every timer that ends a state.
     */
    private val timeout = StateTimeoutData(2L)

    @Test
    fun automaticModeRecordsADriveFromGeofenceExitToCooldown() {
        // With the field defaults for permission, standby and no-location status, automatic mode
        // starts at UBI_GEOFENCING.
        controller.setMode(RequestedMode.AUTOMATIC)
        var state = next()
        assertEquals("UBI_GEOFENCING", state.stateName)
        // A walking guess while geofencing gives null, so no transition.
        assertNull(state.nextState.invoke(activity("WALKING", 90)))

        val exit = GeofenceData("fence", 100f, GeofenceLocation(51.5, -0.1, 5f, 0f, "gps"), GeofenceLocation(51.51, -0.1, 5f, 8f, "gps"), 3L, 0.5f, "exit", 120f, "UNKNOWN", "EXIT", 0L, 0L)
        feed(state, exit)
        state = next()
        assertEquals("UBI_MOVING", state.stateName)
        // Automotive at 75 confidence is enough to move from UBI_MOVING to warmup.
        feed(state, activity("AUTOMOTIVE", 75))
        state = next()
        assertEquals("UBI_WARMUP", state.stateName)
        // From here each step, warmup to driving and driving to cooldown, is taken on a timeout
        // datum.
        feed(state, timeout)
        state = next()
        assertEquals("UBI_DRIVING", state.stateName)
        assertTrue(state.driving)
        feed(state, timeout)
        state = next()
        assertEquals("UBI_COOLDOWN", state.stateName)

        // The drive ends: the mode goes back to its first state and the upload is scheduled.
        assertEquals(StateChangeType.SCHEDULE, feed(state, timeout).uploaderSchedulerTrigger)
        state = next()
        assertEquals("UBI_GEOFENCING", state.stateName)
        assertFalse(state.driving)
        // The controller's current state equals the last one published, so the channel has not
        // fallen behind.
        assertEquals(state, controller.state)
    }

    @Test
    fun withoutBackgroundLocationTheModeStartsAndEndsByRequesting() {
        // With location only while in use, automatic mode starts at UBI_REQUESTING instead of
        // geofencing.
        gps.value = GpsState.LOCATION_AUTHORIZED_WHEN_IN_USE
        controller.setMode(RequestedMode.AUTOMATIC)
        var state = next()
        assertEquals("UBI_REQUESTING", state.stateName)
        // A weak automotive guess is not a drive.
        assertNull(state.nextState.invoke(activity("AUTOMOTIVE", 59)))
        // 60 leaves requesting while 59 gave null above, so 60 is the lowest confidence that works
        // here.
        feed(state, activity("AUTOMOTIVE", 60))
        state = next()
        assertEquals("UBI_MOVING", state.stateName)
        // A running guess in UBI_MOVING goes back to requesting, this mode's first state.
        feed(state, activity("RUNNING", 80))
        assertEquals("UBI_REQUESTING", next().stateName)
    }

    @Test
    fun noLoModeGoesFromStillToDrivingAndBack() {
        // With both NoLoState flags set and location permission denied, automatic mode picks the
        // NOLO states.
        noLo.value = NoLoState(true, true)
        gps.value = GpsState.LOCATION_PERMISSION_DENIED
        controller.setMode(RequestedMode.AUTOMATIC)
        var state = next()
        assertEquals("NOLO_STILL", state.stateName)
        // A significant-motion event moves NOLO_STILL on to moving.
        feed(state, SignificantMotionData(1L, 1L, 0.5f, "UNKNOWN", 0L, 0L))
        state = next()
        assertEquals("NOLO_MOVING", state.stateName)
        feed(state, activity("AUTOMOTIVE", 90))
        state = next()
        assertEquals("NOLO_DRIVING", state.stateName)
        feed(state, activity("WALKING", 85))
        state = next()
        assertEquals("NOLO_COOLDOWN", state.stateName)
        // In cooldown, a fresh automotive guess returns straight to driving without passing
        // through moving.
        feed(state, activity("AUTOMOTIVE", 90))
        assertEquals("NOLO_DRIVING", next().stateName)
    }

    @Test
    fun standbyPausesWhateverModeIsRequested() {
        // Standby is set before the mode, so the first state published is PAUSED. Clearing it
        // below publishes the mode's own first state.
        standby.value = true
        controller.setMode(RequestedMode.AUTOMATIC)
        val state = next()
        assertEquals("PAUSED", state.stateName)
        // PAUSED gives no transition even on a timeout.
        assertNull(state.nextState.invoke(timeout))
        standby.value = false
        assertEquals("UBI_GEOFENCING", next().stateName)
    }

    @Test
    fun enhancedTripDataAddsHighRateAccelerometerWhileOn() {
        controller.setMode(RequestedMode.AUTOMATIC)
        val geofencing = next()
        val params = geofencing.stateConfigParams
        // A driving transition with the geofencing state's mode and location request. It is used
        // only to ask the router which collectors that state would get.
        val driving = StateConfigParams(StateTransition(DrivingState3.UBI_DRIVING, null, StateChangeType.NO_CHANGE), params.configuredMode, params.locationRequest)
        // Before enhanced trip is on, the driving state has no 50.0 accelerometer collector.
        assertFalse(router.provideState(driving).collectorConfigurations.contains(AccelerometerConfiguration(50.0)))

        // The heartbeat reports the enhanced-trip state: available but off, then on.
        assertEquals(0, TripModeProvider(enhancedTrip).currentState())
        // Turning enhanced trip on makes the controller publish the current state again, as the
        // next() below shows.
        runBlocking { enhancedTrip.setEnabled(true) }
        assertEquals(1, TripModeProvider(enhancedTrip).currentState())
        val withEnhancedTrip = next()
        assertEquals("UBI_GEOFENCING", withEnhancedTrip.stateName)
        // The configured mode comes from the state republished after enhanced trip was turned on,
        // not from the first params.
        val drivingWithEnhancedTrip = StateConfigParams(driving.stateTransition, withEnhancedTrip.stateConfigParams.configuredMode, params.locationRequest)
        val machine = router.provideState(drivingWithEnhancedTrip)
        assertTrue(machine.collectorConfigurations.contains(AccelerometerConfiguration(50.0)))
        // Enhanced trip also turns on data finalization among the driving state's processors.
        assertTrue(machine.processorConfigurations.contains(DataFinalizationConfig(true)))
    }

    @Test
    fun drivingSetByHandMovesTheOneCmtModeBetweenItsStates() {
        // The same holder goes into the coordinator below, so setting a state on it reaches the
        // state machine.
        val manualStates = MetricsFactories.collectorFactory.get() as DrivingStateHolder
        // The graph's selector 0 builds the coordinator.
        val coordinator = EngineServiceProvider({ manualStates }, { statefulChanger }, { OneCmtManualStateProvider() }, 0).get() as Refreshable
        // refresh runs for the rest of the test, carrying each hand-set driving state into the
        // state changer.
        scope.launch { coordinator.refresh() }
        controller.setState(SensorStateMarkers.primary) // as the engine controller asks when switched on
        assertEquals("ONE_CMT_NOT_DRIVING", next().stateName)
        // Setting DRIVING on the holder moves the machine to ONE_CMT_DRIVING without feeding any
        // datum.
        manualStates.setState(DrivingState.DRIVING)
        val driving = next()
        assertEquals("ONE_CMT_DRIVING", driving.stateName)
        assertTrue(driving.driving)
        manualStates.setState(DrivingState.NOT_DRIVING)
        assertEquals("ONE_CMT_NOT_DRIVING", next().stateName)
    }

    @Test
    fun aDriveGetsAnIdAndItsStartTimeWhileTheEngineIsInADrivingState() {
        val dispatchers = object : DispatcherProvider2 {
            override fun getSdkDispatcher() = Dispatchers.Default
            override fun getSensorDispatcher() = Dispatchers.Default
            override fun getBackgroundDispatcher() = Dispatchers.Default
            override fun getMainDispatcher() = Dispatchers.Main
            override fun getDefaultDispatcher() = Dispatchers.Default
            override fun getIoDispatcher() = Dispatchers.IO
        }
        // The engine clock reads 1,000,000 microseconds, which becomes a drive start of 1,000, and
        // every drive id is "drive-1".
        val starter = RecordingStarter(dispatchers, controller, object : TimeProvider2 { override fun getClockMicros() = 1_000_000L; override fun isEngineReady() = true }, LabelSource { "drive-1" })
        // fetchUpdate runs for the life of the scope, watching the controller's states.
        scope.launch { starter.fetchUpdate() }
        controller.setMode(RequestedMode.EXTERNAL_DETECTOR)
        // In external-detector mode the driving transition comes through the state changer, not
        // the bus.
        statefulChanger.emitTransition(StateTransition(DrivingState3.EXT_DRIVING, null, StateChangeType.NO_CHANGE))
        assertEquals("EXT_DRIVING", next().stateName)
        // Null values are skipped, so the first non-null value is the drive.
        val trips = runBlocking { withTimeout(5_000) { starter.getUpdateFlow().first { it != null } } }
        assertEquals(DrivingState2("drive-1", 1_000L), trips)
        // Leaving the driving state makes the starter publish NotDrivingState.
        statefulChanger.emitTransition(StateTransition(DrivingState3.EXT_NOT_DRIVING, null, StateChangeType.SCHEDULE))
        assertEquals(NotDrivingState.INSTANCE, runBlocking { withTimeout(5_000) { starter.getUpdateFlow().first { it is NotDrivingState } } })
    }
}
