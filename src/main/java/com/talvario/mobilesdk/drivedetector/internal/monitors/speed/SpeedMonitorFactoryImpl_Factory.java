/*
 * Injection factory that resolves LocationThresholds from a provider and wraps it in a
 * SpeedMonitorFactoryImpl.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.speed;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds;

public final class SpeedMonitorFactoryImpl_Factory implements Factory {
  private final Provider locationThresholdsProvider;

  public SpeedMonitorFactoryImpl_Factory(Provider locationThresholdsProvider) {
    this.locationThresholdsProvider = locationThresholdsProvider;
  }

  @Override
  public SpeedMonitorFactoryImpl get() {
    // The provider is queried and a new product built on each get; the raw Provider is cast, so a
    // value of another type throws ClassCastException here.
    return newInstance((LocationThresholds) locationThresholdsProvider.get());
  }

  /**
   * Unlike the dependency-free factories, this one holds a provider, so each create call returns a
   * new factory rather than a shared instance.
   */
  public static SpeedMonitorFactoryImpl_Factory create(
      Provider locationThresholdsProvider) {
    return new SpeedMonitorFactoryImpl_Factory(locationThresholdsProvider);
  }

  public static SpeedMonitorFactoryImpl newInstance(LocationThresholds locationThresholds) {
    return new SpeedMonitorFactoryImpl(locationThresholds);
  }
}
