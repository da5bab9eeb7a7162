/*
 * Builds RecordingCoordinator2 from inline objects. The state manager appends each state it is
 * given to a list, the config repository observes empty flows, the toggle reports enabled, and the
 * session handler uploads nothing. Enhanced-trip state comes from a SensorStateHolder over a
 * shadow sensor manager that has an accelerometer. The test sends three engine recording states,
 * checks they arrive in order as recording states, then turns enhanced trip on and reads it back
 * from enhancedTripFlow.
 */
package app.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.dratetec.mobilesdk.sensorengine.internal.RecordingState
import com.dratetec.mobilesdk.sensorengine.internal.UploadRequest
import com.dratetec.mobilesdk.sensorengineinterface.internal.EngineRecordingState
import com.dratetec.mobilesdk.sensorengineinterface.internal.PlaybackMode
import engine.ReplaySource
import engine.SensorEngineMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import sdk.SensorEngineState

/** The SDK's recording controller hands recording states and the enhanced-trip switch to the engine. */
@RunWith(RobolectricTestRunner::class)
class RecordingControllerTest {
    @Test
    fun recordingStatesAndEnhancedTripReachTheEngine() = runBlocking {
        val sensorManager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // SensorCheckerTest shows that SensorChecker reports availability only once an
        // accelerometer is present, so one is added here.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val enhancedTrip = SensorStateHolder(SensorChecker(sensorManager),
            InternalEngineConfiguration("http://localhost", PlaybackMode.NONE, object : SensorEngineMode {}, ReplaySource(0)))
        val states = mutableListOf<RecordingState>()
        val stateManager = object : RecordingStateManager {
            override suspend fun setRecordingState(recordingState: RecordingState) {
                states += recordingState
            }
            override suspend fun refreshRecordingState() {}
            override fun getRecordingStateFlow(): Flow<*> = emptyFlow<Any>()
            // isRecording is true only when the last state set is ON. getRecordingState throws
            // NoSuchElementException before any state is set.
            override fun isRecording() = states.lastOrNull() == RecordingState.ON
            override fun getRecordingState() = states.last()
        }
        val recordingManager = object : ConfigRepository {
            override fun observeState(key: String): Flow<*> = emptyFlow<Any>()
            // getState throws, so any call to it on these paths ends in an exception.
            override fun getState(): StateMachine = throw UnsupportedOperationException()
            override fun setMode(requestedMode: RequestedMode) {}
        }
        // The coordinator's coroutines run in this scope, which is cancelled at the end so they
        // don't outlive the test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val controller = RecordingCoordinator2(recordingManager, stateManager, object : SensorToggle {
            override fun isEnabled() = true
            override suspend fun refresh() {}
            override fun setEnabled(z: Boolean) {}
        }, enhancedTrip, object : SessionHandlerBase {
            override suspend fun uploadAll() {}
            override suspend fun upload(state: UploadRequest, filesToUpload: UploadOptions) {}
        }, scope)

        controller.updateRecordingState(EngineRecordingState.COLLECT_ONLY)
        controller.updateRecordingState(EngineRecordingState.ON)
        controller.updateRecordingState(EngineRecordingState.OFF)
        // Each engine state must map to the recording state of the same name, in call order.
        assertEquals(listOf(RecordingState.COLLECT_ONLY, RecordingState.ON, RecordingState.OFF), states)

        controller.setEnhancedTripEnabled(true)
        // The first value of enhancedTripFlow must already reflect the enabled flag set just
        // before.
        assertEquals(true, (controller.enhancedTripFlow.first() as SensorEngineState).enabled)
        scope.cancel()
    }
}
