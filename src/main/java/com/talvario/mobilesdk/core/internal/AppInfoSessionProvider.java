/*
 * Dagger factory that builds an AppInfoSession from a SessionSource and an AppInfoManager. Each
 * comes from its own javax.inject.Provider, and every get() call returns a new AppInfoSession.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager;

public final class AppInfoSessionProvider implements Factory {
    private final javax.inject.Provider appInfoManagerProvider;
    private final javax.inject.Provider sessionProvider;

    /**
     * The session provider comes first and the app-info provider second, and create() forwards
     * them in that order. If the two were swapped, the casts in get() would throw.
     */
    public AppInfoSessionProvider(javax.inject.Provider sessionProvider, javax.inject.Provider appInfoManagerProvider) {
        this.sessionProvider = sessionProvider;
        this.appInfoManagerProvider = appInfoManagerProvider;
    }

    public static AppInfoSessionProvider create(javax.inject.Provider sessionProvider, javax.inject.Provider appInfoManagerProvider) {
        return new AppInfoSessionProvider(sessionProvider, appInfoManagerProvider);
    }

    public static AppInfoSession newInstance(SessionSource sessionSource, AppInfoManager appInfoManager) {
        return new AppInfoSession(sessionSource, appInfoManager);
    }

    @Override
    public AppInfoSession get() {
        // The raw Provider results are cast to the expected types, and a provider that supplies
        // another type throws ClassCastException here.
        return newInstance((SessionSource) this.sessionProvider.get(), (AppInfoManager)this.appInfoManagerProvider.get());
    }
}
