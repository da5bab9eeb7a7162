/*
 * Starts the flavour's push service under Robolectric against a MockWebServer on port 8480 and
 * feeds it a push with an analytics id, a message and a target view. The test waits until the back
 * end has seen the analytics report and the content fetch has filled the materials store, then
 * checks both.
 */
package com.talvario.enterprise.firstcentralconnect

import com.google.firebase.messaging.RemoteMessage
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.app.ServerContentRefreshService
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * A push that reaches the flavour's service is reported to the back end as received; one that
 * names a target view also brings the back end's content (the texts the screens and cards show).
 */
@RunWith(AppHostRunner::class)
class AppPushTest {
    @Test
    fun aReceivedPushIsReportedToTheBackEnd() {
        // Synchronized because the dispatcher runs on the mock server's threads while the test
        // polls from the main one.
        val reports = java.util.Collections.synchronizedList(mutableListOf<String>())
        val server = AppTests.backend { path ->
            if (path == "/mobile/v3/track_messaging_analytics_events") reports += path
            if (path == ServerContentRefreshService.CONTENT_URL) MockResponse().setBody("""[{"key": "EMISSIONS_SCALE_JSON_STRING", "text": "scale"}]""")
            else MockResponse().setBody("{}")
        }
        try {
            // Gives Robolectric's network the internet and validated capabilities before the push
            // arrives.
            AppTests.online(RuntimeEnvironment.getApplication())
            val service = Robolectric.buildService(FirstCentralConnectPushMessageIntentService::class.java).create().get()
            service.onMessageReceived(RemoteMessage.Builder("app@push").addData("message_analytics_id", "m-1").addData("message", "Hello")
                .addData("target_view", "TARGET_VIEW_DASHBOARD").build())
            AppTests.idleUntil { reports.isNotEmpty() && MarketingMaterialsManager.get(service).resolve("EMISSIONS_SCALE_JSON_STRING") != null }
            assertEquals("scale", MarketingMaterialsManager.get(service).resolve("EMISSIONS_SCALE_JSON_STRING")!!.text)
            // takeRequest blocks for the next recorded request; requests are taken in order until
            // the analytics report turns up.
            val report = generateSequence { server.takeRequest() }.first { it.path == "/mobile/v3/track_messaging_analytics_events" }.body.readUtf8()
            assertTrue(report.contains("PUSH_NOTIFICATION_RECEIVED") && report.contains("Hello"))
        } finally {
            // Frees the port for later tests.
            server.shutdown()
        }
    }
}
