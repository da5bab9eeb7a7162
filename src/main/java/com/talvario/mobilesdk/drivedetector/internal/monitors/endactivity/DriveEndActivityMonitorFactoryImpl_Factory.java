/*
 * Dagger provider that builds a DriveEndActivityMonitorFactoryImpl from a LocationThresholds
 * obtained through another provider.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds;

public final class DriveEndActivityMonitorFactoryImpl_Factory implements Factory {
    private final Provider locationThresholdsProvider;

    public DriveEndActivityMonitorFactoryImpl_Factory(Provider locationThresholdsProvider) {
        this.locationThresholdsProvider = locationThresholdsProvider;
    }

    @Override
    public DriveEndActivityMonitorFactoryImpl get() {
        // The thresholds provider is asked on every get(), so each new factory gets whatever
        // instance that provider returns at that time.
        return newInstance((LocationThresholds) locationThresholdsProvider.get());
    }

    public static DriveEndActivityMonitorFactoryImpl_Factory create(Provider locationThresholdsProvider) {
        return new DriveEndActivityMonitorFactoryImpl_Factory(locationThresholdsProvider);
    }

    /**
     * Static entry point for building the factory directly with known thresholds, without going
     * through a provider.
     */
    public static DriveEndActivityMonitorFactoryImpl newInstance(LocationThresholds thresholds) {
        return new DriveEndActivityMonitorFactoryImpl(thresholds);
    }
}
