package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.DiagnosticTarget
import com.dratetec.mobilesdk.sensorengine.internal.FilterEngineDetector
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.PressureData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.Tuple
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.DataBatch
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.UploadChunk
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.UploadSession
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
import retrofit2.Retrofit
import sdk.IdInfo
import sdk.SdkRetryConfig
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class EngineSerializationTest {
    private val tupleSerializer = TupleSerializer(GsonBuilder().serializeNulls().create(), GsonBuilder().create())

    private fun values() = JsonObject().apply {
        addProperty("x", 1.5)
        addProperty("nan", Double.NaN)
        addProperty("inf", Double.POSITIVE_INFINITY)
    }

    /**
     * J35/J37: a tuple reaches the filter engine's tick file as JSON under its name, NaN and
     * infinities left out, and the tick file goes up to the back end through the tick-file uploader.
     */
    @Test
    fun tupleWrittenIntoTheEngineReachesTheBackEndInATickFile(): Unit = runBlocking {
        val backend = createTempDirectory().toFile()
        val server = BackendServer(0, backend, null)
        try {
            val dir = createTempDirectory().toFile()
            val engine = FilterEngine().apply { initialize(dir.path, dir.path, null) }
            TupleLogger(FilterEngineBridge(engine), tupleSerializer).write(EventBTuple("tap", values(), 7L))
            val client = OkHttpClient.Builder()
                .addInterceptor { it.proceed(it.request().newBuilder().header("X-Cmt-Api-Key", "key").build()) }.build()
            val api = Retrofit.Builder().baseUrl(server.url()).client(client).build().create(UploadApi::class.java)
            val io = object : DispatcherProvider2 {
                override fun getSdkDispatcher() = Dispatchers.IO
                override fun getSensorDispatcher() = Dispatchers.IO
                override fun getBackgroundDispatcher() = Dispatchers.IO
                override fun getMainDispatcher() = Dispatchers.IO
                override fun getDefaultDispatcher() = Dispatchers.IO
                override fun getIoDispatcher() = Dispatchers.IO
            }
            FileCleanupTask(io, TickFileStore(dir), TickFileUploader(api), object : SdkRetryConfig {}).readLatestSample()
            val sent = backend.resolve("uploads").listFiles()!!.single().readText()
            assertTrue(sent, sent.contains("\"type\":\"event\",\"data\":{\"type\":\"tap\",\"values\":{\"x\":1.5},\"ts\":7}"))
            assertEquals(0, dir.listFiles()!!.size)
        } finally {
            server.stop()
        }
    }

    private class NullKeeping(@Suppress("unused") val values: JsonObject, @Suppress("unused") val note: String?) :
        Tuple, Named, NullPreservingTuple {
        override fun name() = "keep"
    }

    @Test
    fun nullPreservingTupleKeepsNullsAndNaNAsNullButDropsInfinity() {
        assertEquals("{\"values\":{\"x\":1.5,\"nan\":null},\"note\":null}",
            tupleSerializer.formatTuple(NullKeeping(values(), null)))
    }

    private fun unpack(bytes: ByteArray) =
        MessagePack.newDefaultUnpacker(GZIPInputStream(bytes.inputStream())).unpackValue().asMapValue().map()
            .mapKeys { it.key.toString() }

    private fun row(bytes: ByteArray) = unpack(bytes)["batches"]!!.asArrayValue()[0].asMapValue().map()["data".toValue()]!!
        .asArrayValue()[0].asMapValue().map().mapKeys { it.key.toString() }

    private fun String.toValue() = org.msgpack.value.ValueFactory.newString(this)

    /** J37: a chunk is packed gzipped: with the default packer "NaN" strings become NaN doubles; the event-data packer writes the id fields whole and the rest as doubles. */
    @Test
    fun chunkIsGzippedMessagePackWithEachPackersNumberRules() {
        val chunk = UploadChunk(UploadSession("s1", "d1"), listOf(DataBatch("PressureData", listOf(PressureData(1_700L, 2f, "NaN", 3L)))))
        val serializer = ChunkSerializer(ConditionalJsonAdapter.ADAPTER_FACTORY, NanSafeStringPacker.defaultPacker)

        val byDefault = row(serializer.serialize(chunk, true))
        assertTrue(byDefault["trackingState"]!!.asFloatValue().toDouble().isNaN())
        assertEquals(ValueType.INTEGER, byDefault["timeUnixEpoch"]!!.valueType)
        assertEquals("s1", unpack(serializer.serialize(chunk, true))["session"]!!.asMapValue().map()["session_id".toValue()].toString())

        val byEventData = row(serializer.serialize(chunk, false))
        assertEquals(3L, byEventData["id"]!!.asIntegerValue().toLong())
        assertEquals(1_700.0, byEventData["timeUnixEpoch"]!!.asFloatValue().toDouble(), 0.0)
        assertEquals(2.0, byEventData["pressure"]!!.asFloatValue().toDouble(), 0.0)
        assertEquals("NaN", byEventData["trackingState"]!!.asStringValue().asString())
    }

    /** The config tuple as the engine writes it: the zone offset signed and zero-padded, a missing client id as UNKNOWN. */
    @Test
    fun configTupleCarriesTheSignedZoneOffsetAndTheSdkValues() {
        val config = RecordingConfiguration(FilterEngineDetector.UNIFIED, true, false, object : DiagnosticTarget {}, false, 50)
        val build = object : BuildInfo {
            override fun getSdkVersion() = 35
            override fun getAppId() = "app"
            override fun getVariant() = "release"
            override fun getBrand() = "brand"
            override fun getModel() = "model"
            override fun getManufacturer() = "maker"
            override fun getDevice() = "device"
            override fun getHardware() = "hw"
            override fun isEmulator() = false
            override fun isRooted() = false
            override fun getOsName() = "android"
            override fun getOsVersion() = "15"
        }
        val provider = DeviceConfigTupleProvider(
            { -19_800_000 },
            object : FilterEngineTimeProvider {
                override fun getClockMicros() = 5_000_000L
                override fun isEngineReady() = true
            },
            object : VersionInfo {
                override fun getAppVersion() = "7.3.0"
                override fun getBuildNumber() = "1"
                override fun getVersionCode() = "1"
            },
            { 24 }, build, { config },
            object : SdkSettingsSource {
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

    @Test
    fun timingStatsTruncateTheMeanAndTakeTheUpperMedian() {
        val stats = TimingStatsAggregator().aggregate(mapOf("fe" to listOf(4L, 1L, 3L, 2L)))
        assertEquals(mapOf("fe_mean" to 2L, "fe_median" to 3L, "fe_largest" to 4L, "fe_smallest" to 1L, "fe_count" to 4L), stats)
    }
}
