/*
 * Provides the foreground-service requirement named serviceForeground, which follows the
 * service-foreground value of the effective SDK configuration.
 */
package com.talvario.sdk.internal.fgs.requirement

import com.talvario.sdk.internal.config.SdkConfiguration
import com.talvario.sdk.internal.config.getServiceForeground
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class ServiceForegroundFgsRequirement(
    sdkConfiguration: SdkConfiguration
) : FgsRequirement {
    override val name = "serviceForeground"

    /**
     * Equal consecutive values are filtered out, so a configuration change that leaves this
     * setting unchanged emits nothing.
     */
    private val required: Flow<Boolean> = sdkConfiguration.effectiveConfig
        .map { it.getServiceForeground() }
        .distinctUntilChanged()

    override fun isRequired(): Flow<Boolean> = required
}
