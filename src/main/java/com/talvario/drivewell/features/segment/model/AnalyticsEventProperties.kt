/*
 * The fields SegmentAnalyticsProviderImpl sends with each event; value and session id default to
 * null.
 */
package com.talvario.drivewell.features.segment.model

data class AnalyticsEventProperties(
    val screen: String,
    val action: String,
    val label: String,
    val value: String? = null,
    val userSessionId: String? = null,
)
