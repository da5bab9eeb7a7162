/*
 * Runs the batch uploader against the real engine database, which holds three stored pressure
 * rows, and a fake report API. The fake decodes each compressed body back into JSON and keeps it.
 * The first test checks how the rows are split, the session and device fields, and that the sent
 * rows are gone. The second shows that a failed call leaves every row stored.
 */
package app.sensor

import app.sensor.storage.StorageBindings
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.PressureData
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.ByteRequestBody
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.TableGroup
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.msgpack.core.MessagePack
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.IdInfo

/** The engine's stored rows go up in reports of at most the group's maxSize rows a table. */
@RunWith(RobolectricTestRunner::class)
class DataUploadTest {
    private val database = StorageBindings.database(RuntimeEnvironment.getApplication(), ModuleProvider(27).get() as ItemListSource)
    private val reports = mutableListOf<JsonObject>()
    private var fails = false

    private val api = object : ReportApi {
        override suspend fun uploadReport(byteRequestBody: ByteRequestBody, contentType: String, contentEncoding: String, networkType: String,
            deviceId: String, userAgent: String?, language: String, schemaVersion: Int): JsonObject {
            // When fails is set, every call throws before reading the body, which acts as a
            // network failure.
            if (fails) throw IOException("offline")
            // The body is written into an okio Buffer, gunzipped and decoded as one MessagePack
            // value. Its JSON text is then parsed into a JsonObject for the assertions.
            val bytes = Buffer().also { byteRequestBody.writeTo(it) }.readByteArray()
            reports += JsonParser.parseString(MessagePack.newDefaultUnpacker(GZIPInputStream(bytes.inputStream())).unpackValue().toJson()).asJsonObject
            return JsonObject()
        }
    }

    private fun upload() = runBlocking {
        val client = ReportUploadClient(api, { flowOf(IdInfo("device-7", "user")) }, ChunkSerializer(ConditionalJsonAdapter.ADAPTER_FACTORY,
            NanSafeStringPacker.defaultPacker), true, "WIFI", 11)
        val uploader = DatabaseBatchUploader(database, client)
        // Collection is sequential, so each batch is uploaded before the next one is fetched, all
        // inside one runBlocking. GyroscopeData has no rows here.
        uploader.getBatches(TableGroup(listOf("PressureData", "GyroscopeData"), 2, true)).collect { uploader.upload(it) }
    }

    /**
     * Counts the stored pressure rows in the range from 10 to Long.MAX_VALUE; the inserted times
     * of 1,000 to 3,000 all lie in that range.
     */
    private fun stored() = runBlocking { database.pressureDao().getBetween(10, Long.MAX_VALUE) }.size

    init {
        // This runs in init, so each test instance starts with three rows at times 1,000, 2,000
        // and 3,000.
        runBlocking { database.pressureDao().insertAll((1..3).map { PressureData(it * 1_000L, 1013f, "UNKNOWN", 0L) }) }
    }

    @After
    fun close() = database.close()

    @Test
    fun theGroupsMaxSizeSplitsTheRowsIntoReportsOfOneSessionAndTheSentRowsAreRemoved() {
        upload()
        // Worked numbers: 3 rows with a maximum of 2 give one report of 2 rows and one of 1, each
        // with exactly one batch.
        assertEquals(listOf(2, 1), reports.map { it["batches"].asJsonArray.single().asJsonObject["data"].asJsonArray.size() })
        assertEquals(1, reports.map { it["session"].asJsonObject["session_id"].asString }.distinct().size)
        assertEquals("device-7", reports[0]["session"].asJsonObject["device_id"].asString)
        assertEquals(0, stored())
    }

    @Test
    fun aFailedReportKeepsTheRows() {
        fails = true
        // The IOException passes out through runBlocking, and all three rows are still stored
        // afterwards.
        assertThrows(IOException::class.java) { upload() }
        assertEquals(3, stored())
    }
}
