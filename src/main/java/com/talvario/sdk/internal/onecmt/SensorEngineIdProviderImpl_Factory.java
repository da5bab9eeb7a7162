/*
 * Dagger factory for SensorEngineIdProviderImpl, which turns the auth state and the device id into
 * the ids the engine uploads under. create() stores the two providers. get() reads both and builds
 * a new instance through newInstance, so separate gets yield separate id providers, each observing
 * whichever AuthenticationManager its provider returned.
 */
package com.talvario.sdk.internal.onecmt;

import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager;
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SensorEngineIdProviderImpl_Factory implements Factory<SensorEngineIdProviderImpl> {
    private final Provider authenticationManagerProvider;
    private final Provider appInfoManagerProvider;

    public SensorEngineIdProviderImpl_Factory(Provider authenticationManagerProvider, Provider appInfoManagerProvider) {
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.appInfoManagerProvider = appInfoManagerProvider;
    }

    public static SensorEngineIdProviderImpl_Factory create(Provider authenticationManagerProvider, Provider appInfoManagerProvider) {
        return new SensorEngineIdProviderImpl_Factory(authenticationManagerProvider, appInfoManagerProvider);
    }

    /**
     * Skips the providers when both managers are already at hand.
     */
    public static SensorEngineIdProviderImpl newInstance(AuthenticationManager authenticationManager, AppInfoManager appInfoManager) {
        return new SensorEngineIdProviderImpl(authenticationManager, appInfoManager);
    }

    @Override
    public SensorEngineIdProviderImpl get() {
        return newInstance((AuthenticationManager) authenticationManagerProvider.get(), (AppInfoManager) appInfoManagerProvider.get());
    }
}
