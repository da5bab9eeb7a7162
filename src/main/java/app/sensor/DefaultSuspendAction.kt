package app.sensor

import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import api.IdProvider
import app.sensor.storage.StorageBindings
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.TableGroup
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The engine's data uploader: sends the rows stored in the engine's database to its server, table
 * group by table group, each group's batches as reports of one upload session, and drops the rows
 * sent. Nothing stored, nothing sent; a failed report ends the upload and keeps its rows.
 */
class DefaultSuspendAction(private val environment: SdkEnvironment) : SuspendAction {
    override suspend fun execute() {
        val environment = environment as DefaultEnvironment
        // The engine is created before the host starts it: until then there is no server to send
        // to, and the rows wait for the next upload.
        if (environment.initData == null) return
        val component = environment.component
        val context = component.appContext
        // The engine's creation and its daily work both upload: one at a time, so that no rows go
        // up twice.
        uploading.withLock {
            val database = StorageBindings.database(context, ModuleProvider(27).get() as ItemListSource)
            try {
                val api = environment.engineApi(ReportApi::class.java)
                val networkType = PhoneStateProvider(NetworkTypeDetector(context.getSystemService(ConnectivityManager::class.java),
                    context.getSystemService(TelephonyManager::class.java)), PermissionChecker2(context)).currentState().name
                // The rows go up in the schema of the database that holds them.
                val schemaVersion = database.openHelper.readableDatabase.version
                val serializer = ChunkSerializer(ConditionalJsonAdapter.ADAPTER_FACTORY, NanSafeStringPacker.defaultPacker)
                for (group in TABLE_GROUPS) {
                    val client = ReportUploadClient(api, component.deviceSettings as IdProvider, serializer,
                        group.useFixedFloatEncodingPacker, networkType, schemaVersion)
                    val uploader = DatabaseBatchUploader(database, client)
                    uploader.getBatches(group).collect { uploader.upload(it) }
                }
            } finally {
                database.close()
            }
        }
    }

    companion object {
        private val uploading = Mutex()

        /**
         * The engine's tables that go up as reports (the heartbeats go up on their own), in two
         * groups: the motion sensors' samples, packed as fixed floats, and the other records. A
         * group's maxSize is the most rows of each table that one report carries.
         */
        val TABLE_GROUPS = listOf(
            TableGroup(listOf("AccelerometerData", "GravityData", "GyroscopeData", "MagnetometerData", "PressureData",
                "QuaternionData", "UserAccelerationData"), 1000, true),
            TableGroup(listOf("ActivityData", "EventData", "GeofenceData", "InfractionData", "LocationData",
                "SignificantMotionData", "StateData"), 500, false),
        )
    }
}
