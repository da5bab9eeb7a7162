/*
 * Keeps three drive detectors and an anomaly listener in step with three boolean flows: recording
 * permission, the effective config's UDD flag and the UAA repository flag. run combines them into
 * a DetectionParams value, drops repeats, and applies each new value with collectLatest, so a
 * newer value cancels an apply still in progress. Applying first disables detectors that should be
 * off, then enables those that should be on. Each switch goes through runSafely, so one failing
 * detector does not block the others. When run ends for any reason, everything is switched off.
 */
package com.talvario.sdk.internal.udd.selector

import com.talvario.mobilesdk.core.internal.Logger
import com.talvario.sdk.AnomalyListenerAccessor
import com.talvario.sdk.internal.config.SdkConfiguration
import com.talvario.sdk.internal.config.isUddEnabled
import com.talvario.sdk.internal.eligibility.RecordingEligibilityRepository
import com.talvario.sdk.internal.uaa.UaaRepository

import java.util.concurrent.CancellationException

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class DriveDetectorControllerImpl(
    private val configuration: SdkConfiguration,
    private val uaaRepository: UaaRepository,
    private val recordingEligibilityRepository: RecordingEligibilityRepository,
    @LegacyPhoneOnlyDriveDetector private val legacy: SelectedDriveDetector,
    @UnifiedPhoneOnlyDriveDetector private val unified: SelectedDriveDetector,
    @UnifiedMovementDriveDetector private val uddMovementDetector: SelectedDriveDetector,
    private val anomalyListener: AnomalyListenerAccessor
) : DriveDetectorController {

    /**
     * Returns only when the combined flow completes, throws or is cancelled; in each case the
     * finally block disables everything.
     */
    override suspend fun run() {
        try {
            // combine emits only after all three flows have emitted at least once, so no detector
            // changes before then.
            combine(
                recordingEligibilityRepository.isRecordingPermitted(),
                configuration.getEffectiveConfig().map { it.isUddEnabled },
                uaaRepository.isEnabled(),
                ::createDetectionParams
            ).distinctUntilChanged().collectLatest { applyDetectionParams(it) }
        } finally {
            // Detectors are shut down even when the collection is cancelled
            withContext(NonCancellable) {
               disableAll()
            }
        }
    }

    private suspend fun applyDetectionParams(params: DetectionParams) {
        when (params) {
            is DetectionParams.Disabled -> {
                disableAll()
            }

            is DetectionParams.Enabled -> {
                // start is called on every Enabled value, even when only one flag changed.
                anomalyListener.start()
                // Disabling before enabling means that when UDD turns on, legacy is stopped before
                // unified starts, so both phone-only detectors are never on together.
                disableDetectors(params)
                enableDetectors(params)
            }
        }
    }

    private suspend fun disableDetectors(enabled: DetectionParams.Enabled) {
        if (!enabled.shouldRunLegacy) {
            runSafely("Legacy", false) { legacy.disable() }
        }
        if (!enabled.shouldRunUnified) {
            runSafely("Unified", false) { unified.disable() }
        }
        if (!enabled.shouldRunUddMovement) {
            runSafely("Movement", false) { uddMovementDetector.disable() }
        }
    }

    private suspend fun enableDetectors(enabled: DetectionParams.Enabled) {
        if (enabled.shouldRunLegacy) {
            runSafely("Legacy", true) { legacy.enable() }
        }
        if (enabled.shouldRunUnified) {
            runSafely("Unified", true) { unified.enable() }
        }
        if (enabled.shouldRunUddMovement) {
            runSafely("Movement", true) { uddMovementDetector.enable() }
        }
    }

    /**
     * Disables all three detectors whatever their current state, then stops the listener.
     */
    private suspend fun disableAll() {
        runSafely("Legacy", false) { legacy.disable() }
        runSafely("Unified", false) { unified.disable() }
        runSafely("Movement", false) { uddMovementDetector.disable() }
        anomalyListener.stop()
    }

    /**
     * Legacy and unified are mutually exclusive by the UDD flag, while movement follows UAA on its
     * own. Example: permitted, UDD on, UAA off gives Enabled(false, true, false). Without
     * permission the other two flags are ignored.
     */
    private fun createDetectionParams(
        recordingPermitted: Boolean,
        uddEnabled: Boolean,
        uaaEnabled: Boolean
    ): DetectionParams =
        if (!recordingPermitted) {
            DetectionParams.Disabled
        } else {
            DetectionParams.Enabled(
                shouldRunLegacy = !uddEnabled,
                shouldRunUnified = uddEnabled,
                shouldRunUddMovement = uaaEnabled
            )
        }


    /**
     * Value equality of these types is what lets distinctUntilChanged skip identical consecutive
     * states.
     */
    sealed class DetectionParams {
        data object Disabled : DetectionParams()
        data class Enabled(
            val shouldRunLegacy: Boolean,
            val shouldRunUnified: Boolean,
            val shouldRunUddMovement: Boolean
        ) : DetectionParams()
    }

    /**
     * Logs the change with type and target-state tags, then runs the action. Errors other than
     * CancellationException are logged, and no exception is rethrown.
     */
    private suspend inline fun runSafely(type: String, shouldRun: Boolean, action: suspend () -> Unit) {
        val tags = mapOf("type" to type, "should_run" to shouldRun.toString())
        try {
            Logger.info(TAG, "Changing drive detector", tags)
            action()
        } catch (e: Throwable) {
            if (e !is CancellationException) {
                Logger.error(TAG, "Failed changing selected drive detector", tags, e)
            }
        }
    }

    companion object {
        private const val TAG = "DriveDetectorController"
    }
}
