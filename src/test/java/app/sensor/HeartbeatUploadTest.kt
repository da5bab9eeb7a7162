/*
 * These tests cover the two ends of heartbeats: the uploader that sends them and the manager that
 * stores them. A fake API keeps the arguments of its one call, and a small helper wraps any flow
 * of ids as an id provider. The uploader tests parse the sent body back into JSON, or check that
 * nothing was sent when no identity ever arrives. The manager test feeds a mixed flow of requests,
 * refreshes it twice around a switch-off, and checks which reasons reached the fake store.
 */
package app.sensor

import api.IdProvider
import com.dratetec.mobilesdk.sensorengine.internal.HeartbeatReason
import com.dratetec.mobilesdk.sensorengine.internal.MissingIdentityException
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.Persisted
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.HeartbeatData
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import sdk.IdInfo
import dagger.Lazy as Provider

class HeartbeatUploadTest {
    /**
     * Holds the arguments of a single send so the test can check them after the call returns.
     */
    private class Sent(val contentType: String, val deviceId: String, val body: RequestBody)

    /**
     * Stays null until the fake API is called, which is what lets the missing-identity test prove
     * that nothing went out.
     */
    private var sent: Sent? = null

    private val api = object : HeartbeatApi {
        override suspend fun sendHeartbeat(contentType: String, deviceId: String, body: RequestBody) {
            sent = Sent(contentType, deviceId, body)
        }
    }

    private fun ids(flow: Flow<IdInfo>) = object : IdProvider {
        override fun observeIds() = flow
    }

    /**
     * All values are fixed except the reason, which is the fourth argument. The third, 0.5f, is
     * the value the first test reads back as battery_level.
     */
    private fun heartbeat(reason: String = "DAILY") = HeartbeatData(
        "1.0", 0, 0.5f, reason, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, "2.0",
        1_000L, 60, "UNKNOWN", "v1", null, null, null, null, "14", "Pixel", "phone", null, 0L,
    )

    @Test
    fun heartbeatsGoUpAsJsonUnderTheDeviceId() = runBlocking {
        // The id flow yields one IdInfo, and its first field, "device-7", is the device id the
        // request is sent under.
        SensorDataUploader(Provider { api }, ids(flowOf(IdInfo("device-7", "user-1"))), Gson())
            .processHeartbeats(listOf(heartbeat()))
        val request = sent!!
        assertEquals("device-7", request.deviceId)
        assertEquals("application/json", request.contentType)
        // The body is written into an okio buffer and read as UTF-8. A list of one heartbeat
        // yields a JSON array with one object.
        val json = JsonParser.parseString(Buffer().also { request.body.writeTo(it) }.readUtf8()).asJsonArray
        assertEquals("DAILY", json[0].asJsonObject["reason"].asString)
        // A delta of zero works here because 0.5 is exact in both float and double.
        assertEquals(0.5, json[0].asJsonObject["battery_level"].asDouble, 0.0)
    }

    @Test
    fun withoutAnIdentityNothingIsSent() = runBlocking {
        try {
            // The empty flow never yields an id, so the uploader throws before the API is reached.
            SensorDataUploader(Provider { api }, ids(emptyFlow()), Gson()).processHeartbeats(listOf(heartbeat()))
            fail("no identity must fail the upload")
        } catch (expected: MissingIdentityException) {
        }
        assertNull(sent)
    }

    @Test
    fun theHeartbeatManagerStoresOnlyTheHeartbeatsAskedForWhileSwitchedOn() = runBlocking {
        val stored = mutableListOf<String>()
        val store = object : PersistenceWriter {
            override suspend fun writePersisted(persisted: Persisted) { stored += (persisted as HeartbeatData).reason }
            override suspend fun writeRecord(dataStoreConfig: DataStoreConfig) {}
        }
        // The flow mixes two heartbeat requests with a plain string. Only the two heartbeats
        // should end up in the store.
        val asked = flowOf(Heartbeat(HeartbeatReason.POWERED), "a state", Heartbeat(HeartbeatReason.FIRST_LAUNCH))
        // The builder ignores its other two arguments and turns the reason's text into the stored
        // record's reason.
        val manager = HeartbeatManagerImpl({ asked }, { reason, _, _ -> heartbeat(reason.toString()) }, store)
        manager.refresh()
        // After switching off, the second refresh stores nothing, so the list holds only the two
        // reasons from the first refresh.
        manager.setEnabled(false)
        manager.refresh()
        assertEquals(listOf("POWERED", "FIRST_LAUNCH"), stored)
    }
}
