/*
 * Dagger factory for DispatcherProviderImpl, which has no dependencies. The factory itself is a
 * single shared instance held in InstanceHolder, while each get() builds a new
 * DispatcherProviderImpl.
 */
package com.talvario.drivewell.common.util;

import dagger.internal.Factory;

public final class DispatcherProviderImpl_Factory implements Factory {

    /**
     * Holder idiom: INSTANCE is created the first time the holder class is used, and JVM class
     * initialization makes that thread-safe without explicit locks.
     */
    public static final class InstanceHolder {
        private static final DispatcherProviderImpl_Factory INSTANCE = new DispatcherProviderImpl_Factory();

        private InstanceHolder() {
        }

        public static DispatcherProviderImpl_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public DispatcherProviderImpl get() {
        return newInstance();
    }

    public static DispatcherProviderImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static DispatcherProviderImpl newInstance() {
        return new DispatcherProviderImpl();
    }
}
