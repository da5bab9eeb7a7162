/*
 * Builds the init-wait stage once and drives it from the bootstrapper's command channel. An Init
 * reports initialized, initializes and runs the stage with the command's configuration, and then
 * enters the battery-check stage. A Deinit reports uninitialized and deinitializes the stage.
 * Because collectLatest cancels the previous command's block when a new command arrives, a Deinit
 * stops the run and the battery check started by the earlier Init.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.BootstrapperImpl.InitWaitCommand
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.initwait.InitWaitStageComponent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.initWaitStageLoop(
    bootstrapper: BootstrapperImpl,
    componentFactory: InitWaitStageComponent.Factory
) {
    val stageComponent = componentFactory.make(this)
    val stage = stageComponent.stage()

    // The key is only whether the command is Deinit, so repeated commands of the same kind are
    // dropped even if their configurations differ: Init(a), Init(b), Deinit yields Init(a),
    // Deinit.
    bootstrapper.initWaitCommands
        .consumeAsFlow()
        .distinctUntilChangedBy { it == InitWaitCommand.Deinit }
        .collectLatest { initWaitCommand ->
            when (initWaitCommand) {
                is InitWaitCommand.Init -> {
                    coroutineScope {
                        bootstrapper.stateAggregator.reportInitialized(true)

                        val config = initWaitCommand.configuration
                        try {
                            stage.initialize(config)
                        } catch (e: Throwable) {
                            if (e !is CancellationException) {
                                bootstrapper.log.e("Suppressed error", throwable = e)
                            }
                        }
                        // run goes in its own child so the battery-check stage starts without
                        // waiting for it, while coroutineScope still keeps both under one
                        // cancellable scope.
                        launch {
                            try {
                                stage.run(config)
                            } catch (e: Throwable) {
                                if (e !is CancellationException) {
                                    bootstrapper.log.e("Suppressed error", throwable = e)
                                }
                            }
                        }
                        val batteryStageComponentFactory = stageComponent.nextStageFactory()
                        // Suspends until the battery-check stage returns; coroutineScope then
                        // still waits for the launched run to finish.
                        bootstrapper.runBatteryCheckStage(batteryStageComponentFactory, config)
                    }
                }
                InitWaitCommand.Deinit -> {
                    bootstrapper.stateAggregator.reportInitialized(false)
                    try {
                        stage.deinitialize()
                    } catch (e: Throwable) {
                        if (e !is CancellationException) {
                            bootstrapper.log.e("Suppressed error", throwable = e)
                        }
                    }
                }
            }
        }
}
