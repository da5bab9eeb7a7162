/*
 * Dagger factory that builds a CmtInterceptor directly from the configuration, app info manager,
 * preference store and local storage. It constructs the interceptor with new rather than through
 * InterceptorHelper, and skips the Q0_2.P step that InterceptorProvider applies. CoreComponent
 * wires InterceptorProvider, not this class.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.api.CmtCoreConfiguration;
import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager;

import com.talvario.mobilesdk.core.internal.network.common.interceptor.CmtInterceptor;

public final class InterceptorFactory implements Factory {
    private final Provider appInfoProvider;
    private final Provider configurationProvider;
    private final Provider sessionProvider;
    private final Provider storageProvider;

    public InterceptorFactory(Provider configurationProvider, Provider appInfoProvider, Provider sessionProvider, Provider storageProvider) {
        this.configurationProvider = configurationProvider;
        this.appInfoProvider = appInfoProvider;
        this.sessionProvider = sessionProvider;
        this.storageProvider = storageProvider;
    }

    public static InterceptorFactory create(Provider configurationProvider, Provider appInfoProvider, Provider sessionProvider, Provider storageProvider) {
        return new InterceptorFactory(configurationProvider, appInfoProvider, sessionProvider, storageProvider);
    }

    @Override // dagger.internal.Factory
    public final CmtInterceptor get() {
        // Providers are read and cast in argument order; a provider yielding the wrong type fails
        // here with ClassCastException.
        return newInterceptor((CmtCoreConfiguration) this.configurationProvider.get(), (AppInfoManager) this.appInfoProvider.get(), (PreferenceStore) this.sessionProvider.get(), (LocalStorage) this.storageProvider.get());
    }

    public static CmtInterceptor newInterceptor(CmtCoreConfiguration configuration, AppInfoManager appInfoManager, PreferenceStore sessionStore, LocalStorage storage) {
        // A new interceptor on every call; nothing is cached.
        return new CmtInterceptor(configuration, appInfoManager, sessionStore, storage);
    }
}
