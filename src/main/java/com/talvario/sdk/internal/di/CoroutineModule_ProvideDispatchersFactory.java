/*
 * Supplies Dispatchers to a Dagger graph with no inputs. One shared factory asks CoroutineModule
 * for a Dispatchers on each get(), and the module builds a new DispatchersImpl every time.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import com.talvario.sdk.util.Dispatchers;

import app.sensor.Preconditions;

public final class CoroutineModule_ProvideDispatchersFactory implements Factory<Dispatchers> {
    @Override
    public Dispatchers get() {
        return provideDispatchers();
    }

    public static CoroutineModule_ProvideDispatchersFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Dispatchers provideDispatchers() {
        Dispatchers dispatchers = CoroutineModule.INSTANCE.provideDispatchers();
        Preconditions.checkNotNull(dispatchers);
        return dispatchers;
    }

    public abstract static class InstanceHolder {
        /**
         * Nested so the shared factory is built only when getInstance() is first used, exactly
         * once.
         */
        private static final CoroutineModule_ProvideDispatchersFactory instance = new CoroutineModule_ProvideDispatchersFactory();

        public static CoroutineModule_ProvideDispatchersFactory getInstance() {
            return instance;
        }
    }
}
