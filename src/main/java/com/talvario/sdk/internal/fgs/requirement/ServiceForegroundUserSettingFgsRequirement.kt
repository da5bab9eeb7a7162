/*
 * Reports whether a foreground service is required by mapping each effective SDK configuration to
 * its service-foreground user setting.
 */
package com.talvario.sdk.internal.fgs.requirement

import com.talvario.sdk.internal.config.SdkConfiguration
import com.talvario.sdk.internal.config.getServiceForegroundUserSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class ServiceForegroundUserSettingFgsRequirement(
    sdkConfiguration: SdkConfiguration
) : FgsRequirement {
    override val name: String = "serviceForegroundUserSetting"

    /**
     * Repeated values are dropped, so config updates that leave this setting unchanged emit
     * nothing.
     */
    private val required: Flow<Boolean> =
        sdkConfiguration.effectiveConfig
            .map { it.getServiceForegroundUserSetting() }
            .distinctUntilChanged()

    override fun isRequired(): Flow<Boolean> = required
}
