/*
 * Provides the foreground-service requirement named fleetUser, which follows the fleet-user value
 * of the effective SDK configuration.
 */
package com.talvario.sdk.internal.fgs.requirement

import com.talvario.sdk.internal.config.SdkConfiguration
import com.talvario.sdk.internal.config.getFleetUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class FleetUserFgsRequirement(
    sdkConfiguration: SdkConfiguration
) : FgsRequirement {
    override val name = "fleetUser"

    /**
     * Equal consecutive values are filtered out, and each collector runs its own mapping of the
     * configuration.
     */
    private val required: Flow<Boolean> = sdkConfiguration.effectiveConfig
        .map { it.getFleetUser() }
        .distinctUntilChanged()

    override fun isRequired(): Flow<Boolean> = required
}
