/*
 * Dagger factory for SensorManagerWrapperImpl, built from the platform SensorManager, a handler
 * provider and a configuration snapshot. get() resolves the three providers on each call and
 * passes them to newInstance. create builds the factory, and newInstance builds the object from
 * ready values.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.sensor;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.hardware.SensorManager;

import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.internal.util.HandlerProvider;

public final class SensorManagerWrapperImpl_Factory implements Factory<SensorManagerWrapperImpl> {
    private final Provider<ConfigurationSnapshot> configurationSnapshotProvider;
    private final Provider<HandlerProvider> handlerProvider;
    private final Provider<SensorManager> sensorManagerProvider;

    /**
     * Arguments follow the constructor order: sensor manager, handler provider, then
     * configuration. This differs from the alphabetical field order.
     */
    public SensorManagerWrapperImpl_Factory(Provider<SensorManager> sensorManagerProvider, Provider<HandlerProvider> handlerProvider, Provider<ConfigurationSnapshot> configurationSnapshotProvider) {
        this.sensorManagerProvider = sensorManagerProvider;
        this.handlerProvider = handlerProvider;
        this.configurationSnapshotProvider = configurationSnapshotProvider;
    }

    @Override
    public SensorManagerWrapperImpl get() {
        // Each call yields a new SensorManagerWrapperImpl, and the factory keeps no instance.
        return newInstance(this.sensorManagerProvider.get(), this.handlerProvider.get(), this.configurationSnapshotProvider.get());
    }

    public static SensorManagerWrapperImpl_Factory create(Provider<SensorManager> sensorManagerProvider, Provider<HandlerProvider> handlerProvider, Provider<ConfigurationSnapshot> configurationSnapshotProvider) {
        return new SensorManagerWrapperImpl_Factory(sensorManagerProvider, handlerProvider, configurationSnapshotProvider);
    }

    /**
     * Direct construction path that touches no provider.
     */
    public static SensorManagerWrapperImpl newInstance(SensorManager sensorManager, HandlerProvider handlerProvider, ConfigurationSnapshot configurationSnapshot) {
        return new SensorManagerWrapperImpl(sensorManager, handlerProvider, configurationSnapshot);
    }
}
