package com.talvario.sdk.internal.udd.dd.diag

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSource
import diagnostics.DiagnosticContext
import sdk.ExternalDiagnosticEvent

/**
 * Hands each diagnostic event of the drive detector to the sensor engine's diagnostics, which store
 * it with the trip data. run() lasts as long as the source's flow.
 */
class DiagnosticEventReporter(
    private val context: DiagnosticContext,
    private val source: DiagnosticEventSource,
) {
    suspend fun run() {
        source.events.collect { event ->
            context.handleExternalEvent(ExternalDiagnosticEvent(event.key, event.valueJson, event.timeMillis))
        }
    }
}
