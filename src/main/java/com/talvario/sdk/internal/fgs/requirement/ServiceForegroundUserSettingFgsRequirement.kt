package com.talvario.sdk.internal.fgs.requirement

import com.bumptech.glide.c_2
import com.talvario.sdk.internal.config.SdkConfiguration
import com.talvario.sdk.internal.config.getServiceForegroundUserSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ServiceForegroundUserSettingFgsRequirement(
    sdkConfiguration: SdkConfiguration
) : FgsRequirement {
    override val name: String = "serviceForegroundUserSetting"

    /**
     * Re-read from the effective configuration each time it emits, so a configuration change can
     * switch the requirement on or off without rebuilding this object.
     */
    private val required: Flow<Boolean> = c_2.Z(
        sdkConfiguration.effectiveConfig
            .map { it.getServiceForegroundUserSetting() }
    )

    override fun isRequired(): Flow<Boolean> = required
}
