/*
 * Supplies CmtPushDispatcherAdapter instances to a Dagger graph; the adapter needs no
 * dependencies, so one shared factory object builds a new adapter on every get().
 */
package com.talvario.sdk.internal.crash.adapters.push;

import dagger.internal.Factory;

public final class CmtPushDispatcherAdapter_Factory implements Factory<CmtPushDispatcherAdapter> {
    @Override
    public CmtPushDispatcherAdapter get() {
        return newInstance();
    }

    public static CmtPushDispatcherAdapter_Factory create() {
        // Always returns the holder-owned factory, so repeated create() calls share one factory
        // object.
        return InstanceHolder.getInstance();
    }

    public static CmtPushDispatcherAdapter newInstance() {
        return new CmtPushDispatcherAdapter();
    }

    public abstract static class InstanceHolder {
        /**
         * Held in a nested class so the JVM creates the shared factory once, when getInstance() is
         * first used.
         */
        private static final CmtPushDispatcherAdapter_Factory instance = new CmtPushDispatcherAdapter_Factory();

        public static CmtPushDispatcherAdapter_Factory getInstance() {
            return instance;
        }
    }
}
