/*
 * Dagger provider for CoarseSpeedMonitorFactoryImpl that obtains the coroutine scope from another
 * provider whenever get() runs.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoarseSpeedMonitorFactoryImpl_Factory implements Factory {
    private final Provider scopeProvider;

    public CoarseSpeedMonitorFactoryImpl_Factory(Provider scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    @Override
    public CoarseSpeedMonitorFactoryImpl get() {
        // The scope provider is queried on every get(), so each new factory receives whatever
        // scope that provider yields at that moment.
        return newInstance((CoroutineScope) scopeProvider.get());
    }

    /**
     * Unlike the parameterless providers, each create() returns a new wrapper around the given
     * provider.
     */
    public static CoarseSpeedMonitorFactoryImpl_Factory create(Provider scopeProvider) {
        return new CoarseSpeedMonitorFactoryImpl_Factory(scopeProvider);
    }

    public static CoarseSpeedMonitorFactoryImpl newInstance(CoroutineScope scope) {
        return new CoarseSpeedMonitorFactoryImpl(scope);
    }
}
