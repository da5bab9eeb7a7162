/*
 * Retrofit binding of one device-settings path: getSettings issues a GET and updateDevice a PUT
 * with a DeviceSettingsRequest body, both putting deviceId into the path and both decoding a
 * CrashSettingsApiModel reply.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.internal.network.settings.CrashSettingsApiModel
import com.talvario.mobilesdk.crash.internal.network.settings.DeviceSettingsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The crash server's settings of a device.
 */
interface SettingsServiceApi {
    @GET("crash/v1/devices/{deviceId}/settings")
    suspend fun getSettings(@Path("deviceId") deviceId: String): CrashSettingsApiModel

    @PUT("crash/v1/devices/{deviceId}/settings")
    suspend fun updateDevice(@Path("deviceId") deviceId: String, @Body body: DeviceSettingsRequest): CrashSettingsApiModel
}
