/*
 * Dagger provider for CarConnectionMonitorFactoryImpl. Having no dependencies, create() returns
 * one shared provider, and get() delegates to newInstance, which builds a new factory on each
 * call.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.carconnection;

import dagger.internal.Factory;

public final class CarConnectionMonitorFactoryImpl_Factory implements Factory {
    @Override
    public CarConnectionMonitorFactoryImpl get() {
        return newInstance();
    }

    public static CarConnectionMonitorFactoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CarConnectionMonitorFactoryImpl newInstance() {
        return new CarConnectionMonitorFactoryImpl();
    }

    /**
     * Holds the shared provider, which the JVM initializes once, on the first access of INSTANCE.
     */
    public static final class InstanceHolder {
        private static final CarConnectionMonitorFactoryImpl_Factory INSTANCE = new CarConnectionMonitorFactoryImpl_Factory();

        private InstanceHolder() {
        }
    }
}
