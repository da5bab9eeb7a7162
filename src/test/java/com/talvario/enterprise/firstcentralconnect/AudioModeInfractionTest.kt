package com.talvario.enterprise.firstcentralconnect

import android.media.AudioManager
import app.sensor.ItemListSource
import app.sensor.ModuleProvider
import app.sensor.storage.StorageBindings
import org.junit.Test
import org.junit.runner.RunWith
import java.nio.file.Files

/**
 * With `b_audio_mode_infraction_enabled` in the settings that the sign-in fetches, an audio-mode change during a trip (the
 * legacy detector's) is stored in the engine's database as an audio-mode infraction.
 */
@RunWith(AppHostRunner::class)
class AudioModeInfractionTest {
    @Test
    fun anAudioModeChangeDuringADriveIsStoredAsAnInfraction() {
        val dir = Files.createTempDirectory("backend").toFile()
        val server = AppTests.backend(dir, """{"phone_only_drive_detector_type": "LEGACY", "enable_phone_telematics_logging": true, "b_audio_mode_infraction_enabled": true}""")
        try {
            val activity = AppTests.startMain()
            val app = activity.application
            AppTests.signInDriver(activity, dir)
            AppTests.startLegacyTrip(app)
            // The drive's audio mode at its start (normal) is its first audio-mode infraction; then a call app takes the audio.
            val database = StorageBindings.database(app, ModuleProvider(27).get() as ItemListSource)
            val infractions = { mode: Int -> database.openHelper.readableDatabase.query("SELECT count(*) FROM InfractionData WHERE type = ? AND value = ?",
                arrayOf("AUDIO_MODE", mode)).use { it.moveToFirst(); it.getInt(0) } }
            AppTests.idleUntil { infractions(AudioManager.MODE_NORMAL) > 0 }
            app.getSystemService(AudioManager::class.java).mode = AudioManager.MODE_IN_COMMUNICATION
            AppTests.idleUntil { infractions(AudioManager.MODE_IN_COMMUNICATION) > 0 }
            database.close()
        } finally {
            server.stop()
        }
    }
}
