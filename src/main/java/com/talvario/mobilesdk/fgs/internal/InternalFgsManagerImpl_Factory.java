/*
 * Dagger factory that creates an InternalFgsManagerImpl from a Context, InstantTriggers and
 * SyncSdkConfiguration, each taken from its own provider when get runs. create only stores the
 * providers. newInstance builds the object from values already in hand, so both paths produce the
 * same kind of object.
 */
package com.talvario.mobilesdk.fgs.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.talvario.mobilesdk.fgs.internal.instanttriggers.InstantTriggers;
import com.talvario.mobilesdk.fgs.internal.sdkconfiguration.SyncSdkConfiguration;

public final class InternalFgsManagerImpl_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider instantTriggersProvider;
    private final Provider syncSdkConfigurationProvider;

    public InternalFgsManagerImpl_Factory(Provider contextProvider, Provider instantTriggersProvider, Provider syncSdkConfigurationProvider) {
        this.contextProvider = contextProvider;
        this.instantTriggersProvider = instantTriggersProvider;
        this.syncSdkConfigurationProvider = syncSdkConfigurationProvider;
    }

    public static InternalFgsManagerImpl_Factory create(Provider contextProvider, Provider instantTriggersProvider, Provider syncSdkConfigurationProvider) {
        return new InternalFgsManagerImpl_Factory(contextProvider, instantTriggersProvider, syncSdkConfigurationProvider);
    }

    public static InternalFgsManagerImpl newInstance(Context context, InstantTriggers instantTriggers, SyncSdkConfiguration syncSdkConfiguration) {
        return new InternalFgsManagerImpl(context, instantTriggers, syncSdkConfiguration);
    }

    @Override
    public InternalFgsManagerImpl get() {
        // Each get asks all three providers again and returns a separate instance; the casts are
        // unchecked because the providers are raw types.
        return newInstance((Context) this.contextProvider.get(), (InstantTriggers) this.instantTriggersProvider.get(), (SyncSdkConfiguration) this.syncSdkConfigurationProvider.get());
    }
}
