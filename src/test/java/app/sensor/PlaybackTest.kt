/*
 * Tests that play recorded trip files back. recording writes records to a temporary file through
 * RecordingStreamOpener and the shadow content resolver. player builds a PlaybackSource through
 * the component factories, with the given PayloadWriter as its output and config set to PLAYBACK
 * mode. The first test routes payloads through PlaybackDataRouter and waits for the first item of
 * the sensor, phone and display flows. The second test collects payloads in a channel and checks
 * that stop keeps later records from being written.
 */
package app.sensor

import android.app.Application
import android.hardware.Sensor
import android.net.Uri
import api.PlaybackSource
import com.dratetec.mobilesdk.sensorengineinterface.internal.PlaybackMode
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.Payload
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedData
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedDisplayStateData
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedPhoneData
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedSensorData
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordingHeader
import com.google.gson.Gson
import engine.ReplaySource
import engine.SensorEngineMode
import java.io.FileOutputStream
import javax.inject.Provider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Playback: a recorded trip is played back and each record reaches the engine's source of its kind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackTest {
    /**
     * TemporaryFolder gives each test fresh files and deletes them afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    private val gson = GsonHolder2.gson.value as Gson
    private val config = InternalEngineConfiguration("http://localhost", PlaybackMode.PLAYBACK, object : SensorEngineMode {}, ReplaySource(0))

    /**
     * Registering the file's output stream with the shadow resolver makes opening the Uri for
     * writing return a stream into that file. The writer gets header platform "Android", version
     * 1, then one writeData per record, and is closed before the Uri is returned.
     */
    private fun recording(vararg records: RecordedData): Uri {
        val file = folder.newFile()
        val uri = Uri.fromFile(file)
        shadowOf(app.contentResolver).registerOutputStream(uri, FileOutputStream(file))
        val writer = RecordingStreamOpener(app.contentResolver, gson).openRecordingWriter(uri, RecordingHeader("Android", 1))
        records.forEach { writer.writeData(it) }
        writer.close()
        return uri
    }

    /**
     * Builds the player through the factory graph, with the router as payload writer, a loader
     * over the same resolver and Gson, and config in both places the graph asks for it.
     */
    private fun player(router: PayloadWriter) = ComponentFactory(Provider { config }, ComponentFactory4(12),
        ComponentFactory2(Provider { router }, Provider { ContentLoaderFactory(app.contentResolver, gson) },
            Provider { HandlerDispatchers(ObjectFactory(13).get() as HandlerProvider2) },
            Provider { DeviceClock(ObjectFactory(16).get() as Calibrator) }, Provider { config }, 4), 8).get() as PlaybackSource

    @Test
    fun aRecordingIsPlayedIntoTheEngineSources() = runBlocking {
        // Three records at recorded times 10, 20 and 30 ms: an accelerometer sample with timestamp
        // 77, phone code 2, and display on.
        val uri = recording(RecordedData(10L, RecordedSensorData(77L, Sensor.TYPE_ACCELEROMETER, 3, listOf(0.5f, -9.8f, 1f))),
            RecordedData(20L, RecordedPhoneData(2)), RecordedData(30L, RecordedDisplayStateData(true)))

        val sensors = app.getSystemService(android.hardware.SensorManager::class.java)
        // An accelerometer is added so the shadow sensor manager lists one.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        // The factory only allocates an event with a zeroed array of the requested size; the
        // values 0.5, -9.8 and 1 checked below must come from the record.
        val events = SensorEventFactory2(sensors) { size ->
            SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(FloatArray(size)).build()
        }
        val locations = LocationMapper(DeviceBuildInfo())
        val router = PlaybackDataRouter(GpsStateAdapter(SensorEventMapper(events)), StateBufferRepository(locations),
            ActivityRecognitionSource(ActivityResultConverter()), IndexedFlowSource(TriggerEventMapper2()),
            GeofenceRequestSource2(RecordedGeofencingEventConverter(locations)), PlaybackPhoneWrapper(RecordedPhoneDataMapper()),
            PlaybackDisplayWrapper(DisplayStateMapper()), PlaybackScreenStateWrapper(), IdleAudioStateSource())
        @Suppress("UNCHECKED_CAST")
        fun <T> firstOf(flow: Flow<*>) = async(start = CoroutineStart.UNDISPATCHED) { (flow as Flow<T>).first() }
        val sensor = firstOf<android.hardware.SensorEvent>(router.deviceProfile.streamData<Any>(Sensor.TYPE_ACCELEROMETER, AccelerometerConfiguration(50.0)) { e: android.hardware.SensorEvent -> e })
        val phone = firstOf<Int>(router.recordingController.flow)
        val display = firstOf<Flag>(router.dataLogger.observeState())

        // In PLAYBACK mode the graph's sensor playback is the player ComponentFactory2 builds over the router.
        player(router).play(uri)

        // Waiting for the display record under a timeout keeps a stalled playback from hanging the
        // test; the other awaits follow it.
        withTimeout(5_000) { display.await() }
        // The event timestamp 77 comes from the sample inside the record, not from its recorded
        // time of 10.
        assertEquals(77L, sensor.await().timestamp)
        assertArrayEquals(floatArrayOf(0.5f, -9.8f, 1f), sensor.await().values, 0f)
        assertEquals(2, phone.await())
        assertEquals(true, display.await().value)
    }

    @Test
    fun aStoppedPlaybackLeavesItsLaterRecordsUnplayed() = runBlocking {
        // The second record lies 60 000 ms after the first, so it is still pending when stop is
        // called right after the first arrives.
        val uri = recording(RecordedData(0L, RecordedPhoneData(1)), RecordedData(60_000L, RecordedPhoneData(2)))
        // An unlimited channel means send never suspends the player.
        val played = Channel<Payload>(Channel.UNLIMITED)
        val player = player(object : PayloadWriter {
            override suspend fun writePayload(payload: Payload) {
                played.send(payload)
            }
        })
        player.play(uri)
        withTimeout(5_000) { played.receive() }
        player.stop()
        // Waiting until stateFlow reports false ensures playback has ended before the channel is
        // checked for further payloads.
        withTimeout(5_000) { player.stateFlow.first { it == false } }
        assertTrue(played.isEmpty)
    }
}
