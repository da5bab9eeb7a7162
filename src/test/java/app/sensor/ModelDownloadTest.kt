/*
 * These tests start the whole engine through the SDK's engine factory against a stub backend
 * server that writes what it receives into a temporary directory. A helper initializes WorkManager
 * and the engine, then waits until the engine's model download queue has subscribers on both of
 * its flows before a test goes on. A polling helper advances the main looper, because WorkManager
 * hands work on through it. After the engine is switched on, the first test checks that the server
 * holds the tick file, the single heartbeat and a report carrying the pressure row, and that these
 * were removed locally. The second test sends no API key and expects the tick file to stay and the
 * daily work to be retried.
 */
package app.sensor

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import api.InitData
import api.NetworkErrorExtractor
import api.SdkConfiguration
import app.sensor.storage.StorageBindings
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.PressureData
import com.google.gson.JsonParser
import com.dratetec.mobilesdk.sensorengineinterface.internal.PlaybackMode
import com.talvario.mobilesdk.core.internal.SdkVersionInfo
import com.talvario.mobilesdk.resetWorkManager
import com.talvario.sdk.internal.onecmt.SensorEngineFactoryImpl
import com.talvario.sdk.internal.onecmt.SensorEngineOneCmtCoreLogger
import com.talvario.sdk.internal.onecmt.SensorEngineSdkVersionsImpl
import component.SdkComponentHolder
import core.InitGuard
import engine.ReplaySource
import engine.StandardSensorEngineMode
import java.io.File
import java.nio.file.Files
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.msgpack.core.MessagePack
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import s4.SensorEngineConfiguration
import sdk.IdInfo
import stubs.backend.BackendServer

/**
 * Once started, the engine makes and stores heartbeats as it runs; switched on, it schedules the daily
 * heartbeat work, which sends them, the stored data and the tick files to that server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModelDownloadTest {
    /**
     * The stub server keeps state.json, uploads/ and reports/ in this directory, and the tests
     * read them back.
     */
    private val dir = Files.createTempDirectory("models").toFile()
    private val server = BackendServer(0, dir, null)

    @After
    fun tearDown() {
        // Clearing the init guard lets the next test initialize an engine again in the same
        // process.
        server.stop()
        InitGuard.initialized.set(false)
    }

    /**
     * Set by startedEngineQueue, so a test must call that before it switches the engine on.
     */
    private lateinit var engine: api.SensorEngine

    /** Starts an engine on the back end and hands back its model download queue, once served. */
    private fun startedEngineQueue(apiKey: String? = "key"): ModelDownloadController {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager.initialize throws if WorkManager is already set up, so any earlier instance
        // is reset first.
        resetWorkManager()
        // Robolectric leaves the application's process name unset, which a device fills with the package.
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
        // Supplies an empty configuration map as a state flow.
        val configuration = SdkConfiguration { MutableStateFlow(emptyMap<String, Any>()) }
        // The SDK hands the engine its HTTP client, which sends the app's API key (CmtInterceptor).
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { apiKey?.let { header("X-Cmt-Api-Key", it) } }.build())
        }.build()
        // The id flow's first value, "user", is the device id the server later files this device's
        // uploads under in state.json.
        engine = SensorEngineFactoryImpl(app, { flowOf(IdInfo("user", "device")) }, client,
            object : NetworkErrorExtractor {}, SensorEngineOneCmtCoreLogger(), SensorEngineSdkVersionsImpl(SdkVersionInfo()), configuration).create()
        runBlocking {
            engine.initializeAsync(InitData(SensorEngineConfiguration(server.url(), PlaybackMode.NONE,
                StandardSensorEngineMode.INSTANCE, ReplaySource(1_000_000))))
        }
        val queue = (SdkComponentHolder.component.environment as DefaultEnvironment).modelDownloads
        // Both request flows having a subscriber shows the engine is listening on its download
        // queue.
        waitFor { queue.downloadRequests.subscriptionCount.value as Int > 0 && queue.cancelRequests.subscriptionCount.value as Int > 0 }
        return queue
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for at most 20 seconds and returns quietly on timeout, leaving the assertions that
        // follow to report the failure.
        val until = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < until) {
            // WorkManager hands its work on through the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theDataAndHeartbeatsMadeAtRunTimeAndTheTickFilesAreUploadedByTheDailyWorkTheEngineSchedulesWhenSwitchedOn() {
        startedEngineQueue()
        val app = RuntimeEnvironment.getApplication()
        // The tick file goes into the app's private "fil" directory with a known content, so the
        // copy on the server can be checked.
        val tick = File(app.getDir("fil", Context.MODE_PRIVATE), "1.tick").apply { writeText("ticks") }
        // This is the database the engine writes to, since the heartbeat it stores shows up here.
        val database = StorageBindings.database(app, ModuleProvider(27).get() as ItemListSource)
        // One pressure row that the daily work should send in a report and then delete.
        runBlocking { database.pressureDao().insertAll(listOf(PressureData(1_000L, 1013f, "UNKNOWN", 0L))) }
        // A change of the location settings asks for a heartbeat: the first one tells of the first launch.
        waitFor { shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(LocationManager.PROVIDERS_CHANGED_ACTION) } }
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        waitFor { runBlocking { database.heartbeatDao().getAll() }.isNotEmpty() }
        // Switching the engine on schedules the daily work that does the uploads.
        runBlocking { engine.setActive(true) }

        // The rows and tick files are dropped once the server has taken them.
        waitFor { runBlocking { database.heartbeatDao().getAll() }.isEmpty() && !tick.exists() }
        assertEquals("ticks", File(dir, "uploads/1.tick").readText())
        // The pressure row is gone once it has been sent.
        assertEquals(0, runBlocking { database.pressureDao().getBetween(10, Long.MAX_VALUE) }.size)
        // The database is closed before the server's files are read.
        database.close()
        val device = JsonParser.parseString(File(dir, "state.json").readText()).asJsonObject["devices"].asJsonObject["user"].asJsonObject
        // The heartbeats array must hold exactly one entry, which is itself a JSON string and is
        // parsed again.
        val sent = device["heartbeats"].asJsonArray.single().asString
        assertEquals("FIRST_LAUNCH", JsonParser.parseString(sent).asJsonArray.first().asJsonObject["reason"].asString)
        val report = device["reports"].asJsonArray.single().asJsonObject
        assertEquals("11", report["version"].asString)
        // The report file is gzip-compressed MessagePack. One value is unpacked and turned into
        // JSON.
        val chunk = MessagePack.newDefaultUnpacker(GZIPInputStream(File(dir, "reports/" + report["file"].asString).inputStream())).unpackValue().toJson()
        assertEquals("user", JsonParser.parseString(chunk).asJsonObject["session"].asJsonObject["device_id"].asString)
        // Exactly one batch, taken from the pressure table.
        assertEquals("PressureData", JsonParser.parseString(chunk).asJsonObject["batches"].asJsonArray.single().asJsonObject["table_name"].asString)
    }

    @Test
    fun aTickFileTheServerRefusesStaysAndTheDailyWorkIsRetried() {
        // Without an API key, no key header is added, and the server refuses the tick upload.
        startedEngineQueue(apiKey = null)
        val app = RuntimeEnvironment.getApplication()
        val tick = File(app.getDir("fil", Context.MODE_PRIVATE), "1.tick").apply { writeText("ticks") }
        runBlocking { engine.setActive(true) }

        // The daily work is unique by the name "DailyHeartbeat", and single() asserts that exactly
        // one entry exists.
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("DailyHeartbeat").get().single() }
        // After a failed attempt the work goes back to enqueued, so one attempt plus the enqueued
        // state shows that a retry is pending.
        waitFor { work().runAttemptCount > 0 && work().state == WorkInfo.State.ENQUEUED }
        assertEquals(1, work().runAttemptCount)
        assertTrue(tick.exists())
        // The refused file is kept locally and never reaches the server's uploads.
        assertFalse(File(dir, "uploads/1.tick").exists())
    }
}
