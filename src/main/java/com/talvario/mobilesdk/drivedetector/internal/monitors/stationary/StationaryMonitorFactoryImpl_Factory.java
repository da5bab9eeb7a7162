/*
 * Dagger provider for StationaryMonitorFactoryImpl. It holds a provider of LocationThresholds, and
 * each get pulls thresholds from it and builds a new factory. newInstance does the same
 * construction directly from a thresholds value, with no provider involved.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.stationary;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds;

public final class StationaryMonitorFactoryImpl_Factory implements Factory {
    private final Provider locationThresholdsProvider;

    public StationaryMonitorFactoryImpl_Factory(Provider locationThresholdsProvider) {
        this.locationThresholdsProvider = locationThresholdsProvider;
    }

    public static StationaryMonitorFactoryImpl_Factory create(Provider locationThresholdsProvider) {
        return new StationaryMonitorFactoryImpl_Factory(locationThresholdsProvider);
    }

    @Override // javax.inject.Provider
    public StationaryMonitorFactoryImpl get() {
        // The thresholds provider is queried on every get, so whether factories share one
        // thresholds object depends on how that provider is scoped.
        return newInstance((LocationThresholds) this.locationThresholdsProvider.get());
    }

    public static StationaryMonitorFactoryImpl newInstance(LocationThresholds locationThresholds) {
        return new StationaryMonitorFactoryImpl(locationThresholds);
    }
}
