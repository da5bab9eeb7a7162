/*
 * Dagger factory for StageStackImpl, which needs a debug-info sink, a time source and a diagnostic
 * sink. get resolves the three providers on every call and passes them to newInstance in
 * constructor order, so each call yields a new stack unless the providers share instances.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class StageStackImpl_Factory implements Factory<StageStackImpl> {
  private final Provider debugInfoSinkProvider;

  /**
   * Despite the name, this holds a Provider whose value is cast to TimeProvider.
   */
  private final Provider timeProvider;

  private final Provider diagnosticEventSinkProvider;

  public StageStackImpl_Factory(Provider debugInfoSinkProvider,
      Provider timeProvider,
      Provider diagnosticEventSinkProvider) {
    this.debugInfoSinkProvider = debugInfoSinkProvider;
    this.timeProvider = timeProvider;
    this.diagnosticEventSinkProvider = diagnosticEventSinkProvider;
  }

  @Override
  public StageStackImpl get() {
    // Each cast fails with a ClassCastException if a provider yields another type, and the
    // argument order follows newInstance.
    return newInstance((DebugInfoSink) debugInfoSinkProvider.get(), (TimeProvider) timeProvider.get(), (DiagnosticEventSink) diagnosticEventSinkProvider.get());
  }

  public static StageStackImpl_Factory create(
      Provider debugInfoSinkProvider,
      Provider timeProvider,
      Provider diagnosticEventSinkProvider) {
    return new StageStackImpl_Factory(debugInfoSinkProvider, timeProvider, diagnosticEventSinkProvider);
  }

  /**
   * Builds a stack directly from dependencies that are already resolved.
   */
  public static StageStackImpl newInstance(DebugInfoSink debugInfoSink, TimeProvider timeProvider,
      DiagnosticEventSink diagnosticEventSink) {
    return new StageStackImpl(debugInfoSink, timeProvider, diagnosticEventSink);
  }
}
