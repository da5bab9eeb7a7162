/*
 * Dagger factory that supplies the CmtInterceptor used by the base HTTP client, obtaining it from
 * InterceptorHelper with the configuration, app info manager, preference store and local storage.
 * get() reads the four providers again on each call. In CoreComponent, only the cached base client
 * provider calls it.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.api.CmtCoreConfiguration;
import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager;

import com.talvario.mobilesdk.core.internal.network.common.interceptor.CmtInterceptor;

import app.sensor.Q0_2;

public final class InterceptorProvider implements Factory {
    private final Provider appInfoProvider;
    private final Provider configurationProvider;
    private final Provider sessionProvider;
    private final Provider storageProvider;

    /**
     * Argument order matters: CoreComponent passes configuration, app info, preference store and
     * then local storage, which must match the casts in get().
     */
    public InterceptorProvider(Provider configurationProvider, Provider appInfoProvider, Provider sessionProvider, Provider storageProvider) {
        this.configurationProvider = configurationProvider;
        this.appInfoProvider = appInfoProvider;
        this.sessionProvider = sessionProvider;
        this.storageProvider = storageProvider;
    }

    public static InterceptorProvider create(Provider configurationProvider, Provider appInfoProvider, Provider sessionProvider, Provider storageProvider) {
        return new InterceptorProvider(configurationProvider, appInfoProvider, sessionProvider, storageProvider);
    }

    @Override // dagger.internal.Factory
    public final CmtInterceptor get() {
        return provideInterceptor((CmtCoreConfiguration) this.configurationProvider.get(), (AppInfoManager) this.appInfoProvider.get(), (PreferenceStore) this.sessionProvider.get(), (LocalStorage) this.storageProvider.get());
    }

    public static CmtInterceptor provideInterceptor(CmtCoreConfiguration configuration, AppInfoManager appInfoManager, PreferenceStore sessionStore, LocalStorage storage) {
        CmtInterceptor interceptor = InterceptorHelper.Companion.provideInterceptor(configuration, appInfoManager, sessionStore, storage);
        // The helper's interceptor passes through Q0_2.P before it is returned to the client
        // factory.
        Q0_2.P(interceptor);
        return interceptor;
    }
}
