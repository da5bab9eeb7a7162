package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.UploadRequest

/**
 * The upload pipeline: upload answers one request, uploadAll sends everything that is pending.
 */
interface SessionHandlerBase {
    suspend fun upload(state: UploadRequest, filesToUpload: UploadOptions?)

    suspend fun uploadAll()
}
