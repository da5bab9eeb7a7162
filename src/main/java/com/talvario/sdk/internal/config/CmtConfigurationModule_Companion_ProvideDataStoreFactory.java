/*
 * Supplies a DataStore to Dagger by pulling a Context from the held provider on each get() and
 * handing it to CmtConfigurationModule.Companion.provideDataStore, whose result goes through
 * Preconditions.checkNotNull before it is returned.
 */
package com.talvario.sdk.internal.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import androidx.datastore.core.DataStore;

import app.sensor.Preconditions;

public final class CmtConfigurationModule_Companion_ProvideDataStoreFactory implements Factory {
    /**
     * Set from the single constructor argument and queried afresh on every get(), so no DataStore
     * is cached here.
     */
    private final Provider contextProvider;

    public CmtConfigurationModule_Companion_ProvideDataStoreFactory(Provider anomalyListenerProvider) {
        this.contextProvider = anomalyListenerProvider;
    }

    public static CmtConfigurationModule_Companion_ProvideDataStoreFactory create(Provider anomalyListenerProvider) {
        return new CmtConfigurationModule_Companion_ProvideDataStoreFactory(anomalyListenerProvider);
    }

    public static DataStore provideDataStore(Context context) {
        DataStore dataStore = CmtConfigurationModule.Companion.provideDataStore(context);
        Preconditions.checkNotNull(dataStore);
        return dataStore;
    }

    @Override
    public DataStore get() {
        return provideDataStore((Context) this.contextProvider.get());
    }
}
