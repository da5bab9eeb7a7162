package com.talvario.enterprise.firstcentralconnect

import android.content.Context
import android.media.AudioManager
import app.sensor.DrivingState2
import app.sensor.FilterEngineBridge
import app.sensor.FilterEngineWrapper
import app.sensor.ItemListSource
import app.sensor.ModuleProvider
import app.sensor.SdkComponent2
import app.sensor.UpdateSource
import app.sensor.storage.StorageBindings
import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl
import com.talvario.FilterEngine.EngineEventListener
import com.talvario.sdk.SdkComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.nio.file.Files

/**
 * An impact that the native filter engine reports during a trip (the legacy detector's, picked by the fetched settings)
 * stands in the engine's tick file as an auxiliary impact tuple with how long the drive had lasted. Without
 * `b_audio_mode_infraction_enabled` in the fetched settings, the drive's audio-mode changes are no infractions.
 */
@RunWith(AppHostRunner::class)
class ImpactTupleTest {
    @Test
    fun aDrivesImpactPutsItsAuxiliaryTupleInTheTickFile() {
        val dir = Files.createTempDirectory("backend").toFile()
        val server = AppTests.backend(dir, """{"phone_only_drive_detector_type": "LEGACY", "enable_phone_telematics_logging": true}""")
        try {
            val activity = AppTests.startMain()
            val app = activity.application
            AppTests.signInDriver(activity, dir)
            AppTests.startLegacyTrip(app)
            // The trip's recording puts the engine in its one-CMT driving state: a drive for the engine's trip state.
            val engine = (SdkComponentImpl.getInstance().sensorEngine as SensorEngineImpl).apiComponent as SdkComponent2
            AppTests.idleUntil { (engine.drivingState.get() as UpdateSource).updateFlow.value is DrivingState2 }
            // A call app takes the audio: the phone's audio mode changes.
            app.getSystemService(AudioManager::class.java).mode = AudioManager.MODE_IN_COMMUNICATION

            // The native filter engine reports a phone impact to the listener that the trip's impact detection set.
            val filterEngine = ((engine.filterEngine as FilterEngineWrapper).currentEngine as FilterEngineBridge).filterEngine
            val listener = filterEngine.javaClass.getDeclaredField("eventListener").apply { isAccessible = true }
            AppTests.idleUntil { listener.get(filterEngine) != null }
            (listener.get(filterEngine) as EngineEventListener).onPhoneImpactEvent("""{"guid":7,"version":"1","durationMs":120,"planarMagnitude":3.5}""")
            val impacts = { app.getDir("fil", Context.MODE_PRIVATE).listFiles()!!.flatMap { it.readLines() }.filter { "\"type\":\"aux_phone_impact\"" in it } }
            AppTests.idleUntil { impacts().isNotEmpty() }
            assertTrue(impacts().single(), "\"drive_elapsed_s\":" in impacts().single())

            // The engine's store has kept the drive's records (its power state) meanwhile, but no audio-mode infraction.
            val database = StorageBindings.database(app, ModuleProvider(27).get() as ItemListSource)
            val rows = { sql: String, arg: String -> database.openHelper.readableDatabase.query(sql, arrayOf(arg)).use { it.moveToFirst(); it.getInt(0) } }
            AppTests.idleUntil { rows("SELECT count(*) FROM EventData WHERE type = ?", "power_state") > 0 }
            Thread.sleep(1500)
            assertEquals(0, rows("SELECT count(*) FROM InfractionData WHERE type = ?", "AUDIO_MODE"))
            database.close()
        } finally {
            server.stop()
        }
    }
}
