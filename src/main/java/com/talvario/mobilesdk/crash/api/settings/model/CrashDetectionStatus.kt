package com.talvario.mobilesdk.crash.api.settings.model

/**
 * deviceEnabled is the user's switch for this device (null until known); crashDetectionEnabled says
 * whether the account has crash detection.
 */
data class CrashDetectionStatus(
    val deviceEnabled: Boolean?,
    val crashDetectionEnabled: Boolean,
)
