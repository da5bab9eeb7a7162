package com.talvario.drivewell.features.segment

import com.talvario.drivewell.features.segment.model.AnalyticsEvent
import com.segment.analytics.integrations.Integration

/**
 * Sends the app's analytics events to Segment, and through it to the integrations added here.
 */
interface SegmentAnalyticsProvider {
    /**
     * Takes effect for a client built after the call, so integrations are added at start.
     */
    fun addIntegrationFactory(factory: Integration.Factory)

    fun track(event: AnalyticsEvent)
}
