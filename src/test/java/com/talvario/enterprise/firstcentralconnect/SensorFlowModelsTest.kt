/*
 * Seeds the back-end stub's state with an SDK config that names three SensorFlow models, and
 * writes weight files for only two of them. After sign-in it waits for all three downloads queued
 * under ModelDownloadJob's unique work name to finish, then checks that two succeeded and one
 * failed, and which model files ended up in the app's no-backup directory.
 */
package com.talvario.enterprise.firstcentralconnect

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dratetec.mobilesdk.sensorengine.internal.ModelDownloadJob
import com.google.gson.JsonParser
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendServer

/**
 * The server's SensorFlow settings, fetched at sign-in, name the models SensorFlow needs; it asks for
 * each one, and the engine downloads it from the server and stores it in SensorFlow's data directory. A
 * model the server lacks fails its download and stores nothing.
 */
@RunWith(AppHostRunner::class)
class SensorFlowModelsTest {
    @Test
    fun theModelsNamedInTheServersSensorFlowSettingsAreDownloadedAndStoredAfterSignIn() {
        val dir = Files.createTempDirectory("backend").toFile()
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed["documents"].asJsonObject.add("mobile/v3/get_sdk_config", JsonParser.parseString("""{"sensorflow_config_json": {"models": [
            {"type": "sensorflow", "name": "crash", "version": "3"}, {"type": "sensorflow", "name": "mode", "version": "1"},
            {"type": "sensorflow", "name": "speed", "version": "2"}]}}"""))
        File(dir, "state.json").writeText(seed.toString())
        // The stub's files follow models/sensorflow/name/version; no file is written for speed
        // version 2, so that download is the one expected to fail.
        File(dir, "models/sensorflow/crash/3").apply { parentFile.mkdirs() }.writeText("crash weights")
        File(dir, "models/sensorflow/mode/1").apply { parentFile.mkdirs() }.writeText("mode weights")
        val server = BackendServer(8480, dir, null)
        try {
            val activity = AppTests.startMain()
            AppTests.online(activity)
            AppTests.logIn(activity) { AppTests.issuedPin(dir) }
            val downloads = { WorkManager.getInstance(activity).getWorkInfosForUniqueWork(ModelDownloadJob.WORK_NAME).get() }
            // Waiting on the count alone could pass before the failing download ends, hence the
            // check that every entry is finished too.
            AppTests.idleUntil { downloads().size == 3 && downloads().all { it.state.isFinished } }

            // sorted() orders by enum position, where SUCCEEDED comes before FAILED, so the check
            // does not depend on the order WorkManager returns the entries.
            assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED), downloads().map { it.state }.sorted())
            val models = File(activity.noBackupFilesDir, "com.talvario.sdk.sensorflow")
            // Each model is stored as name-version.model with its content unchanged, for example
            // crash version 3 as crash-3.model.
            assertEquals("crash weights", File(models, "crash-3.model").readText())
            assertEquals("mode weights", File(models, "mode-1.model").readText())
            assertFalse(File(models, "speed-2.model").exists())
        } finally {
            server.stop()
        }
    }
}
