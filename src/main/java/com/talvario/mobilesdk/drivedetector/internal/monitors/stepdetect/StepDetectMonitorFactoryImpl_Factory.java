/*
 * Dagger provider for StepDetectMonitorFactoryImpl, which needs no dependencies. create returns
 * one shared provider, while each get still builds a new factory.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect;

import dagger.internal.Factory;

public final class StepDetectMonitorFactoryImpl_Factory implements Factory {

    /**
     * Because INSTANCE sits in a nested holder class, the JVM creates it lazily the first time
     * create is called.
     */
    public static final class InstanceHolder {
        private static final StepDetectMonitorFactoryImpl_Factory INSTANCE = new StepDetectMonitorFactoryImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static StepDetectMonitorFactoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override // javax.inject.Provider
    public StepDetectMonitorFactoryImpl get() {
        return newInstance();
    }

    public static StepDetectMonitorFactoryImpl newInstance() {
        return new StepDetectMonitorFactoryImpl();
    }
}
