/*
 * Adapts the companion's DataStore provision in DirtyGeofenceTrackerModule to Dagger's Factory
 * interface. get() takes a Context from its provider and hands it to the static
 * provideDataStore$drive_detector_release. That method delegates to the companion and passes the
 * result through Preconditions.checkNotNull before returning it.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import androidx.datastore.core.DataStore;

import app.sensor.Preconditions;

public final class DirtyGeofenceTrackerModule_Companion_ProvideDataStore$drive_detector_releaseFactory implements Factory {
  private final Provider contextProvider;

  public DirtyGeofenceTrackerModule_Companion_ProvideDataStore$drive_detector_releaseFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    // The companion method runs again on every get() call, because this class caches nothing.
    return provideDataStore$drive_detector_release((Context) contextProvider.get());
  }

  public static DirtyGeofenceTrackerModule_Companion_ProvideDataStore$drive_detector_releaseFactory create(
      Provider contextProvider) {
    return new DirtyGeofenceTrackerModule_Companion_ProvideDataStore$drive_detector_releaseFactory(contextProvider);
  }

  public static DataStore provideDataStore$drive_detector_release(
      Context context) {
    DataStore dataStore = DirtyGeofenceTrackerModule.Companion.provideDataStore$drive_detector_release(context);
    Preconditions.checkNotNull(dataStore);
    return dataStore;
  }
}
