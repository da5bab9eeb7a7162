/*
 * Retrofit endpoints that CrashWorkRepository calls on its dispatcher. After each POST it fetches
 * the device's requests again.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.internal.network.roadside.RoadsideRequestApiModel
import com.talvario.mobilesdk.crash.internal.network.roadside.RoadsideServiceApiModel
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The crash server's roadside help: the services offered to a device, its requests, and new tow
 * and EMS requests for a crash.
 */
interface RoadsideServiceApi {
    /**
     * Retrofit URL-encodes the path values. A non-2xx response throws HttpException instead of
     * returning a list.
     */
    @GET("crash/v1/devices/{deviceId}/roadside/services")
    suspend fun getServices(@Path("deviceId") deviceId: String): List<RoadsideServiceApiModel>

    @GET("crash/v1/devices/{deviceId}/roadside/requests")
    suspend fun getRequests(@Path("deviceId") deviceId: String): List<RoadsideRequestApiModel>

    /**
     * The extras arrive already turned into a JsonObject by CrashWorkRepository, and the Unit
     * return discards any response body.
     */
    @POST("crash/v1/devices/{deviceId}/crashes/{crashId}/tow")
    suspend fun requestTow(@Path("deviceId") deviceId: String, @Path("crashId") crashId: String, @Body extras: JsonObject)

    /**
     * Same path encoding, body and error handling as requestTow.
     */
    @POST("crash/v1/devices/{deviceId}/crashes/{crashId}/ems")
    suspend fun requestEms(@Path("deviceId") deviceId: String, @Path("crashId") crashId: String, @Body extras: JsonObject)
}
