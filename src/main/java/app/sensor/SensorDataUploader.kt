/*
 * Sends a batch of heartbeats as one JSON body tagged with the current identity, read once per
 * call. The API service is resolved lazily, only when a request is actually sent.
 */
package app.sensor

import api.IdProvider
import dagger.Lazy
import com.google.gson.Gson
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.HeartbeatData
import com.dratetec.mobilesdk.sensorengine.internal.MissingIdentityException
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal class SensorDataUploader(
    private val apiServiceProvider: Lazy<HeartbeatApi>,
    private val idProvider: IdProvider,
    private val gson: Gson
) : HeartbeatProcessor {

    override suspend fun processHeartbeats(heartbeats: List<HeartbeatData>) {
        // An empty identity flow or a null first identity throws before any serialising or network
        // call.
        val deviceIdentifier = idProvider.observeIdentity().firstOrNull()?.id ?: throw MissingIdentityException()

        val jsonBody = gson.toJson(heartbeats).toRequestBody("application/json".toMediaType())

        // The media type is sent both as the explicit header argument and on the body.
        apiServiceProvider.get().sendHeartbeat("application/json", deviceIdentifier, jsonBody)
    }
}
