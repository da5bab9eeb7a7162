package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.internal.network.impact.ImpactApiModel
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The crash server's intake of the impacts a device detected.
 */
interface TriageServiceApi {
    @POST("crash/v1/devices/{deviceId}/impacts")
    suspend fun uploadImpact(@Path("deviceId") deviceId: String, @Body impact: ImpactApiModel)
}
