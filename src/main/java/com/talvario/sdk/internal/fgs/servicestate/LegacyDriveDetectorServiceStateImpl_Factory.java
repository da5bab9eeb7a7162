/*
 * Dagger factory that builds LegacyDriveDetectorServiceStateImpl, which has no dependencies, so
 * one shared stateless factory object serves every request.
 */
package com.talvario.sdk.internal.fgs.servicestate;

import dagger.internal.Factory;

public final class LegacyDriveDetectorServiceStateImpl_Factory implements Factory {
    @Override
    public LegacyDriveDetectorServiceStateImpl get() {
        // Each call builds a fresh object with its own state flow, so two gets never share state.
        return newInstance();
    }

    public static LegacyDriveDetectorServiceStateImpl_Factory create() {
        return LegacyDriveDetectorServiceStateFactoryHolder.getInstance();
    }

    public static LegacyDriveDetectorServiceStateImpl newInstance() {
        return new LegacyDriveDetectorServiceStateImpl();
    }

    /**
     * The nested holder class delays creating the shared factory until create first touches it,
     * and the class loader makes that one-time creation thread-safe.
     */
    public abstract static class LegacyDriveDetectorServiceStateFactoryHolder {

        private static final LegacyDriveDetectorServiceStateImpl_Factory instance = new LegacyDriveDetectorServiceStateImpl_Factory();

        public static LegacyDriveDetectorServiceStateImpl_Factory getInstance() {
            return instance;
        }
    }
}
