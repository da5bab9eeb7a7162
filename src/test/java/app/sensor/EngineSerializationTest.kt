/*
 * Checks how the engine turns its data into what it sends: tuples to JSON through TupleSerializer,
 * and upload chunks to gzipped MessagePack through ChunkSerializer. It also covers the config
 * tuple, the heartbeat and the timing statistics. The first test runs end to end: TupleLogger
 * writes a tuple into a real FilterEngine's tick file, FileCleanupTask hands that file to
 * TickFileUploader, and the test reads what a local BackendServer received. The other tests build
 * each object from fixed clocks, device info and settings, then compare the serialized output
 * field by field.
 */
package app.sensor

import android.location.LocationManager
import com.dratetec.mobilesdk.sensorengine.internal.DiagnosticTarget
import com.dratetec.mobilesdk.sensorengine.internal.FilterEngineDetector
import com.dratetec.mobilesdk.sensorengine.internal.HeartbeatReason
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.PressureData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.Tuple
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.DataBatch
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.UploadChunk
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.UploadSession
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.talvario.FilterEngine.FilterEngine
import java.util.zip.GZIPInputStream
import kotlin.io.path.createTempDirectory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.msgpack.core.MessagePack
import org.msgpack.value.ValueType
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import sdk.IdInfo
import sdk.SdkRetryConfig
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class EngineSerializationTest {
    /**
     * Two Gson instances, one that writes nulls and one that does not. The NullKeeping test shows
     * that nulls survive for a NullPreservingTuple.
     */
    private val tupleSerializer = TupleSerializer(GsonBuilder().serializeNulls().create(), GsonBuilder().create())

    /**
     * One finite value, one NaN and one positive infinity. Each test checks which of the three a
     * serializer keeps.
     */
    private fun values() = JsonObject().apply {
        addProperty("x", 1.5)
        addProperty("nan", Double.NaN)
        addProperty("inf", Double.POSITIVE_INFINITY)
    }

    /**
     * A tuple reaches the filter engine's tick file as JSON under its name, NaN and
     * infinities left out, and the tick file goes up to the back end through the tick-file uploader.
     */
    @Test
    fun tupleWrittenIntoTheEngineReachesTheBackEndInATickFile(): Unit = runBlocking {
        val backend = createTempDirectory().toFile()
        // Port 0 lets the server take any free port; server.url gives the actual address. Received
        // bodies land in the backend directory's uploads folder.
        val server = BackendServer(0, backend, null)
        try {
            val dir = createTempDirectory().toFile()
            // The engine writes its tick files into dir, which TickFileStore reads from below.
            val engine = FilterEngine().apply { initialize(dir.path, dir.path, null) }
            TupleLogger(FilterEngineBridge(engine), tupleSerializer).write(EventBTuple("tap", values(), 7L))
            // Adds an API key header to every request the uploader makes.
            val client = OkHttpClient.Builder()
                .addInterceptor { it.proceed(it.request().newBuilder().header("X-Cmt-Api-Key", "key").build()) }.build()
            val api = Retrofit.Builder().baseUrl(server.url()).client(client).build().create(UploadApi::class.java)
            val io = dispatchersOf(Dispatchers.IO)
            // readLatestSample uploads the waiting tick file and then removes it, which the
            // empty-directory check confirms.
            FileCleanupTask(io, TickFileStore(dir), TickFileUploader(api), object : SdkRetryConfig {}).readLatestSample()
            val sent = backend.resolve("uploads").listFiles()!!.single().readText()
            // The tuple arrives wrapped as an event with its name, its values and ts 7. Only x
            // remains among the values, because NaN and infinity were dropped.
            assertTrue(sent, sent.contains("\"type\":\"event\",\"data\":{\"type\":\"tap\",\"values\":{\"x\":1.5},\"ts\":7}"))
            assertEquals(0, dir.listFiles()!!.size)
        } finally {
            server.stop()
        }
    }

    /**
     * The properties are read only by Gson's reflection, hence the unused suppressions.
     * Implementing NullPreservingTuple is what changes the serializer's null handling.
     */
    private class NullKeeping(@Suppress("unused") val values: JsonObject, @Suppress("unused") val note: String?) :
        Tuple, Named, NullPreservingTuple {
        override fun name() = "keep"
    }

    @Test
    fun nullPreservingTupleKeepsNullsAndNaNAsNullButDropsInfinity() {
        // x is kept, NaN is written as null, infinity is dropped, and the null note stays as null.
        assertEquals("{\"values\":{\"x\":1.5,\"nan\":null},\"note\":null}",
            tupleSerializer.formatTuple(NullKeeping(values(), null)))
    }

    /**
     * Undoes the chunk format: it gunzips, unpacks one MessagePack map and turns the keys into
     * strings for lookup.
     */
    private fun unpack(bytes: ByteArray) =
        MessagePack.newDefaultUnpacker(GZIPInputStream(bytes.inputStream())).unpackValue().asMapValue().map()
            .mapKeys { it.key.toString() }

    /**
     * Picks out the first row, batches[0].data[0], keyed by plain strings in the same way.
     */
    private fun row(bytes: ByteArray) = unpack(bytes)["batches"]!!.asArrayValue()[0].asMapValue().map()["data".toValue()]!!
        .asArrayValue()[0].asMapValue().map().mapKeys { it.key.toString() }

    private fun String.toValue() = org.msgpack.value.ValueFactory.newString(this)

    /** A chunk is packed gzipped, rows under their columns' names: with the default packer "NaN" strings become NaN doubles; the event-data packer writes the id and time fields whole and the rest as doubles. */
    @Test
    fun chunkIsGzippedMessagePackWithEachPackersNumberRules() {
        // One PressureData row with time 1700, pressure 2f, tracking state "NaN" as a string, and
        // id 3.
        val chunk = UploadChunk(UploadSession("s1", "d1"), listOf(DataBatch("PressureData", listOf(PressureData(1_700L, 2f, "NaN", 3L)))))
        val serializer = ChunkSerializer(ConditionalJsonAdapter.ADAPTER_FACTORY, NanSafeStringPacker.defaultPacker)

        // With true, the row's "NaN" string is packed as a float NaN, while the epoch time stays
        // an integer.
        val byDefault = row(serializer.serialize(chunk, true))
        assertTrue(byDefault["tracking_state"]!!.asFloatValue().toDouble().isNaN())
        assertEquals(ValueType.INTEGER, byDefault["time_unix_epoch"]!!.valueType)
        // The session id sits in the top-level session map, outside the batches.
        assertEquals("s1", unpack(serializer.serialize(chunk, true))["session"]!!.asMapValue().map()["session_id".toValue()].toString())

        // With false, id and time come back as integers, pressure as the double 2.0, and the "NaN"
        // string unchanged.
        val byEventData = row(serializer.serialize(chunk, false))
        assertEquals(3L, byEventData["id"]!!.asIntegerValue().toLong())
        assertEquals(1_700L, byEventData["time_unix_epoch"]!!.asIntegerValue().toLong())
        assertEquals(2.0, byEventData["pressure"]!!.asFloatValue().toDouble(), 0.0)
        assertEquals("NaN", byEventData["tracking_state"]!!.asStringValue().asString())
    }

    /**
     * One flag drives both isAtLeastS and isAtLeastQ, so a test picks the older or newer API path
     * with one value.
     */
    private fun buildInfo(atLeastQAndS: Boolean) = object : BuildInfo {
        override fun getSdkVersion() = 35
        override fun getAppId() = "app"
        override fun getVariant() = "release"
        override fun getBrand() = "brand"
        override fun getModel() = "model"
        override fun getManufacturer() = "maker"
        override fun getDevice() = "device"
        override fun getHardware() = "hw"
        override fun isAtLeastS() = atLeastQAndS
        override fun isAtLeastQ() = atLeastQAndS
        override fun getOsName() = "android"
        override fun getOsVersion() = "15"
    }

    private val version = object : VersionInfo {
        override fun getAppVersion() = "7.3.0"
        override fun getBuildNumber() = "1"
        override fun getVersionCode() = "1"
    }

    /** The config tuple as the engine writes it: the zone offset signed and zero-padded, a missing client id as UNKNOWN. */
    @Test
    fun configTupleCarriesTheSignedZoneOffsetAndTheSdkValues() {
        val config = RecordingConfiguration(FilterEngineDetector.UNIFIED, true, false, object : DiagnosticTarget {}, false, 50)
        // An offset of -19,800,000 ms is -5.5 hours, written as -05:30. A clock of 5,000,000 µs
        // appears as ts 5000.
        val provider = DeviceConfigTupleProvider(
            { -19_800_000 },
            object : FilterEngineTimeProvider {
                override fun getClockMicros() = 5_000_000L
                override fun isEngineReady() = true
            },
            version, { 24 }, buildInfo(false), { config },
            object : SdkSettingsSource {
                // Every id is null and no id info is present, and client_id comes out as UNKNOWN.
                override fun getId(): String? = null
                override fun getSecondaryId(): String? = null
                override fun hasIdInfo() = false
                override fun getIdInfo(): IdInfo? = null
                override fun getInstallId(): String? = null
            },
            { MutableStateFlow(mapOf("upload_wifi_only" to true)) })
        val json = tupleSerializer.formatTuple(provider.configTuple)
        assertTrue(json, json.startsWith("{\"config\":{\"config_version\":\"1\",\"upload_wifi_only\":true},\"client_id\":\"UNKNOWN\",\"time_zone\":\"-05:30\",\"app_version\":\"7.3.0\""))
        assertTrue(json, json.endsWith("\"ts\":5000,\"variant\":\"unified\",\"enabled\":1,\"debug\":0}"))
    }

    /** The heartbeat's flags are 1 or 0, -1 where not checked; a missing error code is sent as UNKNOWN. */
    @Test
    fun heartbeatFlagsFollowTheDeviceItsPermissionsAndItsProviders() {
        // Only activity recognition and SMS are granted, so those flags are 1, while Bluetooth and
        // phone calls are 0.
        val granted = setOf("android.permission.ACTIVITY_RECOGNITION", "android.permission.READ_SMS")
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // Turns off the network location provider, which the heartbeat reports as wifi_loc 0.
        shadowOf(locationManager).setProviderEnabled("network", false)
        val time = object : TimeProvider3 {
            // 12,999 ms comes out as time_unix_epoch 12, so the heartbeat uses whole seconds and
            // drops the remainder.
            override fun currentMillis() = 12_999L
            override fun currentNanos() = 0L
            override fun elapsedRealtime() = 0L
            override fun elapsedRealtimeNanos() = 0L
            override fun encodeTimestamp(timestamp: Long) = timestamp
            override fun offsetHours(timestamp: Long) = 0
            override fun offsetMillis(timestamp: Long) = 0
            override fun zoneId() = "UTC"
            override fun zoneName() = "UTC"
        }
        val battery = object : SensorStatus {
            override fun isActive() = true
            override fun getLevel() = 0.5f
        }
        // Location authorized when in use is reported as gps_loc 2. buildInfo(true) puts the
        // device on the newer-API checks.
        val heartbeat = HeartbeatDataBuilder(time, { it in granted }, locationManager, { GpsState.LOCATION_AUTHORIZED_WHEN_IN_USE },
            buildInfo(true), { true }, { null }, { null }, version, battery, { true })
            .createHeartbeat(HeartbeatReason.POWERED, null, null)
        val json = Gson().toJsonTree(heartbeat).asJsonObject
        // Every field is read as a string, so the check holds whether the flags are serialized as
        // numbers or as strings.
        assertEquals(listOf("POWERED", "1", "0", "2", "0", "0", "1", "1", "12", "UNKNOWN"),
            listOf("reason", "activity_perm", "bluetooth_perm", "gps_loc", "wifi_loc", "phone_call_perm", "sms_perm", "powered", "time_unix_epoch", "tracking_state")
                .map { json[it].asString })
    }

    @Test
    fun timingStatsTruncateTheMeanAndTakeTheUpperMedian() {
        // The samples 4, 1, 3, 2 sort to 1, 2, 3, 4. The mean of 10/4 = 2.5 truncates to 2, and of
        // the middle pair 2 and 3, the upper one, 3, is taken as the median.
        val stats = TimingStatsAggregator().aggregate(mapOf("fe" to listOf(4L, 1L, 3L, 2L)))
        assertEquals(mapOf("fe_mean" to 2L, "fe_median" to 3L, "fe_largest" to 4L, "fe_smallest" to 1L, "fe_count" to 4L), stats)
    }
}
