/*
 * Builds AppStateDiagnosticsReporterImpl for Dagger. The factory holds two providers, and each get
 * call pulls a diagnostic event sink and an app-state provider from them. It passes both to
 * newInstance, which calls the constructor.
 */
package com.talvario.mobilesdk.drivedetector.internal.appstate;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.talvario.mobilesdk.appstate.tminternal.AppStateProvider;
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;

public final class AppStateDiagnosticsReporterImpl_Factory implements Factory<AppStateDiagnosticsReporterImpl> {
  private final Provider diagnosticEventSinkProvider;

  private final Provider appStateProvider;

  public AppStateDiagnosticsReporterImpl_Factory(
      Provider diagnosticEventSinkProvider,
      Provider appStateProvider) {
    this.diagnosticEventSinkProvider = diagnosticEventSinkProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public AppStateDiagnosticsReporterImpl get() {
    // The raw providers are cast to the constructor's types here, so a provider of the wrong type
    // fails at this line with a ClassCastException.
    return newInstance((DiagnosticEventSink) diagnosticEventSinkProvider.get(), (AppStateProvider) appStateProvider.get());
  }

  public static AppStateDiagnosticsReporterImpl_Factory create(
      Provider diagnosticEventSinkProvider,
      Provider appStateProvider) {
    return new AppStateDiagnosticsReporterImpl_Factory(diagnosticEventSinkProvider, appStateProvider);
  }

  /**
   * Static construction path that takes already-resolved dependencies and skips the providers
   * entirely.
   */
  public static AppStateDiagnosticsReporterImpl newInstance(DiagnosticEventSink diagnosticEventSink,
      AppStateProvider appStateProvider) {
    return new AppStateDiagnosticsReporterImpl(diagnosticEventSink, appStateProvider);
  }
}
