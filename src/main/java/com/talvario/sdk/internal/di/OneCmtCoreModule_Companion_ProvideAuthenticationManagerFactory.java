package com.talvario.sdk.internal.di;

import G4.c_2;

import U4.a_2;

import com.talvario.mobilesdk.core.api.CmtCore;
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;

import app.sensor.Q0_2;

/**
 * Supplies AuthenticationManager. The manager comes from CmtCore.getAuthenticationManager(), not
 * from the CmtCore value passed in.
 */
public final class OneCmtCoreModule_Companion_ProvideAuthenticationManagerFactory implements c_2 {
    private final a_2 cmtCoreProvider;

    @Override
    public AuthenticationManager get() {
        // The cast requires the a_2 value to be a CmtCore. Anything else throws ClassCastException
        // before the companion runs.
        return provideAuthenticationManager((CmtCore) this.cmtCoreProvider.get());
    }

    public OneCmtCoreModule_Companion_ProvideAuthenticationManagerFactory(a_2 cmtCoreProvider) {
        this.cmtCoreProvider = cmtCoreProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideAuthenticationManagerFactory create(a_2 cmtCoreProvider) {
        return new OneCmtCoreModule_Companion_ProvideAuthenticationManagerFactory(cmtCoreProvider);
    }

    /**
     * Usable without an instance. The result is passed to Q0_2.P before it is returned.
     */
    public static AuthenticationManager provideAuthenticationManager(CmtCore cmtCore) {
        AuthenticationManager authenticationManager = OneCmtCoreModule.COMPANION.provideAuthenticationManager(cmtCore);
        Q0_2.P(authenticationManager);
        return authenticationManager;
    }
}
