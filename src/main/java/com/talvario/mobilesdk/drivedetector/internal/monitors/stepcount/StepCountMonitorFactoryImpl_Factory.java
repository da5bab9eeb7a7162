/*
 * Dagger provider for StepCountMonitorFactoryImpl, which needs no dependencies. create hands back
 * one shared provider, and each get still builds a new factory.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount;

import dagger.internal.Factory;

public final class StepCountMonitorFactoryImpl_Factory implements Factory {

    /**
     * Because INSTANCE sits in a nested holder class, the JVM creates it lazily the first time
     * create is called.
     */
    public static final class InstanceHolder {
        private static final StepCountMonitorFactoryImpl_Factory INSTANCE = new StepCountMonitorFactoryImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static StepCountMonitorFactoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override // javax.inject.Provider
    public StepCountMonitorFactoryImpl get() {
        return newInstance();
    }

    public static StepCountMonitorFactoryImpl newInstance() {
        return new StepCountMonitorFactoryImpl();
    }
}
