/*
 * Dagger factory for WakeupDiagnosticReporterImpl, built from a diagnostic event sink and an age
 * formatter. get() reads both dependencies from their providers on each call, and newInstance
 * builds directly from given instances.
 */
package com.talvario.mobilesdk.drivedetector.internal.wakeup;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter;

public final class WakeupDiagnosticReporterImpl_Factory implements Factory {
  private final Provider ageFormatterProvider;

  private final Provider diagnosticEventSinkProvider;

  public WakeupDiagnosticReporterImpl_Factory(Provider diagnosticEventSinkProvider,
      Provider ageFormatterProvider) {
    this.diagnosticEventSinkProvider = diagnosticEventSinkProvider;
    this.ageFormatterProvider = ageFormatterProvider;
  }

  @Override
  public WakeupDiagnosticReporterImpl get() {
    // Each provider result is cast to its expected type.
    return newInstance(((DiagnosticEventSink) this.diagnosticEventSinkProvider.get()), ((AgeFormatter) this.ageFormatterProvider.get()));
  }

  public static WakeupDiagnosticReporterImpl_Factory create(
      Provider diagnosticEventSinkProvider,
      Provider ageFormatterProvider) {
    return new WakeupDiagnosticReporterImpl_Factory(diagnosticEventSinkProvider, ageFormatterProvider);
  }

  /**
   * Takes the sink first and the formatter second, the same order as create and the constructor.
   */
  public static WakeupDiagnosticReporterImpl newInstance(
      DiagnosticEventSink diagnosticEventSink, AgeFormatter ageFormatter) {
    return new WakeupDiagnosticReporterImpl(diagnosticEventSink, ageFormatter);
  }
}
