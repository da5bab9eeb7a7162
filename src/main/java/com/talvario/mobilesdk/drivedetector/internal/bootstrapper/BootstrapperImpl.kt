/*
 * Runs the drive detector's bootstrap sequence. run() starts the state aggregator and the wakeup
 * and environment diagnostics next to the init-wait stage, all inside one coroutineScope, so
 * cancelling run() cancels all of them. initialize and deinitialize pass commands to the init-wait
 * loop through a rendezvous channel. Each run*Stage method wraps its work in stageStack.stageScope
 * with its BootstrapStage, and getStage() exposes the result. reportingBadNews ties each value of
 * a flow to adding or clearing one BadNews entry.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.badnews.BadNews
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.badnews.BadNewsDelivery
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.batterycheck.BatteryCheckStageComponent
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageComponent
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.initwait.InitWaitStageComponent
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.locationcheck.LocationCheckStageComponent
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.permissioncheck.PermissionCheckStageComponent
import com.talvario.mobilesdk.drivedetector.internal.environment.EnvironmentDiagnosticReporter
import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.DirtyGeofenceTracker
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.wakeup.WakeupDiagnosticReporter
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetectorConfiguration
import com.talvario.mobilesdk.drivedetector.util.tminternal.logging.statsdIfFailed
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The internal properties are exposed so that the stage helpers, which receive this instance, can
 * reach the reporters, the aggregator, the tracker, the channels and the log.
 */
internal class BootstrapperImpl(
    private val initWaitStageComponentFactory: InitWaitStageComponent.Factory,
    private val badNewsDelivery: BadNewsDelivery,
    private val stageStack: StageStack,
    internal val wakeupDiagnosticReporter: WakeupDiagnosticReporter,
    internal val environmentDiagnosticReporter: EnvironmentDiagnosticReporter,
    internal val stateAggregator: StateAggregator,
    internal val dirtyGeofenceTracker: DirtyGeofenceTracker
) : Bootstrapper {

    internal val log = logger("DD.BootStrapper")

    /**
     * Commands read by the init-wait loop. Init carries the configuration to start with, and
     * Deinit carries nothing.
     */
    sealed class InitWaitCommand {
        data class Init(val configuration: CmtDriveDetectorConfiguration) : InitWaitCommand()
        object Deinit : InitWaitCommand()
    }

    override fun getStage(): StateFlow<*> = stageStack.stage
    override fun getState(): StateFlow<*> = stateAggregator.state

    /**
     * Capacity 0 makes this a rendezvous channel. send suspends until the init-wait loop receives
     * the command, so initialize and deinitialize do not return before the command has been taken.
     */
    internal val initWaitCommands = Channel<InitWaitCommand>(0)

    /**
     * Buffers up to EVENT_BUFFER_SIZE events so that handleEvent can hand them off without
     * suspending.
     */
    internal val events = Channel<Event>(EVENT_BUFFER_SIZE)

    /**
     * Values pass through unchanged. When the predicate holds for a value, badNews is added;
     * otherwise it is cleared, so the latest value decides. For example, the values true, false,
     * true give add, clear, add. Nothing is reported until the returned flow is collected.
     */
    internal fun <T> reportingBadNews(
        flow: Flow<T>,
        badNews: BadNews,
        predicate: (T) -> Boolean
    ): Flow<T> {
        return flow
            .onEach {
                if (predicate(it)) {
                    badNewsDelivery.addBadNews(badNews)
                } else {
                    badNewsDelivery.clearBadNews(badNews)
                }
            }
    }

    internal suspend  fun runBatteryCheckStage(batteryCheckStageComponentFactory: BatteryCheckStageComponent.Factory,
                                      configuration: CmtDriveDetectorConfiguration) {
        stageStack.stageScope(BootstrapStage.BatteryCheck) {
            batteryCheckStage(batteryCheckStageComponentFactory, configuration)
        }
    }

    internal suspend fun runDetectingStage(detectingStageComponentFactory: DetectingStageComponent.Factory,
                                  events: SendChannel<Unit>,
                                  sdkConfiguration: ConfigurationSnapshot
    ) {
        stageStack.stageScope(BootstrapStage.Detecting) {
            runDetectingStageWork(detectingStageComponentFactory, sdkConfiguration, this@BootstrapperImpl, events)
        }
    }

    internal suspend fun runDetectingStageWithRestarts(detectingStageComponentFactory: DetectingStageComponent.Factory,
                                              configuration: CmtDriveDetectorSdkConfiguration) {
        // Created once, outside the loop, so every restarted pass shares the same channel.
        val events = Channel<Unit>(0)
        try {
            // each pass runs the detecting stage in a fresh scope; the loop restarts it when it ends
            while (true) {
                // coroutineScope waits for every child of this pass before the loop starts the
                // next one. An exception thrown inside the pass leaves the loop and reaches the
                // catch below.
                coroutineScope {
                    detectingStageWithRestarts(
                        configuration,
                        events,
                        this@BootstrapperImpl,
                        detectingStageComponentFactory
                    )
                }
            }
        } catch (e: Throwable) {
            // Runs on any throwable, cancellation included, so the aggregator drops the detecting
            // state before the exception is rethrown.
            stateAggregator.reportDetectingState(null)
            throw e
        }
    }

    private suspend fun runInitWaitStage(initWaitStageComponentFactory: InitWaitStageComponent.Factory) {
        stageStack.stageScope(BootstrapStage.InitWait) {
            initWaitStageLoop(this@BootstrapperImpl, initWaitStageComponentFactory)
        }
    }

    internal suspend fun runLocationCheckStage(locationCheckStageComponentFactory: LocationCheckStageComponent.Factory) {
        stageStack.stageScope(BootstrapStage.LocationCheck) {
            LocationCheckBlock(locationCheckStageComponentFactory, this@BootstrapperImpl)(this)
        }
    }

    internal suspend fun runPermissionCheckStage(permissionCheckStageComponentFactory: PermissionCheckStageComponent.Factory) {
        stageStack.stageScope(BootstrapStage.PermissionCheck) {
            PermissionCheckBlock(permissionCheckStageComponentFactory, this@BootstrapperImpl)(this)
        }
    }


    override suspend fun deinitialize() {
        initWaitCommands.send(InitWaitCommand.Deinit)
    }

    /**
     * trySend never suspends, so this can be called from non-suspending code. When the buffer
     * already holds 256 events, this event is not queued and the failure goes to statsdIfFailed.
     * The wakeup reporter receives the event either way.
     */
    override fun handleEvent(event: Event) {
        events.trySend(event).statsdIfFailed(log, "handleEvent")
        wakeupDiagnosticReporter.handleEvent(event)
    }

    override suspend fun initialize(configuration: CmtDriveDetectorConfiguration) {
        initWaitCommands.send(InitWaitCommand.Init(configuration))
    }

    override suspend fun run() {
        coroutineScope {
            // Errors from the aggregator are caught here so they do not cancel the sibling
            // diagnostics or the init-wait stage. Cancellation is swallowed without logging, and
            // anything else is logged.
            launch {
                try {
                    stateAggregator.run()
                } catch (t: Throwable) {
                    if (t !is CancellationException) {
                        log.e("Suppressed error", throwable = t)
                    }
                }
            }
            launch { runWakeupDiagnostics() }
            launch { runEnvironmentDiagnostics() }
            // Runs in the calling coroutine, so run() returns only after this stage and all three
            // launched children have finished.
            runInitWaitStage(initWaitStageComponentFactory)
        }
    }

    /**
     * Extension form of reportingBadNews, for use in a flow chain.
     */
    @JvmName("reportingBadNewsExt")
    internal fun <T> Flow<T>.reportingBadNews(badNews: BadNews, predicate: (T) -> Boolean): Flow<T> =
        reportingBadNews(this, badNews, predicate)

    companion object {
        private const val EVENT_BUFFER_SIZE = 256
    }
}
