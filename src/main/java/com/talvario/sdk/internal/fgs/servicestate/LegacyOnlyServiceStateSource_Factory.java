/*
 * Dagger factory for LegacyOnlyServiceStateSource, pulling the legacy state holder from a provider
 * each time a source is requested.
 */
package com.talvario.sdk.internal.fgs.servicestate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyOnlyServiceStateSource_Factory implements Factory {
    private final Provider legacyStateProvider;

    @Override
    public LegacyOnlyServiceStateSource get() {
        // The provider is asked on every get, and its raw result is cast, so a provider bound to
        // the wrong type fails here with a ClassCastException.
        return newInstance((LegacyDriveDetectorServiceState) this.legacyStateProvider.get());
    }

    public LegacyOnlyServiceStateSource_Factory(Provider legacyStateProvider) {
        this.legacyStateProvider = legacyStateProvider;
    }

    public static LegacyOnlyServiceStateSource_Factory create(Provider legacyStateProvider) {
        return new LegacyOnlyServiceStateSource_Factory(legacyStateProvider);
    }

    public static LegacyOnlyServiceStateSource newInstance(LegacyDriveDetectorServiceState legacyDriveDetectorServiceState) {
        return new LegacyOnlyServiceStateSource(legacyDriveDetectorServiceState);
    }
}
