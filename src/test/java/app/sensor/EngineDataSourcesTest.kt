/*
 * Exercises the engine's data-source wiring under Robolectric with hand-built sources. The sources
 * are a live set whose gyroscope stream emits one fixed event, the recording spies built over that
 * set, the choice among live, playback and recording sets by mode, and the retrying activity-flow
 * decorator. The fixed event has timestamp 42 and values 1, 2 and 3. With it, both what a spy
 * hands on and what it records can be checked exactly.
 */
package app.sensor

import android.app.Application
import android.hardware.Sensor
import android.hardware.SensorEvent
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.Payload
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedDisplayStateData
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedSensorData
import dagger.internal.Factory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import com.dratetec.mobilesdk.sensorengineinterface.internal.PlaybackMode
import engine.ReplaySource
import engine.StandardSensorEngineMode
import org.junit.Assert.assertSame
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The data sources the engine's graph builds: chosen by playback mode, recorded, and the activity flows' retries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EngineDataSourcesTest {
    /**
     * The live stream and the playback mapper share this event, so both yield the same reading.
     */
    private val event = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE))
        .setTimestamp(42L).setValues(floatArrayOf(1f, 2f, 3f)).build()

    /** The live sources: a sensor manager delivering one gyroscope event, a screen that is on, and idle others. */
    private val live = object : EngineComponents {
        // One LocationMapper is shared by the permission source and the geofence converter.
        val locations = LocationMapper(DeviceBuildInfo())
        override fun getDeviceProfile() = object : DataStreamSource {
            // Ignores the interval and the config and applies the caller's transform once to the
            // fixed event. The unchecked cast assumes the transform takes a SensorEvent.
            override fun <T> streamData(intervalMillis: Int, config: SensorConfiguration, transform: Function1<*, *>): Flow<*> =
                flow { @Suppress("UNCHECKED_CAST") emit((transform as Function1<SensorEvent, Any?>)(event)) }
        }
        // The screen-state flow emits a single recorded display state of true.
        override fun getDataLogger() = StateObserver { flowOf(RecordedDisplayStateData(true)) }
        override fun getPermissionSource() = StateBufferRepository(locations)
        override fun getBuildMaster() = ActivityRecognitionSource(ActivityResultConverter())
        override fun getTrackingSettings() = IndexedFlowSource(TriggerEventMapper2())
        override fun getSensorSource() = GeofenceRequestSource2(RecordedGeofencingEventConverter(locations))
        override fun getRecordingController() = PlaybackPhoneWrapper(RecordedPhoneDataMapper())
        override fun getSessionState() = PlaybackScreenStateWrapper()
        override fun getLocationProvider() = IdleAudioStateSource()
    }

    /**
     * In RECORD mode the engine's data sources are spies over the live ones (the SpyingSensorBundle that
     * LocationProvider2 builds with the graph's spy factories); what a spy hands on is also written, in its recorded form, to the recording.
     */
    @Test
    fun theRecordingSpiesWriteWhatTheyHandOn() = runBlocking {
        val recording = mutableListOf<Payload>()
        // The event builder given here makes gyroscope events whose values array is zero-filled at
        // the requested size.
        val events = SensorEventFactory2(RuntimeEnvironment.getApplication().getSystemService(android.hardware.SensorManager::class.java)) { size ->
            SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)).setValues(FloatArray(size)).build()
        }
        // Throws AssertionError if it is ever called, so any request for a session fails the test.
        val noSession = SessionProvider { throw AssertionError() }
        // The first two arguments connect the spies to the outside: one returns the live set, and
        // the other returns a sink that adds every payload to recording.
        val spies = LocationProvider2({ live }, { PlaybackSink { recording.add(it) } },
            Factory { OeProvider(ProviderModule { SensorEventMapper(events) }) },
            { ProcessorFactory(SensorSourceSelector(1)) }, { RecordingSessionFactory(SensorSourceSelector(4)) },
            { SampleProcessorFactory { source, sink -> TriggerSensorFlow(source, sink, TriggerEventMapper2()) } },
            { CollectorFactory(SensorSourceSelector(0)) }, { SessionFactory6(SensorSourceSelector(3)) },
            { FlowFactory(noSession) }, { SessionFactoryAdapter(object : session.SessionProvider {}) },
            Factory { AudioStateSpyFactory { it } }, 2).get() as SpyingSensorBundle

        // Worked number: the transform sums the event's values, 1 + 2 + 3 = 6, and that sum is
        // what the spy hands on.
        val values = spies.deviceProfile.streamData<FloatArray>(20, GyroscopeConfiguration(50.0)) { e: SensorEvent -> e.values.sum() }.first()
        // The screen state arrives wrapped in Flag, and its value is the live flow's true.
        val screen = (spies.dataLogger.observeState().first() as Flag).value

        assertEquals(6f, values)
        assertEquals(true, screen)
        // The sensor payload comes first and the display payload second, matching the order in
        // which the two flows were read above.
        val sensor = recording[0] as RecordedSensorData
        // The recorded copy keeps the original event's timestamp 42 and gyroscope type, not the
        // summed value handed on.
        assertEquals(42L to Sensor.TYPE_GYROSCOPE, sensor.timestamp to sensor.type)
        assertEquals(listOf(1f, 2f, 3f), sensor.values)
        assertEquals(true, (recording[1] as RecordedDisplayStateData).value)
    }

    /** The bundle kind 8 chooses for the mode (only that one is built) is what the graph's callers cast and read. */
    @Test
    fun theEngineRunsOnTheDataSourcesOfItsPlaybackMode() {
        val locations = LocationMapper(DeviceBuildInfo())
        val playback = PlaybackDataRouter(GpsStateAdapter(SensorEventMapper { _, _, _, _ -> event }), StateBufferRepository(locations),
            ActivityRecognitionSource(ActivityResultConverter()), IndexedFlowSource(TriggerEventMapper2()),
            GeofenceRequestSource2(RecordedGeofencingEventConverter(locations)), PlaybackPhoneWrapper(RecordedPhoneDataMapper()),
            PlaybackDisplayWrapper(DisplayStateMapper()), PlaybackScreenStateWrapper(), IdleAudioStateSource())
        val recording = object : EngineComponents by live {}
        // Each call builds a provider for one mode. Every supplier throws unless it belongs to
        // that mode, so building an unchosen set fails the test.
        fun chosen(mode: PlaybackMode) = DataSourceProvider(
            { InternalEngineConfiguration("http://127.0.0.1/", mode, StandardSensorEngineMode.INSTANCE, ReplaySource(1)) },
            { if (mode == PlaybackMode.NONE) live else throw AssertionError("real built") },
            { if (mode == PlaybackMode.PLAYBACK) playback else throw AssertionError("playback built") },
            { if (mode == PlaybackMode.RECORD) recording else throw AssertionError("recording built") }, 8)

        // NONE and RECORD return the very live and recording instances, not copies.
        assertSame(live, chosen(PlaybackMode.NONE).get())
        assertSame(recording, chosen(PlaybackMode.RECORD).get())
        // As asserted here, ServiceFactory with kinds 8 and 7 and SingletonFactory with kind 6
        // pick the playback set's deviceProfile, recordingController and permissionSource.
        assertSame(playback.deviceProfile, ServiceFactory(chosen(PlaybackMode.PLAYBACK), 8).get())
        assertSame(playback.recordingController, ServiceFactory(chosen(PlaybackMode.PLAYBACK), 7).get())
        assertSame(playback.permissionSource, SingletonFactory(chosen(PlaybackMode.PLAYBACK), 6).get())
    }

    /**
     * The activity flows (ActivityTransitionFlowDecorator with the graph's retry configuration of nine) are
     * collected again after a failure, 5 s, then 10 s later; past nine retries the failure is logged and the
     * flow ends instead of failing the engine.
     */
    @Test
    fun aFailingActivityFlowIsRetriedWithBackOffThenEnded() = runTest {
        var attempts = 0
        val activities = object : SensorFlowSource {
            // This fails on the first two collections and emits on the third, so attempts ends at
            // 3.
            override fun observeDelay(rateMillis: Long): Flow<*> =
                flow { if (++attempts < 3) throw IllegalStateException("no client") else emit("IN_VEHICLE") }
            // Fails on every collection, counting each one, so the retries run out.
            override fun observeEnabled(enabled: Boolean): Flow<*> = flow<Any> { attempts++; throw IllegalStateException("gone") }
            override fun observeTimeout(timeoutMillis: Long): Flow<*> = emptyFlow<Any>()
        }
        val decorated = ActivityTransitionFlowDecorator(activities, BaseStateWrapper(9))

        assertEquals(listOf("IN_VEHICLE"), decorated.observeDelay(1_000).toList())
        // Worked numbers: the two retries wait 5,000 ms and then 10,000 ms of runTest's virtual
        // time, which brings currentTime to 15,000.
        assertEquals(3 to 15_000L, attempts to currentTime)
        attempts = 0
        assertEquals(emptyList<Any>(), decorated.observeEnabled(true).toList())
        // There are ten collections: the first attempt plus nine retries. After that the flow ends
        // empty instead of throwing.
        assertEquals(10, attempts)
    }
}
