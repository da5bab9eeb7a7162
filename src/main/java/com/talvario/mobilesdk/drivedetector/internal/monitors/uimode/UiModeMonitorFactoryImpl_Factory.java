/*
 * Dagger provider for UiModeMonitorFactoryImpl, which needs no dependencies. create returns one
 * shared provider, while each get still builds a new factory.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.uimode;

import dagger.internal.Factory;

public final class UiModeMonitorFactoryImpl_Factory implements Factory {

    /**
     * Because INSTANCE sits in a nested holder class, the JVM creates it lazily the first time
     * create is called.
     */
    public static final class InstanceHolder {
        private static final UiModeMonitorFactoryImpl_Factory INSTANCE = new UiModeMonitorFactoryImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static UiModeMonitorFactoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override // javax.inject.Provider
    public UiModeMonitorFactoryImpl get() {
        return newInstance();
    }

    public static UiModeMonitorFactoryImpl newInstance() {
        return new UiModeMonitorFactoryImpl();
    }
}
