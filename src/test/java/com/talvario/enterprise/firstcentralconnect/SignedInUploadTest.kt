package com.talvario.enterprise.firstcentralconnect

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.talvario.sdk.SdkComponentImpl
import com.talvario.sdk.TelematicsCommand
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.backend.BackendServer

/**
 * J37: while the user is signed in, the engine's upload work (scheduled daily from the sign-in, asked for
 * after each trip and by the back end's UPLOAD_TICKS push) sends its stored heartbeats and the trips' tick files to the back end, and drops them once sent.
 */
@RunWith(AppHostRunner::class)
class SignedInUploadTest {
    @Test
    fun aSignedInDaysHeartbeatsAndTickFilesReachTheServerByTheAppsOwnWork() {
        val dir = Files.createTempDirectory("backend").toFile()
        val server = BackendServer(8480, dir, File("stubs/backend/seed.json"))
        fun state() = JsonParser.parseString(File(dir, "state.json").readText()).asJsonObject
        fun heartbeats() = state()["devices"]?.asJsonObject?.entrySet()?.sumOf { it.value.asJsonObject["heartbeats"]?.asJsonArray?.size() ?: 0 } ?: 0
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
            sdk.telematicsController.stop(TelematicsCommand.Stop.ExternalStop)
            AppTests.idleUntil { !tick.exists() && heartbeats() == 2 }
            assertTrue(File(dir, "uploads/" + tick.name).readText().contains("\"driveId\":\"drive-1\""))

            // J25: during the next trip, the back end's UPLOAD_TICKS push has the same work send the trip's tick file and a heartbeat.
            sdk.telematicsController.start(TelematicsCommand.Start.ExternalStart("drive-2", null))
            AppTests.idleUntil { ticks.listFiles()!!.isNotEmpty() }
            val pending = ticks.listFiles()!!.single()
            Robolectric.buildService(FirstCentralConnectPushMessageIntentService::class.java).create().get()
                .onMessageReceived(RemoteMessage.Builder("app@push").addData("cmt_command", """{"name": "UPLOAD_TICKS"}""").build())
            AppTests.idleUntil { !pending.exists() && heartbeats() == 3 }
            assertTrue(File(dir, "uploads/" + pending.name).readText().contains("\"driveId\":\"drive-2\""))
        } finally {
            server.stop()
        }
    }
}
