/*
 * One push-message analytics event, serialized with kotlinx; every field defaults to null when
 * absent.
 */
package com.talvario.drivewell.features.cmtmessaging.push.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key event_type fills eventType.
 */
@Serializable
data class PushMessageAnalyticsData(
    @SerialName("event_type") val eventType: String? = null,
    val payload: Map<String, String>? = null,
    val timestamp: String? = null
)
