/*
 * Supplies AuthUserProfileManager. get() fetches CoreTmInternalApi from its Provider, casts it and
 * delegates to OneCmtCoreModule's companion, which returns the internal API's
 * authUserProfileManager(). The result passes through Q0_2.P before it is returned.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.internal.AuthUserProfileManager;
import com.talvario.mobilesdk.core.internal.CoreTmInternalApi;

import app.sensor.Q0_2;

public final class OneCmtCoreModule_Companion_ProvideAuthUserProfileManagerFactory implements Factory {
    /**
     * Queried on each get(), and no value is kept between calls.
     */
    private final Provider tmInternalApiProvider;

    @Override
    public AuthUserProfileManager get() {
        // A Provider value that is not a CoreTmInternalApi throws ClassCastException before the
        // companion runs.
        return provideAuthUserProfileManager((CoreTmInternalApi) this.tmInternalApiProvider.get());
    }

    public OneCmtCoreModule_Companion_ProvideAuthUserProfileManagerFactory(Provider tmInternalApiProvider) {
        this.tmInternalApiProvider = tmInternalApiProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideAuthUserProfileManagerFactory create(Provider tmInternalApiProvider) {
        return new OneCmtCoreModule_Companion_ProvideAuthUserProfileManagerFactory(tmInternalApiProvider);
    }

    /**
     * Callers that already hold the internal API can use this static form. A null argument is
     * rejected by the companion's check.
     */
    public static AuthUserProfileManager provideAuthUserProfileManager(CoreTmInternalApi coreTmInternalApi) {
        AuthUserProfileManager authUserProfileManager = OneCmtCoreModule.COMPANION.provideAuthUserProfileManager(coreTmInternalApi);
        Q0_2.P(authUserProfileManager);
        return authUserProfileManager;
    }
}
