package com.talvario.enterprise.firstcentralconnect

import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.location.LocationManager
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.talvario.sdk.SdkComponentImpl
import com.talvario.sdk.TelematicsCommand
import java.io.File
import java.nio.file.Files
import java.util.zip.GZIPInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * While the user is signed in, the engine's upload work (scheduled daily from the sign-in, asked for
 * after each trip and by the back end's UPLOAD_TICKS push) sends its stored heartbeats and the trips' tick files to the back end, and drops them once sent;
 * each tick file begins with the config block. A trip stopped and started again within the
 * restartable window is one drive, whose route keeps both legs' fixes. The stored diagnostic rows go to the
 * back end's reports and leave the engine database, and none holds the user's e-mail.
 */
@RunWith(AppHostRunner::class)
class SignedInUploadTest {
    @Test
    fun aSignedInDaysHeartbeatsAndTickFilesReachTheServerByTheAppsOwnWork() {
        val dir = Files.createTempDirectory("backend").toFile()
        val server = BackendServer(8480, dir, File("stubs/backend/seed.json"))
        fun state() = JsonParser.parseString(File(dir, "state.json").readText()).asJsonObject
        fun heartbeats() = state()["devices"]?.asJsonObject?.entrySet()?.sumOf { it.value.asJsonObject["heartbeats"]?.asJsonArray?.size() ?: 0 } ?: 0
        fun reports() = File(dir, "reports").listFiles().orEmpty().map { GZIPInputStream(it.inputStream()).readBytes().toString(Charsets.ISO_8859_1) }
        try {
            val activity = AppTests.startMain()
            AppTests.online(activity)
            AppTests.logIn(activity) { AppTests.issuedPin(dir) }
            // Signed in: the daily work runs at once and sends the engine's first heartbeat.
            AppTests.idleUntil { heartbeats() == 1 }

            // A trip, written into a tick file: at its end the trip recording asks for the upload, which sends the
            // tick file and the heartbeat that the trip made, and drops both.
            val sdk = SdkComponentImpl.getInstance()
            sdk.telematicsController.start(TelematicsCommand.Start.ExternalStart("drive-1", null))
            val ticks = activity.getDir("fil", Context.MODE_PRIVATE)
            AppTests.idleUntil { sdk.tripRecordingStateRepository.isInDrive && ticks.listFiles()!!.isNotEmpty() }
            val tick = ticks.listFiles()!!.single()
            val gps = shadowOf(activity.getSystemService(LocationManager::class.java))
            fun fix(latitude: Double) = gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; longitude = -0.12; time = System.currentTimeMillis() })
            AppTests.idleUntil { gps.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
            fix(51.5)
            val route = File(activity.getDir("pending", Context.MODE_PRIVATE), "drive-1")
            AppTests.idleUntil { route.exists() && "51.5" in route.readText() }
            sdk.telematicsController.stop(TelematicsCommand.Stop.ExternalStop)
            AppTests.idleUntil { !tick.exists() && heartbeats() == 2 }
            assertTrue(File(dir, "uploads/" + tick.name).readText().contains("\"driveId\":\"drive-1\""))

            // Started again within the window: the drive resumes, and its route keeps the first leg's fix.
            sdk.telematicsController.start(TelematicsCommand.Start.ExternalStart(null, null))
            AppTests.idleUntil { sdk.tripRecordingStateRepository.isInDrive && gps.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
            fix(51.6)
            AppTests.idleUntil { route.exists() && "51.6" in route.readText() }
            sdk.telematicsController.stop(TelematicsCommand.Stop.ExternalStop)
            val zipped = File(route.path + ".gz")
            AppTests.idleUntil { !route.exists() && zipped.exists() && heartbeats() == 3 }
            val legs = GZIPInputStream(zipped.inputStream()).bufferedReader().readText()
            assertTrue(legs, "51.5" in legs && "51.6" in legs)

            // Each tick file sent, the one started after the first upload took the open one included, begins with the config block,
            // whose app version starts with the app's.
            val uploaded = File(dir, "uploads").listFiles()!!.filter { it.name.endsWith(".tick") }
            assertTrue(uploaded.size >= 2)
            uploaded.forEach { assertTrue(it.name, "\"type\":\"config_block\"" in it.readLines().first()) }
            uploaded.forEach { assertTrue(it.name, "\"app_version\":\"1.0/android/" in it.readLines().first()) }
            // The drive detector's diagnostics reached the reports and left the database; none holds the e-mail.
            assertTrue(reports().any { "udd_config_updated" in it })
            reports().forEach { assertFalse("driver@example.com" in it) }
            val db = SQLiteDatabase.openDatabase(activity.getDatabasePath("sensor_engine.db").path, null, SQLiteDatabase.OPEN_READONLY)
            assertEquals(0L, DatabaseUtils.queryNumEntries(db, "EventData", "type = ?", arrayOf("udd_config_updated")))
            db.close()
            // During the next trip, the back end's UPLOAD_TICKS push has the same work send the trip's tick file and a heartbeat.
            AppTests.idleUntil { ticks.listFiles()!!.none { "drive-1" in it.readText() } }
            sdk.telematicsController.start(TelematicsCommand.Start.ExternalStart("drive-2", null))
            AppTests.idleUntil { sdk.tripRecordingStateRepository.isInDrive && ticks.listFiles()!!.any { "drive-2" in it.readText() } }
            val pending = ticks.listFiles()!!.single { "drive-2" in it.readText() }
            Robolectric.buildService(FirstCentralConnectPushMessageIntentService::class.java).create().get()
                .onMessageReceived(RemoteMessage.Builder("app@push").addData("cmt_command", """{"name": "UPLOAD_TICKS"}""").build())
            AppTests.idleUntil { !pending.exists() && heartbeats() == 4 }
            assertTrue(File(dir, "uploads/" + pending.name).readText().contains("\"driveId\":\"drive-2\""))
        } finally {
            server.stop()
        }
    }
}
