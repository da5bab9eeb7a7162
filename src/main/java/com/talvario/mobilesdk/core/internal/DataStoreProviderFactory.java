/*
 * Dagger factory that turns the DataStore from its provider into a DeviceIdDataStoreImpl; get()
 * fetches the DataStore anew and constructs a new store wrapper on every call, and createStore can
 * be called directly without a factory.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import androidx.datastore.core.DataStore;

public final class DataStoreProviderFactory implements Factory {
    private final javax.inject.Provider provider;

    public DataStoreProviderFactory(javax.inject.Provider provider) {
        this.provider = provider;
    }

    public static DataStoreProviderFactory create(javax.inject.Provider provider) {
        return new DataStoreProviderFactory(provider);
    }

    public static DeviceIdDataStoreImpl createStore(DataStore dataStore) {
        return new DeviceIdDataStoreImpl(dataStore);
    }

    @Override
    public DeviceIdDataStoreImpl get() {
        return createStore((DataStore) this.provider.get());
    }
}
