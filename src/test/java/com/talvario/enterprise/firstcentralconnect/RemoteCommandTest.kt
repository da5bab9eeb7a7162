package com.talvario.enterprise.firstcentralconnect

import android.content.Context
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.messaging.RemoteMessage
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/** J25, J37: a push's UPLOAD_TICKS command has the sensor engine upload its tick files. */
@RunWith(AppHostRunner::class)
class RemoteCommandTest {
    @Test
    fun anUploadTicksCommandUploadsTheTickFiles() {
        val app = RuntimeEnvironment.getApplication()
        val server = AppTests.backend { MockResponse().setBody("{}") }
        try {
            AppTests.online(app)
            WorkManagerTestInitHelper.initializeTestWorkManager(app)
            val tick = File(app.getDir("fil", Context.MODE_PRIVATE), "1.tick").apply { writeText("ticks") }
            val service = Robolectric.buildService(FirstCentralConnectPushMessageIntentService::class.java).create().get()
            service.onMessageReceived(RemoteMessage.Builder("app@push").addData("cmt_command", """{"name": "UPLOAD_TICKS"}""").build())
            AppTests.idleUntil { !tick.exists() }
            val upload = server.takeRequest()
            assertEquals("/mobile-upload/v1/upload?filename=1.tick", upload.path)
            assertEquals("ticks", upload.body.readUtf8())
        } finally {
            server.shutdown()
        }
    }
}
