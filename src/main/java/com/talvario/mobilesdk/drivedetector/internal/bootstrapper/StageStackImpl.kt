/*
 * Tracks nested bootstrap stages: stageScope pushes a stage, runs the block in a child coroutine
 * scope and pops the stage again, publishing the innermost stage through a StateFlow. Each entry
 * and exit is logged, sent to the debug-info sink as an event with the current stage stored as
 * state, and pushed as a timestamped diagnostic event with phase enter or exit.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.BootstrapStageDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class StageStackImpl @Inject constructor(
    private val debugInfoSink: DebugInfoSink,
    private val timeProvider: TimeProvider,
    private val diagnosticEventSink: DiagnosticEventSink
) : StageStack {
    private val log: Logger = logger("DD.StageStack")

    private val _stage: MutableStateFlow<BootstrapStage> = MutableStateFlow(BootstrapStage.None)

    public override val stage: StateFlow<BootstrapStage> = _stage

    /**
     * Starts with None as a base entry so that, with balanced push and pop, last() always has an
     * element; e.g. entering A then B publishes B, leaving B restores A, leaving A restores None.
     */
    private val stageStack = mutableListOf<BootstrapStage>(BootstrapStage.None)

    private suspend fun pushDiagnosticEvent(diagnosticName: String, phase: String) {
        diagnosticEventSink.pushEvent(
            BootstrapStageDiagnosticEvent(
                timeProvider.systemMillis(),
                diagnosticName,
                phase
            )
        )
    }

    /**
     * Returns whatever block returns; an exception from block propagates after the exit
     * bookkeeping below.
     */
    override suspend fun <T> stageScope(stage: BootstrapStage, block: suspend CoroutineScope.() -> T): T = coroutineScope {
        log.i("Entering stage: $stage")
        stageStack += stage

        try {
            _stage.value = stageStack.last()
            debugInfoSink.addState(mapOf("BootstrapStage" to _stage.value))

            debugInfoSink.pushEvent("Enter $stage")
            pushDiagnosticEvent(getDiagnosticName(stage), "enter")

            block()

        } finally {
            // Runs on normal return, failure or cancellation of block, so the stage pushed above
            // is popped and the enclosing one republished.
            log.i("Exited stage: $stage")
            debugInfoSink.pushEvent("Exit $stage")
            pushDiagnosticEvent(getDiagnosticName(stage), "exit")

            stageStack.removeLast()
            _stage.value = stageStack.last()
            debugInfoSink.addState(mapOf("BootstrapStage" to _stage.value))
        }
    }
}
