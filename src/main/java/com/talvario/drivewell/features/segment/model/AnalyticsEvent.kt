package com.talvario.drivewell.features.segment.model

/**
 * One analytics event: its name and what it says.
 */
data class AnalyticsEvent(
    val name: String,
    val properties: AnalyticsEventProperties,
)
