/*
 * Describes the configuration block written as a tuple. Gson serialized names map the fields to
 * snake_case keys, and defaults supply the format version "2" and a timestamp.
 */
package com.talvario.sdk

import com.talvario.sdk.tuple.DeviceTuple
import com.talvario.sdk.tuple.WritableTuple
import com.google.gson.annotations.SerializedName

internal data class ConfigTuple(
    val version: String = "2",
    @SerializedName("short_user_id") val shortUserId: String?,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("utc_offset") val utcOffset: String,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("fe_java_sensor_collection") val feJavaSensorCollection: Int,
    val config: Map<String, Any>,
    val device: DeviceTuple,
    val ts: Long = Clock.now(),
) : WritableTuple("config_block", expiresAtCommit = true)
