/*
 * Builds SensorFlowInfo on each call from the sensor engine version map and the internal
 * configuration.
 */
package com.talvario.sdk.internal.impact

import com.talvario.sdk.InternalConfiguration
import sensorengine.SensorEngineSdkVersions

internal class SensorFlowInfoProviderImpl(
    private val configuration: InternalConfiguration,
    private val sensorEngineSdkVersions: SensorEngineSdkVersions,
) : SensorFlowInfoProvider {

    override fun sensorFlowImpactInfo(): SensorFlowInfo = SensorFlowInfo(
        version = sensorEngineSdkVersions.versions.getOrDefault(SENSORFLOW_KEY, ""),
        config = configuration.sensorFlowConfigJsonTree,
    )

    companion object {
        const val SENSORFLOW_KEY = "sensorflow"
    }
}
