/*
 * Runs the drive-detector lifecycle as one suspending call. It builds a
 * CmtDriveDetectorConfiguration from the injected foreground-service manager, SDK configuration
 * and suspended mode, and initializes the shared CmtDriveDetector.INSTANCE with it. It then runs
 * the diagnostic reporter and the suspended-mode refresh trigger side by side until both end. On
 * every exit path (normal return, error or cancellation), the finally block deinitializes the
 * detector, even when initialize itself threw.
 */
package com.talvario.sdk.internal.udd

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration
import com.talvario.mobilesdk.commonapi.tminternal.SuspendedMode
import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetector
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetectorConfiguration
import com.talvario.sdk.internal.udd.dd.diag.DiagnosticEventReporter
import com.talvario.sdk.internal.udd.dd.suspended.SuspendedModeRefreshTrigger
import com.talvario.sdk.internal.udd.fgs.UddFgsManager
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import javax.inject.Inject

class UddAssemblyImpl @Inject constructor(
    private val configuration: CmtDriveDetectorSdkConfiguration,
    private val diagnosticEventReporter: DiagnosticEventReporter,
    private val suspendedMode: SuspendedMode,
    private val suspendedModeRefreshTrigger: SuspendedModeRefreshTrigger,
    private val fgsManager: UddFgsManager,
) : UddAssembly {

    /**
     * Returns only after both launched jobs finish; cancelling the calling coroutine cancels both
     * jobs and then reaches the finally block.
     */
    override suspend fun run() {
        try {
            Logger2.info(TAG, "Running Udd")
            val cmtDriveDetectorConfiguration = CmtDriveDetectorConfiguration(
                cmtFgsManager = fgsManager,
                sdkConfiguration = configuration,
                suspendedMode = suspendedMode,
            )
            // Runs before either job is launched, so both jobs start against an initialized
            // detector; it sits inside the try, so a throw here still leads to deinitialize.
            CmtDriveDetector.INSTANCE.initialize(cmtDriveDetectorConfiguration)
            // coroutineScope makes the two launched jobs children of this call, so run does not
            // resume until both have completed.
            coroutineScope {
                // run in parallel
                launch {
                    // Errors are caught inside the job, so a failure here neither cancels the
                    // sibling job nor propagates out of run; only non-cancellation errors are
                    // logged.
                    runCatching {
                        diagnosticEventReporter.run()
                    }.fold(
                        onSuccess = {
                            // NOP
                        },
                        onFailure = { exception ->
                            when (exception) {
                                is CancellationException -> {
                                    // cancellation is not reported
                                }

                                else -> {
                                    Logger2.error(TAG, "Suppressed error", throwable = exception)
                                }
                            }
                        }
                    )
                }
                // Same handling as the job above, applied to the suspended-mode refresh trigger.
                launch {
                    runCatching {
                        suspendedModeRefreshTrigger.run()
                    }.fold(
                        onSuccess = {
                            // NOP
                        },
                        onFailure = { exception ->
                            when (exception) {
                                is CancellationException -> {
                                    // cancellation is not reported
                                }

                                else -> {
                                    Logger2.error(TAG, "Suppressed error", throwable = exception)
                                }
                            }
                        }
                    )
                }
            }
        } finally {
            Logger2.info(TAG, "Terminating Udd")
            // NonCancellable lets this block suspend and finish even when run is ending through
            // cancellation; otherwise withContext would throw CancellationException at once and
            // deinitialize would be skipped.
            withContext(NonCancellable) {
                CmtDriveDetector.INSTANCE.deinitialize()
            }
        }
    }

    companion object {
        private const val TAG = "UddAssembly"
    }
}
