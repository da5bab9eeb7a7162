/*
 * Builds DiagnosticEventManager objects for dependency injection from two providers, a Json
 * serializer and a TimeProvider. get resolves both on every call and passes them in that order to
 * the constructor. create wraps the given providers in a new factory, and newInstance skips the
 * providers when both values are already at hand.
 */
package com.talvario.mobilesdk.commonapi.internal.diagnostics;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

import kotlinx.serialization.json.Json;

public final class DiagnosticEventManager_Factory implements Factory {
  private final Provider jsonProvider;

  private final Provider timeProvider;

  public DiagnosticEventManager_Factory(Provider jsonProvider,
      Provider timeProvider) {
    this.jsonProvider = jsonProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public DiagnosticEventManager get() {
    // jsonProvider must yield a Json and timeProvider a TimeProvider, or these casts
    // throw ClassCastException.
    return newInstance((Json) jsonProvider.get(), (TimeProvider) timeProvider.get());
  }

  public static DiagnosticEventManager_Factory create(Provider jsonProvider,
      Provider timeProvider) {
    return new DiagnosticEventManager_Factory(jsonProvider, timeProvider);
  }

  /**
   * The parameter named jsonProvider holds the Json value itself, not a Provider.
   */
  public static DiagnosticEventManager newInstance(Json jsonProvider,
      TimeProvider timeProvider) {
    return new DiagnosticEventManager(jsonProvider, timeProvider);
  }
}
