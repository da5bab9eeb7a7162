/*
 * Sets up the foreground-service machinery from the notification supplied for the ACTIVE_IDLE
 * state, then runs its workers together. run wraps doRun. doRun first initializes CmtFgs with that
 * notification. It then gives the resulting manager to each worker built by the factories and to
 * the shared state propagator. Finally it launches the five workers in one coroutine scope. A
 * failure in one worker is logged and dropped so the rest keep running, while any throwable
 * escaping doRun leads run to deinitialize CmtFgs.
 */
package com.talvario.sdk.internal.fgs

import com.talvario.mobilesdk.core.internal.Logger
import com.talvario.mobilesdk.fgs.tminternal.CmtFgs
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsSdkConfiguration
import com.talvario.mobilesdk.fgs.tminternal.notification.CmtNotificationManager
import com.talvario.sdk.internal.fgs.diag.ForegroundServiceDeviceEventReporter
import com.talvario.sdk.internal.fgs.diag.ServiceStateReporter
import com.talvario.sdk.internal.fgs.requirement.FgsRequirementAggregatorRunner
import com.talvario.sdk.internal.fgs.util.CmtFgsStatePropagator
import com.talvario.sdk.internal.fgs.util.DynamicNotification
import com.talvario.sdk.internal.service.ServiceNotificationExtractor
import com.talvario.sdk.types.ServiceState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * [FgsAssembly] for providing CmtFgs and consumers of it.
 */
class FgsAssemblyImpl(
    private val extractor: ServiceNotificationExtractor,
    private val config: CmtFgsSdkConfiguration,
    private val fgsRequirementAggregatorRunnerFactory: FgsRequirementAggregatorRunner.Factory,
    private val dynamicNotificationFactory: DynamicNotification.Factory,
    private val serviceStateReporterFactory: ServiceStateReporter.Factory,
    private val foregroundServiceDeviceEventReporterFactory: ForegroundServiceDeviceEventReporter.Factory,
    internal val cmtFgsStatePropagator: CmtFgsStatePropagator
) : FgsAssembly {
    private suspend fun doRun() {
        // A null notification throws here, before CmtFgs is initialized, so run logs it and calls
        // deinitialize with nothing started.
        val notification = extractor.extractFor(ServiceState.ACTIVE_IDLE)
            ?: throw IllegalArgumentException("CmtServiceListener.getNotification(ServiceState.ACTIVE_IDLE) must not return null")

        // The extracted notification's id and extender become the default notification, with a
        // ForegroundService lifecycle.
        val cmtFgs = CmtFgs.initialize(
            CmtFgs.Configuration(
                notificationId = notification.id,
                defaultNotification = CmtNotificationManager.Notification(
                    extender = notification.asExtender(),
                    lifecycle = CmtNotificationManager.Notification.Lifecycle.ForegroundService
                ),
                sdkConfiguration = config,
            )
        )
        // One manager instance is passed to both reporters, the requirement aggregator runner and
        // the propagator, so all of them work against the same service.
        val cmtFgsManager = cmtFgs.cmtFgsManager()
        val dynamicNotification = this.dynamicNotificationFactory.create(
            notificationManager = cmtFgs.cmtNotificationManager()
        )
        val fgsStateReporter = this.serviceStateReporterFactory.create(
            fgsManager = cmtFgsManager
        )
        val diagnosticReporter = this.foregroundServiceDeviceEventReporterFactory.create(
            fgsManager = cmtFgsManager
        )
        val requirementAggregatorRunner = this.fgsRequirementAggregatorRunnerFactory.create(
            fgsManager = cmtFgsManager
        )
        // The source is set before the propagator's run is launched below.
        this.cmtFgsStatePropagator.setSource(
            cmtFgsManager
        )

        // Run all workers in parallel within one coroutine scope.
        // Errors other than cancellation are logged and suppressed per worker.
        coroutineScope {
            // coroutineScope returns only after all five launched workers complete, so doRun stays
            // suspended for as long as any worker runs.
            launch {
                try {
                    dynamicNotification.run()
                } catch (e: Throwable) {
                    // Cancellation is caught as well but not logged, so cancelling the scope ends
                    // each worker without a warning.
                    if (e !is CancellationException) {
                        Logger.w(tag = TAG, message = "Suppressed error", throwable = e)
                    }
                }
            }
            launch {
                try {
                    requirementAggregatorRunner.run()
                } catch (e: Throwable) {
                    if (e !is CancellationException) {
                        Logger.w(tag = TAG, message = "Suppressed error", throwable = e)
                    }
                }
            }
            launch {
                try {
                    cmtFgsStatePropagator.run()
                } catch (e: Throwable) {
                    if (e !is CancellationException) {
                        Logger.w(tag = TAG, message = "Suppressed error", throwable = e)
                    }
                }
            }
            launch {
                try {
                    fgsStateReporter.run()
                } catch (e: Throwable) {
                    if (e !is CancellationException) {
                        Logger.w(tag = TAG, message = "Suppressed error", throwable = e)
                    }
                }
            }
            launch {
                try {
                    diagnosticReporter.run()
                } catch (e: Throwable) {
                    if (e !is CancellationException) {
                        Logger.w(tag = TAG, message = "Suppressed error", throwable = e)
                    }
                }
            }
        }
    }

    override suspend fun run() {
        try {
            Logger.i(tag = TAG, message = "Running")
            // Exceptions from a worker are caught inside its launch, so what reaches the catch
            // below is the null-notification error, a failure in setup, or cancellation.
            doRun()
        } catch (t: Throwable) {
            // Every Throwable, cancellation included, is logged at info level and not rethrown, so
            // the caller of run sees a normal return after CmtFgs is deinitialized.
            Logger.i(tag = TAG, message = "Exited.", throwable = t)
            CmtFgs.deinitialize()
        }
    }

    companion object {
        /**
         * Tag used by every log line in this class.
         */
        private const val TAG = "FgsAssembly"
    }
}
