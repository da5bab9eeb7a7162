package com.talvario.mobilesdk.crash.internal.network.crashassist.model

import kotlinx.serialization.Serializable

/**
 * How often to ask the server for news of a crash while one is open.
 */
@Serializable
data class PollingConfigurationApiModel(val intervalSeconds: Long)
