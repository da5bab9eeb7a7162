/*
 * Wraps analytics events in one serializable object; the list defaults to null.
 */
package com.talvario.drivewell.features.cmtmessaging.push.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PushMessageAnalyticsRequest(val events: List<PushMessageAnalyticsData>? = null)
