/*
 * Dagger factory that builds DetectingDiagnosticsReporterImpl from four raw providers (event
 * source, state runner, diagnostic event sink, age formatter). The constructor and create only
 * store the providers. Each get call reads every provider once and hands the values to
 * newInstance, so every call yields a new reporter instance. newInstance can also be called
 * directly with ready-made dependencies, which skips the providers.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateRunner;
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter;

public final class DetectingDiagnosticsReporterImpl_Factory implements Factory {
    private final Provider diagnosticEventSinkProvider;
    private final Provider ageFormatterProvider;
    private final Provider eventSourceProvider;

    @Override
    public DetectingDiagnosticsReporterImpl get() {
        // The providers are raw, so each value is cast to its dependency type. The argument order
        // must match the DetectingDiagnosticsReporterImpl constructor: event source, state runner,
        // sink, formatter.
        return newInstance((EventSource) this.eventSourceProvider.get(), (StateRunner) this.stateRunnerProvider.get(), (DiagnosticEventSink) this.diagnosticEventSinkProvider.get(), (AgeFormatter) this.ageFormatterProvider.get());
    }

    public DetectingDiagnosticsReporterImpl_Factory(Provider eventSourceProvider, Provider stateRunnerProvider, Provider diagnosticEventSinkProvider, Provider ageFormatterProvider) {
        this.eventSourceProvider = eventSourceProvider;
        this.stateRunnerProvider = stateRunnerProvider;
        this.diagnosticEventSinkProvider = diagnosticEventSinkProvider;
        this.ageFormatterProvider = ageFormatterProvider;
    }

    public static DetectingDiagnosticsReporterImpl_Factory create(Provider eventSourceProvider, Provider stateRunnerProvider, Provider diagnosticEventSinkProvider, Provider ageFormatterProvider) {
        return new DetectingDiagnosticsReporterImpl_Factory(eventSourceProvider, stateRunnerProvider, diagnosticEventSinkProvider, ageFormatterProvider);
    }

    /**
     * Takes the dependencies directly and does no provider lookups.
     */
    public static DetectingDiagnosticsReporterImpl newInstance(EventSource eventSource, StateRunner stateRunner, DiagnosticEventSink diagnosticEventSink, AgeFormatter ageFormatter) {
        return new DetectingDiagnosticsReporterImpl(eventSource, stateRunner, diagnosticEventSink, ageFormatter);
    }

    /**
     * Declared after the methods but set in the constructor like the other three providers.
     */
    private final Provider stateRunnerProvider;
}
