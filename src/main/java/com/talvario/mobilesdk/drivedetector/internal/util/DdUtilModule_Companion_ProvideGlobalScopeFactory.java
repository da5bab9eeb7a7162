/*
 * Exposes the module's global CoroutineScope to dependency injection through a stateless factory.
 * create() returns one shared factory, and every get() delegates to
 * DdUtilModule.Companion.provideGlobalScope and checks the result before returning it.
 */
package com.talvario.mobilesdk.drivedetector.internal.util;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Preconditions;

public final class DdUtilModule_Companion_ProvideGlobalScopeFactory implements Factory {

    public static final class InstanceHolder {
        /**
         * Holder-class idiom: the JVM initialises INSTANCE only when create() first touches
         * InstanceHolder, and class initialisation runs once, so no explicit locking is needed.
         */
        private static final DdUtilModule_Companion_ProvideGlobalScopeFactory INSTANCE = new DdUtilModule_Companion_ProvideGlobalScopeFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public CoroutineScope get() {
        return provideGlobalScope();
    }

    public static DdUtilModule_Companion_ProvideGlobalScopeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineScope provideGlobalScope() {
        CoroutineScope globalScope = DdUtilModule.Companion.provideGlobalScope();
        Preconditions.checkNotNullFromProvides(globalScope);
        return globalScope;
    }
}
