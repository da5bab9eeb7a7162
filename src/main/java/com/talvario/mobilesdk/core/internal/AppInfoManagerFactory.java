package com.talvario.mobilesdk.core.internal;

import G4.c_2;

import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager;

import app.sensor.Q0_2;

public final class AppInfoManagerFactory implements c_2 {
    private final U4.a_2 appInfoManagerProvider;
    private final U4.a_2 apiLoggerProvider;

    public AppInfoManagerFactory(U4.a_2 appInfoManagerProvider, U4.a_2 apiLoggerProvider) {
        this.appInfoManagerProvider = appInfoManagerProvider;
        this.apiLoggerProvider = apiLoggerProvider;
    }

    public static AppInfoManagerFactory create(U4.a_2 appInfoManagerProvider, U4.a_2 apiLoggerProvider) {
        return new AppInfoManagerFactory(appInfoManagerProvider, apiLoggerProvider);
    }

    /**
     * Wraps the manager in a LoggingAppInfoManager that logs under "API.AppInfoManager". Callers
     * of get() receive the wrapper, not the manager itself.
     */
    public static AppInfoManager decorate(AppInfoManager appInfoManager, ApiLog apiLogger) {
        AppInfoManager decorated = ApiLogDecorators.instance.decorateAppInfoManager(appInfoManager, apiLogger);
        Q0_2.P(decorated);
        return decorated;
    }

    @Override
    public AppInfoManager get() {
        return decorate((AppInfoManager) this.appInfoManagerProvider.get(), (ApiLog) this.apiLoggerProvider.get());
    }
}
