/*
 * Publishes whether UAA is enabled as a boolean flow, true only while the effective config's
 * active drive detector is TAG, its app-only-detector-as-movement-detector flag is set, and the
 * crash settings status is eligible.
 */
package com.talvario.sdk.internal.uaa

import com.talvario.mobilesdk.crash.internal.CrashSettings2
import com.talvario.sdk.internal.config.SdkConfiguration
import com.talvario.sdk.internal.config.getActiveDriveDetector
import com.talvario.sdk.internal.config.getUseAppOnlyDriveDetectorAsMovementDetector
import com.talvario.sdk.internal.eligibility.isEligible
import com.talvario.sdk.types.DriveDetectorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class UaaRepositoryImpl(
    configuration: SdkConfiguration,
    crashSettings: CrashSettings2,
) : UaaRepository {

    /**
     * combine emits nothing until every source has emitted once; the final distinctUntilChanged
     * drops repeats, so eligibility flipping while TAG is inactive stays false and emits nothing.
     */
    private val enabledState: Flow<Boolean> = combine(
        configuration.effectiveConfig.map { getActiveDriveDetector(it) == DriveDetectorType.TAG }.distinctUntilChanged(),
        configuration.effectiveConfig.map { getUseAppOnlyDriveDetectorAsMovementDetector(it) }
            .distinctUntilChanged(),
        crashSettings.status.map { it.isEligible }.distinctUntilChanged(),
        transform = { isTagDetectorActive, isUseAppOnly, isUaaEligible ->
            isTagDetectorActive && isUseAppOnly && isUaaEligible
        }
    ).distinctUntilChanged()

    /**
     * The same cold flow is returned each time, so every collector subscribes to the sources
     * separately.
     */
    override fun isEnabled(): Flow<Boolean> {
        return enabledState
    }
}
