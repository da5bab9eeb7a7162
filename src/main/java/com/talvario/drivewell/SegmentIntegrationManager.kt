/*
 * Two hooks that add a third-party integration: one to the integration options setup, one to the
 * analytics provider, each returning the type it received.
 */
package com.talvario.drivewell

import com.talvario.drivewell.features.segment.SegmentAnalyticsProvider
import com.talvario.drivewell.features.segment.model.IntegrationOptionsSetup

/**
 * Hands a third-party integration to the analytics provider.
 */
interface SegmentIntegrationManager {
    fun withIntegration(integrationsSetup: IntegrationOptionsSetup): IntegrationOptionsSetup

    fun withIntegrationFactory(segmentAnalyticsProvider: SegmentAnalyticsProvider): SegmentAnalyticsProvider
}
