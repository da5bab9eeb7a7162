package app.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import api.SensorSource
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.Payload
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedTriggerEventData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/** The engine's readings on their way into the filter engine, its tick files and its recordings. */
@RunWith(RobolectricTestRunner::class)
class FilterEngineFlowTest {
    /** Readings go into the filter engine's tick file; the starter closes it and names it, and the next reading opens a new one. */
    @Test
    fun starterClosesTheTickFileThatHoldsThePushedReadings(): Unit = runBlocking {
        // The filter engine as the SDK's engine component makes it, and the tick-file store over its directory.
        val context = RuntimeEnvironment.getApplication()
        val api = FilterEngineOrchestrator({ context }, { Preconditions.baseFactory.get() }, 11).get() as FilterEngineApi
        val store = TickFileStore(context.getDir("fil", Context.MODE_PRIVATE))
        val starter = FilterEngineStarter(dispatchersOf(), api, store)

        api.pushJSON("accelerometer", "[0.1,9.8,0.2]")
        api.pushLocationAsJSON("{\"lat\":51.5}", false)
        val closed = starter.fetchString()

        val file = store.tickFiles().single()
        assertEquals(file.absolutePath, closed)
        val lines = file.readLines()
        assertEquals(2, lines.size)
        assertTrue(lines[0].contains("\"type\":\"accelerometer\",\"data\":[0.1,9.8,0.2]"))
        assertTrue(lines[1].contains("\"type\":\"location\""))

        Thread.sleep(2)
        api.pushJSON("gyroscope", "[0,0,1]")
        assertEquals(2, store.tickFiles().size)
    }

    /** The engine's filter engine manager hands a sensor reading and the tick file's close on to the filter engine it wraps. */
    @Test
    fun filterEngineManagerPushesReadingsAndClosesTheTickFileOfItsEngine(): Unit = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val api = FilterEngineOrchestrator({ context }, { Preconditions.baseFactory.get() }, 11).get() as FilterEngineApi
        val manager = FilterEngineAdapter(api, null)

        manager.pushSensorData(Sensor.TYPE_ACCELEROMETER, 5L, floatArrayOf(0.5f, 9.8f, 0.1f))
        val file = TickFileStore(context.getDir("fil", Context.MODE_PRIVATE)).tickFiles().single()
        assertEquals(file.absolutePath, manager.closeFile2())
        assertTrue(file.readLines().single().contains("[0.5,9.8,0.1]"))
    }

    /** The engine as the program wraps it: switching, starting and its config source's switch run on the engine's dispatcher and reach the engine. */
    @Test
    fun filteredEngineRunsItsSwitchesOnTheDispatcher(): Unit = runBlocking {
        val executor = Executors.newSingleThreadExecutor { Thread(it, "sdk") }
        val calls = mutableListOf<String>()
        val flow = emptyFlow<Any>()
        val configSource = object : SensorSource {
            override fun sensorFlow(): Flow<*> = flow
            override suspend fun setEnabled(p0: Boolean): Any {
                calls += "config $p0@${Thread.currentThread().name}"
                return Unit
            }
        }
        val engine = object : SdkEngine {
            override val config: SensorSource get() = configSource
            override suspend fun setEnabled(enabled: Boolean) {
                calls += "engine $enabled@${Thread.currentThread().name}"
            }
            override suspend fun start() {
                calls += "start@${Thread.currentThread().name}"
            }
        }
        val filtered = FilteredSensorSource(engine, dispatchersOf(executor.asCoroutineDispatcher()))
        try {
            filtered.setEnabled(true)
            filtered.start()
            filtered.config.setEnabled(false)
        } finally {
            executor.shutdown()
        }
        assertEquals(listOf("engine true@sdk", "start@sdk", "config false@sdk"), calls)
        assertSame(flow, filtered.config.sensorFlow())
    }

    /** Recording and playback: a live event is recorded by type, time, accuracy and values, and played back as the same event; a trigger event by time and rate. */
    @Test
    fun recordedEventsPlayBackAsTheSameEvents(): Unit = runBlocking {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(manager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE))
        val sensor = manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        val events = SensorEventFactory2(manager) { size -> SensorEventBuilder.newBuilder(sensor, FloatArray(size)).build() }
        val mapper = SensorEventMapper(events)
        val live = events.createSensorEvent(42_000L, floatArrayOf(0.5f, -1.25f, 3f), Sensor.TYPE_GYROSCOPE, SensorManager.SENSOR_STATUS_ACCURACY_HIGH)

        val recorded = mapper.encode(live)
        assertEquals(Sensor.TYPE_GYROSCOPE, recorded.type)
        assertEquals(listOf(0.5f, -1.25f, 3f), recorded.values)

        val played = mapper.decode(recorded)
        assertEquals(42_000L, played.timestamp)
        assertEquals(SensorManager.SENSOR_STATUS_ACCURACY_HIGH, played.accuracy)
        assertEquals(listOf(0.5f, -1.25f, 3f), played.values.toList())
        assertSame(sensor, played.sensor)

        val written = mutableListOf<Payload>()
        val trigger = object : TimeSource2 {
            override fun getSampleRate() = 5
            override fun getTimestamp() = 7_000L
        }
        TriggerSensorFlow({ flowOf(trigger) }, { written += it }, TriggerEventMapper2()).flowAt(0).collect()
        val triggerData = written.single() as RecordedTriggerEventData
        assertEquals(7_000L to 5, triggerData.timestamp to triggerData.sampleRate)
        assertSame(triggerData, TriggerEventMapper2().toModel(triggerData))
    }
}
