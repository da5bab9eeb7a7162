package com.talvario.mobilesdk.drivedetector.internal.monitors.speed;

import di.ObjectFactory;

import inject.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds;

public final class SpeedMonitorFactoryImpl_Factory implements ObjectFactory {
  private final AnomalyListenerProvider locationThresholdsProvider;

  public SpeedMonitorFactoryImpl_Factory(AnomalyListenerProvider locationThresholdsProvider) {
    this.locationThresholdsProvider = locationThresholdsProvider;
  }

  @Override
  public SpeedMonitorFactoryImpl get() {
    // The provider is read on every call and its result cast to LocationThresholds; a value of
    // another type fails here, not in the constructor.
    return newInstance((LocationThresholds) locationThresholdsProvider.get());
  }

  public static SpeedMonitorFactoryImpl_Factory create(
      AnomalyListenerProvider locationThresholdsProvider) {
    return new SpeedMonitorFactoryImpl_Factory(locationThresholdsProvider);
  }

  public static SpeedMonitorFactoryImpl newInstance(LocationThresholds locationThresholds) {
    return new SpeedMonitorFactoryImpl(locationThresholds);
  }
}
