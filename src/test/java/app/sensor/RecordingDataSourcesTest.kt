package app.sensor

import android.app.Application
import android.hardware.Sensor
import android.hardware.SensorEvent
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.Payload
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedDisplayStateData
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedSensorData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * J35 recording: in RECORD mode the engine's data sources are spies over the real ones (SpyingSensorBundle
 * built with the graph's spy factories); what a spy hands on is also written, in its recorded form,
 * to the recording.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordingDataSourcesTest {
    private val event = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE))
        .setTimestamp(42L).setValues(floatArrayOf(1f, 2f, 3f)).build()

    /** The live sources: a sensor manager delivering one gyroscope event, a screen that is on, and idle others. */
    private val live = object : EngineComponents {
        val locations = LocationMapper(DeviceBuildInfo())
        override fun getDeviceProfile() = object : DataStreamSource {
            override fun <T> streamData(intervalMillis: Int, config: SensorConfiguration, transform: Function1<*, *>): Flow<*> =
                flow { @Suppress("UNCHECKED_CAST") emit((transform as Function1<SensorEvent, Any?>)(event)) }
        }
        override fun getDataLogger() = StateObserver { flowOf(RecordedDisplayStateData(true)) }
        override fun getPermissionSource() = StateBufferRepository(locations)
        override fun getBuildMaster() = ActivityRecognitionSource(ActivityResultConverter())
        override fun getTrackingSettings() = IndexedFlowSource(TriggerEventMapper2())
        override fun getSensorSource() = GeofenceRequestSource2(RecordedGeofencingEventConverter(locations))
        override fun getRecordingController() = PlaybackPhoneWrapper(RecordedPhoneDataMapper())
        override fun getSessionState() = PlaybackScreenStateWrapper()
        override fun getLocationProvider() = IdleAudioStateSource()
    }

    @Test
    fun theRecordingSpiesWriteWhatTheyHandOn() = runBlocking {
        val recording = mutableListOf<Payload>()
        val events = SensorEventFactory2(RuntimeEnvironment.getApplication().getSystemService(android.hardware.SensorManager::class.java)) { size ->
            SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)).setValues(FloatArray(size)).build()
        }
        val noSession = SessionProvider { throw AssertionError() }
        val spies = SpyingSensorBundle(live, PlaybackSink { recording.add(it) },
            OeProvider(ProviderModule { SensorEventMapper(events) }),
            SessionFactory3 { source, sink -> SensorRecordingSource(source, sink, live.locations) },
            ActivityRecognitionSpyFactory { source, sink -> RecordingFilterSource(source, sink, ActivityResultConverter()) },
            SampleProcessorFactory { source, sink -> TriggerSensorFlow(source, sink, TriggerEventMapper2()) },
            CollectorFactory(SensorSourceSelector(0)),
            ForegroundServiceFactory { source, sink -> RecordingFlowDecorator(source, sink, RecordedPhoneDataMapper()) },
            FlowFactory(noSession), SessionFactoryAdapter(object : session.SessionProvider {}), AudioStateSpyFactory { it })

        val values = spies.deviceProfile.streamData<FloatArray>(20, GyroscopeConfiguration(50.0)) { e: SensorEvent -> e.values.sum() }.first()
        val screen = (spies.dataLogger.observeState().first() as Flag).value

        assertEquals(6f, values)
        assertEquals(true, screen)
        val sensor = recording[0] as RecordedSensorData
        assertEquals(42L to Sensor.TYPE_GYROSCOPE, sensor.timestamp to sensor.type)
        assertEquals(listOf(1f, 2f, 3f), sensor.values)
        assertEquals(true, (recording[1] as RecordedDisplayStateData).value)
    }
}
