/*
 * Supplies the impact's sensor-flow information. The companion's static get() lets Java callers
 * read the provider from the SDK component's singleton instead of having it injected.
 */
package com.talvario.sdk.internal.impact

import com.talvario.sdk.SdkComponentImpl

interface SensorFlowInfoProvider {
    fun sensorFlowImpactInfo(): SensorFlowInfo

    companion object {
        /** The SDK component's provider. */
        @JvmStatic
        fun get(): SensorFlowInfoProvider = SdkComponentImpl.getInstance().sensorFlowInfoProvider
    }
}
