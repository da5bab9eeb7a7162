/*
 * Bridges a provider graph to CrashModule's companion. get() pulls both factories from their
 * Providers, casts them and runs the static provideCmtCrash, which passes the result to Q0_2.P
 * before returning it.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.crash.internal.CmtCrash2;
import com.talvario.sdk.internal.crash.CmtCrashConfigurationFactory;
import com.talvario.sdk.internal.crash.CmtCrashFactory;

import app.sensor.Q0_2;

/**
 * Supplies CmtCrash2 from the two factories held in its Provider fields. Nothing is cached, so each
 * get() goes through initCrash again.
 */
public final class CrashModule_Companion_ProvideCmtCrashFactory implements Factory {
    private final Provider cmtCrashConfigurationFactoryProvider;
    private final Provider cmtCrashFactoryProvider;

    @Override
    public CmtCrash2 get() {
        // The crash factory is fetched before the configuration factory, matching the companion's
        // parameter order. A Provider value of the wrong type fails its cast with
        // ClassCastException.
        return provideCmtCrash((CmtCrashFactory) this.cmtCrashFactoryProvider.get(), (CmtCrashConfigurationFactory) this.cmtCrashConfigurationFactoryProvider.get());
    }

    /**
     * The constructor takes the crash factory first, unlike the order the fields are declared in,
     * and create keeps the constructor's order.
     */
    public CrashModule_Companion_ProvideCmtCrashFactory(Provider cmtCrashFactoryProvider, Provider cmtCrashConfigurationFactoryProvider) {
        this.cmtCrashFactoryProvider = cmtCrashFactoryProvider;
        this.cmtCrashConfigurationFactoryProvider = cmtCrashConfigurationFactoryProvider;
    }

    public static CrashModule_Companion_ProvideCmtCrashFactory create(Provider cmtCrashFactoryProvider, Provider cmtCrashConfigurationFactoryProvider) {
        return new CrashModule_Companion_ProvideCmtCrashFactory(cmtCrashFactoryProvider, cmtCrashConfigurationFactoryProvider);
    }

    /**
     * This static form lets callers that already hold both factories skip the Providers. The
     * companion null-checks both arguments before calling either one.
     */
    public static CmtCrash2 provideCmtCrash(CmtCrashFactory cmtCrashFactory, CmtCrashConfigurationFactory cmtCrashConfigurationFactory) {
        CmtCrash2 cmtCrash = CrashModule.COMPANION.provideCmtCrash(cmtCrashFactory, cmtCrashConfigurationFactory);
        Q0_2.P(cmtCrash);
        return cmtCrash;
    }
}
