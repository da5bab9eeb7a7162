package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.api.CmtCore;
import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager;

import app.sensor.Q0_2;

/**
 * Supplies AppInfoManager from CmtCore's static accessor. The CmtCore from the Provider field is only
 * checked, not used.
 */
public final class OneCmtCoreModule_Companion_ProvideAppInfoManagerFactory implements Factory {
    private final Provider cmtCoreProvider;

    @Override
    public AppInfoManager get() {
        // The Provider value must be a CmtCore, or this cast throws ClassCastException.
        return provideAppInfoManager((CmtCore) this.cmtCoreProvider.get());
    }

    public OneCmtCoreModule_Companion_ProvideAppInfoManagerFactory(Provider cmtCoreProvider) {
        this.cmtCoreProvider = cmtCoreProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideAppInfoManagerFactory create(Provider cmtCoreProvider) {
        return new OneCmtCoreModule_Companion_ProvideAppInfoManagerFactory(cmtCoreProvider);
    }

    /**
     * Static path that goes through OneCmtCoreModule.COMPANION, then Q0_2.P, without a factory
     * object.
     */
    public static AppInfoManager provideAppInfoManager(CmtCore cmtCore) {
        AppInfoManager appInfoManager = OneCmtCoreModule.COMPANION.provideAppInfoManager(cmtCore);
        Q0_2.P(appInfoManager);
        return appInfoManager;
    }
}
