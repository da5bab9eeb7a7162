package com.talvario.mobilesdk.drivedetector.internal.appstate

import com.talvario.mobilesdk.appstate.tminternal.AppStateProvider
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters.AppStateExtKt

/**
 * Reports every app state change (battery restriction, interactive, doze, standby bucket,
 * importance) as an "udd_app_state" diagnostic event. run lasts as long as the state is observed.
 */
internal class AppStateDiagnosticsReporterImpl(
    private val diagnosticEventSink: DiagnosticEventSink,
    private val appStateProvider: AppStateProvider,
) : AppStateDiagnosticsReporter {
    override suspend fun run() {
        appStateProvider.observeState().collect {
            diagnosticEventSink.pushEvent(AppStateExtKt.toDiagnosticEvent(it))
        }
    }
}
