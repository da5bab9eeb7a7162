package com.talvario.mobilesdk.core.internal;

import G4.c_2;

import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager;

/**
 * Supplies an AppInfoSession. Each get() builds a new one from whatever the two providers return
 * at that moment.
 */
public final class AppInfoSessionProvider implements c_2 {
    private final U4.a_2 appInfoManagerProvider;
    private final U4.a_2 sessionProvider;

    public AppInfoSessionProvider(U4.a_2 sessionProvider, U4.a_2 appInfoManagerProvider) {
        this.sessionProvider = sessionProvider;
        this.appInfoManagerProvider = appInfoManagerProvider;
    }

    public static AppInfoSessionProvider create(U4.a_2 sessionProvider, U4.a_2 appInfoManagerProvider) {
        return new AppInfoSessionProvider(sessionProvider, appInfoManagerProvider);
    }

    public static AppInfoSession newInstance(SessionSource sessionSource, AppInfoManager appInfoManager) {
        return new AppInfoSession(sessionSource, appInfoManager);
    }

    @Override
    public AppInfoSession get() {
        // Both provider results are cast here, so a provider that yields another type fails at
        // this line with ClassCastException.
        return newInstance((SessionSource) this.sessionProvider.get(), (AppInfoManager)this.appInfoManagerProvider.get());
    }
}
