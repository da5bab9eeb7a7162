package com.talvario.mobilesdk.core.internal;

import G4.c_2;

import androidx.datastore.core.g_2;

public final class DataStoreProviderFactory implements c_2 {
    private final U4.a_2 provider;

    public DataStoreProviderFactory(U4.a_2 provider) {
        this.provider = provider;
    }

    public static DataStoreProviderFactory create(U4.a_2 provider) {
        return new DataStoreProviderFactory(provider);
    }

    /**
     * Each get() creates a new DeviceIdDataStoreImpl around the data store the provider returns.
     */
    public static DeviceIdDataStoreImpl createStore(g_2 dataStore) {
        return new DeviceIdDataStoreImpl(dataStore);
    }

    @Override
    public DeviceIdDataStoreImpl get() {
        return createStore((g_2) this.provider.get());
    }
}
