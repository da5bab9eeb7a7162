/*
 * Lets Dagger build DiagnosticEventReporter from a DiagnosticContext and a DiagnosticEventSource.
 * The providers are kept as given. Each get resolves both and calls newInstance, which forwards
 * them to the constructor. create is the static route to the same factory.
 */
package com.talvario.sdk.internal.udd.dd.diag;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSource;

import diagnostics.DiagnosticContext;

public final class DiagnosticEventReporter_Factory implements Factory<DiagnosticEventReporter> {
  private final Provider<DiagnosticContext> contextProvider;

  private final Provider<DiagnosticEventSource> sourceProvider;

  public DiagnosticEventReporter_Factory(Provider<DiagnosticContext> contextProvider,
      Provider<DiagnosticEventSource> sourceProvider) {
    this.contextProvider = contextProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DiagnosticEventReporter get() {
    // Context is resolved before source, and a fresh reporter is constructed on every call.
    return newInstance(contextProvider.get(), sourceProvider.get());
  }

  public static DiagnosticEventReporter_Factory create(
      Provider<DiagnosticContext> contextProvider,
      Provider<DiagnosticEventSource> sourceProvider) {
    return new DiagnosticEventReporter_Factory(contextProvider, sourceProvider);
  }

  public static DiagnosticEventReporter newInstance(DiagnosticContext context,
      DiagnosticEventSource source) {
    return new DiagnosticEventReporter(context, source);
  }
}
