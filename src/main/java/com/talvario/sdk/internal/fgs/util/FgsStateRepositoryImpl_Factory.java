/*
 * Dagger factory for FgsStateRepositoryImpl, which has no dependencies, so a single shared factory
 * object suffices.
 */
package com.talvario.sdk.internal.fgs.util;

import dagger.internal.Factory;

public final class FgsStateRepositoryImpl_Factory implements Factory {
    @Override
    public FgsStateRepositoryImpl get() {
        // Each get returns a brand-new repository rather than a cached one.
        return newInstance();
    }

    public static FgsStateRepositoryImpl_Factory create() {
        return FgsStateRepositoryFactoryHolder.getInstance();
    }

    public static FgsStateRepositoryImpl newInstance() {
        return new FgsStateRepositoryImpl();
    }

    /**
     * The holder class creates the shared factory lazily and thread-safely on first access through
     * create.
     */
    public abstract static class FgsStateRepositoryFactoryHolder {

        private static final FgsStateRepositoryImpl_Factory instance = new FgsStateRepositoryImpl_Factory();

        public static FgsStateRepositoryImpl_Factory getInstance() {
            return instance;
        }
    }
}
