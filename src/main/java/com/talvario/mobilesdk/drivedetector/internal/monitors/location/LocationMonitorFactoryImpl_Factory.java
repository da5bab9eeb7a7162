/*
 * Supplies LocationMonitorFactoryImpl for dependency injection by pulling the thresholds from a
 * provider whenever an instance is requested.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds;

public final class LocationMonitorFactoryImpl_Factory implements Factory {
  private final Provider locationThresholdsProvider;

  public LocationMonitorFactoryImpl_Factory(Provider locationThresholdsProvider) {
    this.locationThresholdsProvider = locationThresholdsProvider;
  }

  @Override
  public LocationMonitorFactoryImpl get() {
    // The provider is queried on every get, so whether products share one thresholds object
    // depends on that provider; the raw Provider is cast, so a value of another type throws
    // ClassCastException here.
    return newInstance((LocationThresholds) locationThresholdsProvider.get());
  }

  public static LocationMonitorFactoryImpl_Factory create(
      Provider locationThresholdsProvider) {
    return new LocationMonitorFactoryImpl_Factory(locationThresholdsProvider);
  }

  /**
   * Direct path that bypasses the provider for callers already holding thresholds.
   */
  public static LocationMonitorFactoryImpl newInstance(LocationThresholds locationThresholds) {
    return new LocationMonitorFactoryImpl(locationThresholds);
  }
}
