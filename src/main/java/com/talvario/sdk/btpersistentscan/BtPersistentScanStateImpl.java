package com.talvario.sdk.btpersistentscan;

import com.talvario.sdk.InternalConfiguration;

/** Reads the persistent-scan switch from the SDK configuration on every call. */
public final class BtPersistentScanStateImpl implements BtPersistentScanState {
    private final InternalConfiguration configuration;

    public BtPersistentScanStateImpl(InternalConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public boolean isBtPersistentScanEnabled() {
        return configuration.isBtPersistentScanEnabled();
    }
}
