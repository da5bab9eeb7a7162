/*
 * Creates a detecting stage component in the caller's scope and wires it to the bootstrapper.
 * Three child coroutines forward bootstrapper events into the stage, report stage state to the
 * state aggregator, and turn restart requests into restart-channel signals. Meanwhile the stage
 * runs in the calling coroutine. Each part catches its own errors, so a failing bridge just ends
 * without failing the others.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageComponent
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

// makes sure that downstream dependencies are notified about the CMTDetectingState
internal suspend fun CoroutineScope.runDetectingStageWork(
    componentFactory: DetectingStageComponent.Factory,
    config: ConfigurationSnapshot,
    impl: BootstrapperImpl,
    restartChannel: SendChannel<Unit>,
) {
    // Passing this scope ties the component's lifetime to the caller's scope.
    val detectingComponent = componentFactory.make(this, config)
    val stage = detectingComponent.stage()
    launch {
        impl.log.suppressErrors {
            impl.events.receiveAsFlow().collect(stage.eventSink()::push)
        }
    }
    launch {
        impl.log.suppressErrors {
            stage.state.collect(impl.stateAggregator::reportDetectingState)
        }
    }
    launch {
        impl.log.suppressErrors {
            stage.restartRequests.collect { restartChannel.send(Unit) }
        }
    }
    // The function returns once run finishes; the three launched coroutines are not awaited here.
    impl.log.suppressErrors {
        stage.run()
    }
}

// Runs the block and logs any failure other than a cancellation instead of rethrowing it.
private inline fun Logger.suppressErrors(block: () -> Unit) {
    try {
        block()
    } catch (error: Throwable) {
        if (error !is CancellationException) {
            this.e("Suppressed error", throwable = error)
        }
    }
}
