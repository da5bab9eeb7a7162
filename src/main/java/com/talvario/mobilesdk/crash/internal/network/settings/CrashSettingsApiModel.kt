/*
 * Crash settings from the server, and the request body that switches the device setting on or off.
 */
package com.talvario.mobilesdk.crash.internal.network.settings

import kotlinx.serialization.Serializable

/**
 * A flag absent from the JSON decodes as null.
 */
@Serializable
data class CrashSettingsApiModel(
    val crashDetectionEnabled: Boolean? = null,
    val deviceEnabled: Boolean? = null,
    val escalationAllowed: Boolean? = null,
)

@Serializable
data class DeviceSettingsRequest(val enabled: Boolean)
