package app.sensor

import api.IdProvider
import com.dratetec.mobilesdk.sensorengine.internal.MissingIdentityException
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.ByteRequestBody
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.DataBatch
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.UploadChunk
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.UploadPoints
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.UploadSession
import java.util.Locale
import kotlinx.coroutines.flow.firstOrNull

/**
 * Sends each list of batches to the engine's server as one report: a chunk of this client's
 * upload session (begun with the first report, under the device's id), gzipped MessagePack from
 * [serializer], with the fixed float encoding of the event-data packer or the default packer.
 */
class ReportUploadClient(
    private val api: ReportApi,
    private val idProvider: IdProvider,
    private val serializer: ChunkEncoder,
    private val fixedFloatEncoding: Boolean,
    private val networkType: String,
    private val schemaVersion: Int,
) : UploadClient, ChunkBuilder {
    private var session: UploadSession? = null

    override suspend fun buildChunk(dataBatches: List<DataBatch>, uploadSession: UploadSession) = UploadChunk(uploadSession, dataBatches)

    override suspend fun uploadBatches(batches: List<DataBatch>): UploadPoints {
        val session = session ?: UploadSession(RandomIdGenerator().label,
            idProvider.observeIdentity().firstOrNull()?.id ?: throw MissingIdentityException()).also { session = it }
        val body = ByteRequestBody(serializer.serialize(buildChunk(batches, session), !fixedFloatEncoding))
        api.uploadReport(body, "application/x-msgpack", "gzip", networkType, session.deviceId,
            System.getProperty("http.agent"), Locale.getDefault().toLanguageTag(), schemaVersion)
        return UploadPoints(batches.associate { it.tableName to it.data.size })
    }
}
