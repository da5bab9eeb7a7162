package com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity;

import G4.c_2;

import U4.a_2;

import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds;

public final class DriveEndActivityMonitorFactoryImpl_Factory implements c_2 {
    private final a_2 locationThresholdsProvider;

    public DriveEndActivityMonitorFactoryImpl_Factory(a_2 locationThresholdsProvider) {
        this.locationThresholdsProvider = locationThresholdsProvider;
    }

    @Override
    public DriveEndActivityMonitorFactoryImpl get() {
        // Thresholds are fetched from the provider on each get and cast to LocationThresholds. A
        // provider of another type fails here with ClassCastException.
        return newInstance((LocationThresholds) locationThresholdsProvider.get());
    }

    public static DriveEndActivityMonitorFactoryImpl_Factory create(a_2 locationThresholdsProvider) {
        return new DriveEndActivityMonitorFactoryImpl_Factory(locationThresholdsProvider);
    }

    public static DriveEndActivityMonitorFactoryImpl newInstance(LocationThresholds thresholds) {
        return new DriveEndActivityMonitorFactoryImpl(thresholds);
    }
}
