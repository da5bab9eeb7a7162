/*
 * Dagger factory that builds the logged AppInfoManager: get() pulls the raw manager and the ApiLog
 * from its two providers and hands them to decorate, which wraps them through ApiLogDecorators.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager;

import app.sensor.Q0_2;

public final class AppInfoManagerFactory implements Factory {
    private final javax.inject.Provider appInfoManagerProvider;
    private final javax.inject.Provider apiLoggerProvider;

    public AppInfoManagerFactory(javax.inject.Provider appInfoManagerProvider, javax.inject.Provider apiLoggerProvider) {
        this.appInfoManagerProvider = appInfoManagerProvider;
        this.apiLoggerProvider = apiLoggerProvider;
    }

    public static AppInfoManagerFactory create(javax.inject.Provider appInfoManagerProvider, javax.inject.Provider apiLoggerProvider) {
        return new AppInfoManagerFactory(appInfoManagerProvider, apiLoggerProvider);
    }

    /**
     * Each call makes a new LoggingAppInfoManager through ApiLogDecorators, so two get() calls
     * return two different wrappers.
     */
    public static AppInfoManager decorate(AppInfoManager appInfoManager, ApiLog apiLogger) {
        AppInfoManager decorated = ApiLogDecorators.instance.decorateAppInfoManager(appInfoManager, apiLogger);
        Q0_2.P(decorated);
        return decorated;
    }

    @Override
    public AppInfoManager get() {
        // The providers are raw, so a provider that yields the wrong type fails here with a
        // ClassCastException.
        return decorate((AppInfoManager) this.appInfoManagerProvider.get(), (ApiLog) this.apiLoggerProvider.get());
    }
}
