/*
 * Dagger provider for BluetoothMonitorFactoryImpl. It has no dependencies, so create() hands out
 * one shared provider, while each get() builds a fresh factory through newInstance.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth;

import dagger.internal.Factory;

public final class BluetoothMonitorFactoryImpl_Factory implements Factory {
    @Override
    public BluetoothMonitorFactoryImpl get() {
        return newInstance();
    }

    public static BluetoothMonitorFactoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BluetoothMonitorFactoryImpl newInstance() {
        return new BluetoothMonitorFactoryImpl();
    }

    /**
     * Holder class whose INSTANCE the JVM creates once, on the first access from create().
     */
    public static final class InstanceHolder {
        private static final BluetoothMonitorFactoryImpl_Factory INSTANCE = new BluetoothMonitorFactoryImpl_Factory();

        private InstanceHolder() {
        }
    }
}
