package com.talvario.drivewell.features.segment.model

import com.segment.analytics.Options

/**
 * The per-integration options that go with every event sent to Segment.
 */
data class IntegrationOptionsSetup(val options: Options = Options())
