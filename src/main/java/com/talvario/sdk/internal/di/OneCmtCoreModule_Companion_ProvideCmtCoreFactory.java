package com.talvario.sdk.internal.di;

import G4.c_2;

import U4.a_2;

import android.content.Context;

import com.talvario.mobilesdk.core.api.CmtCore;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.ServiceConfiguration;

import app.sensor.Q0_2;

/**
 * Supplies CmtCore. Every get() runs provideCmtCore, which calls CmtCore.initialize and registers
 * the "c-sdk" version again.
 */
public final class OneCmtCoreModule_Companion_ProvideCmtCoreFactory implements c_2 {
    private final a_2 configurationProvider;
    private final a_2 contextProvider;
    private final a_2 serviceConfigurationProvider;

    @Override
    public CmtCore get() {
        // The casts expect context, service configuration and configuration in constructor order.
        // Providers passed in any other order throw ClassCastException here.
        return provideCmtCore((Context) this.contextProvider.get(), (ServiceConfiguration) this.serviceConfigurationProvider.get(), (Configuration) this.configurationProvider.get());
    }

    public OneCmtCoreModule_Companion_ProvideCmtCoreFactory(a_2 contextProvider, a_2 serviceConfigurationProvider, a_2 configurationProvider) {
        this.contextProvider = contextProvider;
        this.serviceConfigurationProvider = serviceConfigurationProvider;
        this.configurationProvider = configurationProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideCmtCoreFactory create(a_2 contextProvider, a_2 serviceConfigurationProvider, a_2 configurationProvider) {
        return new OneCmtCoreModule_Companion_ProvideCmtCoreFactory(contextProvider, serviceConfigurationProvider, configurationProvider);
    }

    /**
     * Static path for callers holding all three inputs. It carries the same initialize and
     * register side effects as get().
     */
    public static CmtCore provideCmtCore(Context context, ServiceConfiguration serviceConfiguration, Configuration configuration) {
        CmtCore cmtCore = OneCmtCoreModule.COMPANION.provideCmtCore(context, serviceConfiguration, configuration);
        Q0_2.P(cmtCore);
        return cmtCore;
    }
}
