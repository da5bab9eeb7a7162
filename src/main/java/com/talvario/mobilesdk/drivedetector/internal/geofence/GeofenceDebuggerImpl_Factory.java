/*
 * Supplies GeofenceDebuggerImpl instances: get() resolves a GeofenceRepository and a DebugInfoSink
 * from the stored providers and forwards them, in that order, to newInstance, which calls the
 * constructor. create is the static way to build the factory from its two providers, and
 * newInstance serves callers that already hold both dependencies.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.drivedetector.internal.geofence.repository.GeofenceRepository;

public final class GeofenceDebuggerImpl_Factory implements Factory<GeofenceDebuggerImpl> {
  private final Provider<GeofenceRepository> geofenceRepositoryProvider;

  private final Provider<DebugInfoSink> debugInfoSinkProvider;

  public GeofenceDebuggerImpl_Factory(Provider<GeofenceRepository> geofenceRepositoryProvider,
      Provider<DebugInfoSink> debugInfoSinkProvider) {
    this.geofenceRepositoryProvider = geofenceRepositoryProvider;
    this.debugInfoSinkProvider = debugInfoSinkProvider;
  }

  @Override
  public GeofenceDebuggerImpl get() {
    // The repository is fetched before the sink, and each call resolves both anew and returns a
    // fresh GeofenceDebuggerImpl.
    return newInstance(geofenceRepositoryProvider.get(), debugInfoSinkProvider.get());
  }

  public static GeofenceDebuggerImpl_Factory create(
      Provider<GeofenceRepository> geofenceRepositoryProvider,
      Provider<DebugInfoSink> debugInfoSinkProvider) {
    return new GeofenceDebuggerImpl_Factory(geofenceRepositoryProvider, debugInfoSinkProvider);
  }

  public static GeofenceDebuggerImpl newInstance(GeofenceRepository geofenceRepository,
      DebugInfoSink debugInfoSink) {
    return new GeofenceDebuggerImpl(geofenceRepository, debugInfoSink);
  }
}
