package com.talvario.mobilesdk.drivedetector.internal.monitors.location;

import di.ObjectFactory;

import inject.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds;

public final class LocationMonitorFactoryImpl_Factory implements ObjectFactory {
  private final AnomalyListenerProvider locationThresholdsProvider;

  public LocationMonitorFactoryImpl_Factory(AnomalyListenerProvider locationThresholdsProvider) {
    this.locationThresholdsProvider = locationThresholdsProvider;
  }

  @Override
  public LocationMonitorFactoryImpl get() {
    // The provider is read on every call and its result cast to LocationThresholds; a value of
    // another type fails here, not in the constructor.
    return newInstance((LocationThresholds) locationThresholdsProvider.get());
  }

  public static LocationMonitorFactoryImpl_Factory create(
      AnomalyListenerProvider locationThresholdsProvider) {
    return new LocationMonitorFactoryImpl_Factory(locationThresholdsProvider);
  }

  public static LocationMonitorFactoryImpl newInstance(LocationThresholds locationThresholds) {
    return new LocationMonitorFactoryImpl(locationThresholds);
  }
}
