/*
 * Signs a driver in through CmtCore against a local back-end stub, then drives the push service's
 * token and message handlers and checks what the stub and WorkManager hold afterwards. The stub
 * keeps its whole state in state.json under a temporary directory, so the local state() re-parses
 * that file on every call and each poll sees the stub's latest writes. The test WorkManager holds
 * the scheduled fetch until its test driver reports the constraints met. The stub is stopped in
 * finally, whether or not an assertion fails.
 */
package com.talvario.enterprise.firstcentralconnect

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.talvario.mobilesdk.core.api.CmtCore
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.sdk.UserManager
import com.talvario.sdk.types.AwsTokens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Files

/**
 * A new-results push schedules the drive-list fetch, which WorkManager runs once a network
 * is there; a new push token goes up with the device's settings.
 */
@RunWith(AppHostRunner::class)
class NewResultsTest {
    @Test
    fun aNewResultsPushFetchesTheDrivesWhenTheNetworkIsThere() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val dir = Files.createTempDirectory("backend").toFile()
        val server = BackendServer(8480, dir, File("stubs/backend/seed.json"))
        fun state() = JsonParser.parseString(File(dir, "state.json").readText()).asJsonObject
        try {
            AppTests.online(app)
            // Initialised before any work is scheduled, so the push's work lands in the test
            // WorkManager, where its constraints wait for the test driver.
            WorkManagerTestInitHelper.initializeTestWorkManager(app)
            val driver = UserIdentifier.Email("driver@example.com")
            CmtCore.authenticationManager.requestPin(driver)
            // The PIN is read from the stub's pins map under "email:" plus the address, which the
            // requestPin call above fills, so that call must come first.
            CmtCore.authenticationManager.login(driver, state()["pins"].asJsonObject["email:driver@example.com"].asString)
            AppTests.idleUntil { UserManager.get(app).isAuthenticated }

            val service = Robolectric.buildService(FirstCentralConnectPushMessageIntentService::class.java).create().get()
            service.onNewToken("token-1")
            // The safe calls make the poll return false, not throw, while device_settings is still
            // absent for user "1".
            AppTests.idleUntil { state()["users"].asJsonObject["1"].asJsonObject["device_settings"]?.toString()?.contains("\"push_token\":\"token-1\"") == true }
            service.onMessageReceived(RemoteMessage.Builder("app@push").setCollapseKey("NEW_RESULTS").addData("message", "New scores").build())
            val workManager = WorkManager.getInstance(app)
            // single() fails the test if the unique name holds no work or more than one entry.
            val work = workManager.getWorkInfosForUniqueWork("FetchNewResultsWorker").get().single()
            assertEquals(WorkInfo.State.ENQUEUED, work.state)
            // Marking the constraints met stands in for the network arriving; the next line reads
            // the state straight away, with no idling in between.
            WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)

            assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(work.id).get()!!.state)
            // The access key the client holds must equal the one the stub stores for user "1".
            assertEquals(state()["users"].asJsonObject["1"].asJsonObject["aws_tokens"].asJsonObject["access_key_id"].asString, AwsTokens.get().accessKeyId)
        } finally {
            server.stop()
        }
    }
}
