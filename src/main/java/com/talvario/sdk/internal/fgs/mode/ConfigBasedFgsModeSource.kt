/*
 * Computes the foreground-service mode from two inputs: whether the effective SDK configuration
 * enables UDD, and whether the UAA repository reports itself enabled. A change in either input
 * recomputes the mode. Repeated modes are dropped, and each new mode is logged. The flow is shared
 * eagerly in the given scope and replays the latest mode to new collectors.
 */
package com.talvario.sdk.internal.fgs.mode

import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.sdk.internal.config.SdkConfiguration
import com.talvario.sdk.internal.config.isUddEnabled
import com.talvario.sdk.internal.uaa.UaaRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

internal class ConfigBasedFgsModeSource(
    sdkConfiguration: SdkConfiguration,
    uaaRepository: UaaRepository,
    coroutineScope: CoroutineScope
) : FgsModeSource {

    override val fgsMode: Flow<FgsMode> = combine(
        sdkConfiguration.effectiveConfig
            .map { it.isUddEnabled() }
            .distinctUntilChanged(),
        uaaRepository.isEnabled()
    ) { uddEnabled, uaaEnabled ->
        when {
            // UAA wins when both are enabled, so the mode is Udd only while UAA is off.
            uaaEnabled -> FgsMode.Uaa
            uddEnabled -> FgsMode.Udd
            else -> FgsMode.Legacy
        }
    }
        .distinctUntilChanged()
        .onEach {
            Logger2.logd(TAG, "Fgs mode changed", "mode" to it.name)
        }
        .shareIn(coroutineScope, SharingStarted.Eagerly, replay = 1)

    companion object {
        const val TAG = "FgsMode"
    }
}
