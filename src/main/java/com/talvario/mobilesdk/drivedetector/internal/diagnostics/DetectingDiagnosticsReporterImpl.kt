/*
 * Forwards drive-detection activity to a diagnostics sink. Raw events from the event source and
 * non-null states from the state runner are each converted with the shared age formatter and
 * pushed as diagnostic events. The two streams are collected concurrently, and run suspends until
 * both collections end.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics

import kotlinx.coroutines.flow.filterNotNull
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters.toDiagnostic
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters.toDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.internal.event.ActivityEvent
import com.talvario.mobilesdk.drivedetector.internal.event.BluetoothConnectionOsEvent
import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.event.EventSource
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceBreakEvent
import com.talvario.mobilesdk.drivedetector.internal.event.StepCountEvent
import com.talvario.mobilesdk.drivedetector.internal.event.UatEvent
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateRunner
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

internal class DetectingDiagnosticsReporterImpl constructor(
    private val eventSource: EventSource,
    private val stateRunner: StateRunner,
    private val diagnosticEventSink: DiagnosticEventSink,
    @PublishedApi internal val ageFormatter: AgeFormatter,
) : DetectingDiagnosticsReporter {


    /**
     * Event types without a converter map to null, and mapNotNull drops them. Each kept event is
     * pushed in arrival order, and because pushEvent runs inside collect, a slow sink delays
     * reading the next event.
     */
    @PublishedApi
    internal suspend fun reportEventDiagnostics() {
        eventSource.events
            .mapNotNull { event: Event ->
                when (event) {
                    is GeofenceBreakEvent -> event.toDiagnosticEvent(ageFormatter)
                    is ActivityEvent -> event.toDiagnosticEvent(ageFormatter)
                    is UatEvent -> event.toDiagnosticEvent(ageFormatter)
                    is BluetoothConnectionOsEvent -> event.toDiagnostic(ageFormatter)
                    is StepCountEvent -> event.toDiagnosticEvent(ageFormatter)
                    else -> null
                }
            }.collect { diagnosticEventSink.pushEvent(it) }
    }

    /**
     * Null states are filtered out first, so only real states are converted and pushed, one per
     * emission of the state flow.
     */
    @PublishedApi
    internal suspend fun reportStateChanges() {
        stateRunner.state
            .filterNotNull()
            .map { it.toDiagnosticEvent(ageFormatter) }
            .collect { diagnosticEventSink.pushEvent(it) }
    }

    override suspend fun run() {
        // coroutineScope waits for both child collectors to finish. If either one throws, the
        // other is cancelled and the exception propagates out of run.
        coroutineScope {
            launch { reportEventDiagnostics() }
            launch { reportStateChanges() }
        }.join()
    }
}
