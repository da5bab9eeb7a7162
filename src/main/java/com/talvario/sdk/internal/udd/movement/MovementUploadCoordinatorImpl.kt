/*
 * Requests a movement upload each time a drive ends, but only while the repository's enabled flag
 * is true. The enabled flow drives collection with collectLatest, so each new flag value cancels
 * the running drive-state listener. Drive states before the first Driving state are skipped, so no
 * upload is requested before a drive has started.
 */
package com.talvario.sdk.internal.udd.movement

import H.HashHelper
import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector
import com.talvario.sdk.TickUploaderAccessor
import com.talvario.sdk.internal.uaa.UaaRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class MovementUploadCoordinatorImpl(
    private val uaaRepository: UaaRepository,
    private val driveDetector: DriveDetector,
    private val tickUploader: TickUploaderAccessor,
) : MovementUploadCoordinator {
    /**
     * Without distinctUntilChanged, a repeated true would cancel and restart the listener, and its
     * skip-until-driving step would begin again.
     */
    override suspend fun run() = uaaRepository.isEnabled()
        .distinctUntilChanged()
        .collectLatest { enabled ->
            if (enabled) {
                Logger2.info(LOG_TAG, "Listening for movement upload triggers")
                listenForDriveEndsToRequestUpload()
            } else {
                Logger2.info(LOG_TAG, "Ignoring movement upload triggers")
            }
        }

    private suspend fun listenForDriveEndsToRequestUpload() {
        driveDetector.state
            // Skip states until the first drive has started
            .dropWhile { it !is DriveDetector.State.On.Driving }
            .map { it is DriveDetector.State.On.Driving }
            .distinctUntilChanged()
            .onEach { isDriving ->
                Logger2.debug(LOG_TAG, "UDD Driving State Changed", HashHelper.attributesOf("is_driving", "$isDriving"))
            }
            .collect { isDriving -> if (!isDriving) requestMovementUpload() }
    }

    private fun requestMovementUpload() {
        Logger2.info(LOG_TAG, "Requesting movement upload")
        // The callback only logs needsReschedule and takes no other action on it.
        tickUploader.onMovementEnd(true, true) { needsReschedule ->
            Logger2.info(LOG_TAG, "Upload finished", HashHelper.attributesOf("needs_reschedule", "$needsReschedule"))
        }
    }

    private companion object {
        private const val LOG_TAG = "MovementUploadCoordinator"
    }
}
