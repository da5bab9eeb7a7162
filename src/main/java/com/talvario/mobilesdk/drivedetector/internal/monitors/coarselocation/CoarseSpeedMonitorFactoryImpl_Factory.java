package com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation;

import G4.c_2;

import U4.a_2;

import kotlinx.coroutines.CoroutineScope;

public final class CoarseSpeedMonitorFactoryImpl_Factory implements c_2 {
    private final a_2 scopeProvider;

    public CoarseSpeedMonitorFactoryImpl_Factory(a_2 scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    @Override
    public CoarseSpeedMonitorFactoryImpl get() {
        // The scope is fetched again on every get, so each factory built here gets whatever scope
        // the provider yields at that moment.
        return newInstance((CoroutineScope) scopeProvider.get());
    }

    public static CoarseSpeedMonitorFactoryImpl_Factory create(a_2 scopeProvider) {
        return new CoarseSpeedMonitorFactoryImpl_Factory(scopeProvider);
    }

    public static CoarseSpeedMonitorFactoryImpl newInstance(CoroutineScope scope) {
        return new CoarseSpeedMonitorFactoryImpl(scope);
    }
}
