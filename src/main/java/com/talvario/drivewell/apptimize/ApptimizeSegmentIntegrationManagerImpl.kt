/*
 * Plugs the Apptimize integration into Segment analytics. withIntegration passes its argument
 * through unchanged. withIntegrationFactory registers each factory in the lazy list on the
 * provider and returns that same provider.
 */
package com.talvario.drivewell.apptimize

import com.apptimize.segment.ApptimizeIntegration
import com.talvario.drivewell.SegmentIntegrationManager
import com.talvario.drivewell.features.segment.SegmentAnalyticsProvider
import com.talvario.drivewell.features.segment.model.IntegrationOptionsSetup
import com.segment.analytics.integrations.Integration.Factory as h_2

class ApptimizeSegmentIntegrationManagerImpl : SegmentIntegrationManager {
    /**
     * Built on first use and holds one entry: the Apptimize factory.
     */
    private val integrationFactories: ArrayList<h_2> by lazy {
        val factories = ArrayList<h_2>()
        factories.add(ApptimizeIntegration.FACTORY)
        factories
    }

    /**
     * Adds no options; the setup object is returned as is.
     */
    override fun withIntegration(integrationsSetup: IntegrationOptionsSetup): IntegrationOptionsSetup {
        return integrationsSetup
    }

    /**
     * Adds each integration factory to the given provider and returns it
     */
    override fun withIntegrationFactory(segmentAnalyticsProvider: SegmentAnalyticsProvider): SegmentAnalyticsProvider {
        integrationFactories.forEach {
            segmentAnalyticsProvider.addIntegrationFactory(it)
        }

        return segmentAnalyticsProvider
    }
}
