/*
 * Supplies the @GlobalScope-qualified CoroutineScope to a Dagger graph. Unlike the dispatcher
 * factory, every get() yields the same object, kotlinx.coroutines.GlobalScope.INSTANCE, obtained
 * through CoroutineModule.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Preconditions;

public final class CoroutineModule_ProvideGlobalScopeFactory implements Factory<CoroutineScope> {
    @Override
    public CoroutineScope get() {
        return provideGlobalScope();
    }

    public static CoroutineModule_ProvideGlobalScopeFactory create() {
        return InstanceHolder.getInstance();
    }

    public static CoroutineScope provideGlobalScope() {
        // GlobalScope has no job of its own, so cancelling a component-owned scope never cancels
        // coroutines launched in it.
        CoroutineScope scope = CoroutineModule.INSTANCE.provideGlobalScope();
        Preconditions.checkNotNull(scope);
        return scope;
    }

    public abstract static class InstanceHolder {
        private static final CoroutineModule_ProvideGlobalScopeFactory instance = new CoroutineModule_ProvideGlobalScopeFactory();

        public static CoroutineModule_ProvideGlobalScopeFactory getInstance() {
            return instance;
        }
    }
}
