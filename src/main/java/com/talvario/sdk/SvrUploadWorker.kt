/*
 * Background job that sends one SVR alert to the app server. It rebuilds the alert from the
 * worker's input data (MAC, timestamp, beacon type and an optional JSON location) and sends it
 * with AppServerSVRTask. The outcome is mapped onto WorkManager results: success, permanent
 * failure for 4xx responses, and retry for anything else.
 */
package com.talvario.sdk

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.talvario.sdk.internal.types.NetworkResultStatus
import com.talvario.sdk.internal.types.SvrAlert
import com.talvario.sdk.internal.types.SvrBeaconType
import com.talvario.sdk.tuple.Location
import com.talvario.sdk.util.GsonHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

class SvrUploadWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Failure rather than retry, so WorkManager will not run this job again.
        if (!Sdk.isInitialized()) {
            Log.w(TAG, "SDK is not initialized")
            return Result.failure()
        }

        val macAddress = inputData.getString("mac")
        // Missing values fall back to -1 for the timestamp and the beacon type, and to null for
        // the MAC.
        val timestamp = inputData.getLong("ts", -1L)
        val beaconType = inputData.getInt("beacon", -1)
        val location: Location? =
            inputData.getString("location")?.let {
                try {
                    val typeToken = object : TypeToken<Location>() {}
                    // Parsed as Any and then cast, so JSON that does not yield a Location gives
                    // null instead of an exception. Malformed JSON is caught below and also gives
                    // null, and the alert is still sent without a location.
                    val obj = GsonHelper.getGson().fromJson<Any>(it, typeToken.type)
                    obj as? Location
                } catch (e: JsonSyntaxException) {
                    CLog.e(TAG, "Failed to parse location $it", e)
                    null
                }
            }

        val svrAlert =
            SvrAlert(
                timestamp,
                macAddress,
                location,
                SvrBeaconType.getBeaconType(beaconType),
            )
        CLog.i(
            TAG,
            "doWork ts=$timestamp mac=$macAddress loc=$location beaconType=${SvrBeaconType.getBeaconType(beaconType)} sending $svrAlert  Worker started with id: $id",
        )
        var task = AppServerSVRTask(applicationContext, svrAlert)
        val status = task.makeRequest()
        CLog.v(TAG, "status=$status code=${task.code}")
        return if (status == NetworkResultStatus.SUCCESS) {
            Result.success()
        } else if (task.code in 400..499) {
            CLog.w(TAG, "sent $svrAlert rejected, code=${task.code}")
            Result.failure()
        } else {
            CLog.i(
                TAG,
                "send $svrAlert transient network error, code=${task.code}",
            )
            Result.retry()
        }
    }

    /**
     * Throws unless SvrNotification has been set up before the worker is run in the foreground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo =
        SvrNotification.get()?.getForegroundInfo()
            ?: throw IllegalStateException(
                "SvrNotificationProvider was not configured prior to the Worker execution"
            )

    private companion object {
        const val TAG = "SvrUploadWorker"
    }
}
