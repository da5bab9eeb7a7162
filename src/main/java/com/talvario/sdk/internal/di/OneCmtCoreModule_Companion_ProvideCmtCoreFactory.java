/*
 * Supplies CmtCore by resolving Context, ServiceConfiguration and Configuration from three
 * Providers and running OneCmtCoreModule's provideCmtCore, which initializes the core and
 * registers the SDK version. Nothing is cached here, so each get() repeats that initialization and
 * registration.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.talvario.mobilesdk.core.api.CmtCore;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.ServiceConfiguration;

import app.sensor.Q0_2;

public final class OneCmtCoreModule_Companion_ProvideCmtCoreFactory implements Factory {
    /**
     * The fields are declared alphabetically, but get() and the constructor use the order context,
     * service configuration, configuration.
     */
    private final Provider configurationProvider;
    private final Provider contextProvider;
    private final Provider serviceConfigurationProvider;

    @Override
    public CmtCore get() {
        // All three Providers are resolved before provideCmtCore runs, and a value of the wrong
        // type in any of them fails its cast.
        return provideCmtCore((Context) this.contextProvider.get(), (ServiceConfiguration) this.serviceConfigurationProvider.get(), (Configuration) this.configurationProvider.get());
    }

    public OneCmtCoreModule_Companion_ProvideCmtCoreFactory(Provider contextProvider, Provider serviceConfigurationProvider, Provider configurationProvider) {
        this.contextProvider = contextProvider;
        this.serviceConfigurationProvider = serviceConfigurationProvider;
        this.configurationProvider = configurationProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideCmtCoreFactory create(Provider contextProvider, Provider serviceConfigurationProvider, Provider configurationProvider) {
        return new OneCmtCoreModule_Companion_ProvideCmtCoreFactory(contextProvider, serviceConfigurationProvider, configurationProvider);
    }

    /**
     * Returns the CmtCore.INSTANCE that the companion produced, after passing it to Q0_2.P.
     */
    public static CmtCore provideCmtCore(Context context, ServiceConfiguration serviceConfiguration, Configuration configuration) {
        CmtCore cmtCore = OneCmtCoreModule.COMPANION.provideCmtCore(context, serviceConfiguration, configuration);
        Q0_2.P(cmtCore);
        return cmtCore;
    }
}
