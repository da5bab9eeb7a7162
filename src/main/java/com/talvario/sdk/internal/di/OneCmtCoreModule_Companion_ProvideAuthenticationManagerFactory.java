/*
 * Supplies AuthenticationManager through OneCmtCoreModule's companion, which checks CmtCore for
 * null and then reads CmtCore's static getter. Q0_2.P receives the result before it is returned.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.api.CmtCore;
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;

import app.sensor.Q0_2;

public final class OneCmtCoreModule_Companion_ProvideAuthenticationManagerFactory implements Factory {
    /**
     * Resolving this Provider in get() makes CmtCore, and so its initialization, come before the
     * manager is read.
     */
    private final Provider cmtCoreProvider;

    @Override
    public AuthenticationManager get() {
        // The cast requires the Provider value to be a CmtCore. Anything else throws ClassCastException
        // before the companion runs.
        return provideAuthenticationManager((CmtCore) this.cmtCoreProvider.get());
    }

    public OneCmtCoreModule_Companion_ProvideAuthenticationManagerFactory(Provider cmtCoreProvider) {
        this.cmtCoreProvider = cmtCoreProvider;
    }

    /**
     * Builds a new supplier on each call, unlike the crash manager supplier, which shares one
     * instance.
     */
    public static OneCmtCoreModule_Companion_ProvideAuthenticationManagerFactory create(Provider cmtCoreProvider) {
        return new OneCmtCoreModule_Companion_ProvideAuthenticationManagerFactory(cmtCoreProvider);
    }

    /**
     * The argument is only null-checked, so the manager comes from CmtCore's static getter
     * whichever CmtCore instance is passed.
     */
    public static AuthenticationManager provideAuthenticationManager(CmtCore cmtCore) {
        AuthenticationManager authenticationManager = OneCmtCoreModule.COMPANION.provideAuthenticationManager(cmtCore);
        Q0_2.P(authenticationManager);
        return authenticationManager;
    }
}
