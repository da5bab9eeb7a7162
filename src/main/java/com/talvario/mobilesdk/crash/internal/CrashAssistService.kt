/*
 * Retrofit turns each annotated suspend method into an HTTP call against the base URL. It fills
 * the {deviceId} and {crashId} path segments from the parameters and encodes bodies with the
 * Retrofit instance's converter.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.internal.network.crashassist.model.CrashApiModel
import com.talvario.mobilesdk.crash.internal.network.crashassist.model.CrashConfirmationRequest
import com.talvario.mobilesdk.crash.internal.network.crashassist.model.CrashFeedbackRequest
import com.talvario.mobilesdk.crash.internal.network.crashassist.model.PollingConfigurationApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The crash server's crash endpoints, per device.
 */
interface CrashAssistService {
    /**
     * A non-2xx response makes this suspend call throw rather than return an empty list.
     */
    @GET("crash/v1/devices/{deviceId}/crashes")
    suspend fun getCrashes(@Path("deviceId") deviceId: String): List<CrashApiModel>

    /**
     * Path values bind by name, so crashId coming before deviceId in the parameter list does not
     * matter.
     */
    @POST("crash/v1/devices/{deviceId}/crashes/{crashId}/feedback")
    suspend fun submitFeedback(
        @Path("crashId") crashId: String,
        @Path("deviceId") deviceId: String,
        @Body body: CrashFeedbackRequest,
    )

    @POST("crash/v1/devices/{deviceId}/crashes/{crashId}/confirmation")
    suspend fun submitConfirmation(
        @Path("crashId") crashId: String,
        @Path("deviceId") deviceId: String,
        @Body body: CrashConfirmationRequest,
    )

    @GET("crash/v1/devices/{deviceId}/polling")
    suspend fun getPollingConfiguration(@Path("deviceId") deviceId: String): PollingConfigurationApiModel
}
