/*
 * Dagger factory that builds ProcessExitDetailProviderImpl from a context, an ActivityManager and
 * the reason mapper. Providers are stored when the factory is created and resolved only inside
 * get, in constructor order, with a new instance returned per call. newInstance builds the object
 * directly when the caller already holds all three dependencies.
 */
package com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.ActivityManager;
import android.content.Context;

public final class ProcessExitDetailProviderImpl_Factory implements Factory {
    private final Provider activityManagerProvider;
    private final Provider applicationExitInfoReasonMapperProvider;
    private final Provider contextProvider;

    public ProcessExitDetailProviderImpl_Factory(Provider contextProvider2, Provider activityManagerProvider2, Provider applicationExitInfoReasonMapperProvider2) {
        this.contextProvider = contextProvider2;
        this.activityManagerProvider = activityManagerProvider2;
        this.applicationExitInfoReasonMapperProvider = applicationExitInfoReasonMapperProvider2;
    }

    @Override
    public ProcessExitDetailProviderImpl get() {
        // Each call resolves all three providers again, so any sharing depends on how those
        // providers are scoped.
        return newInstance((Context) this.contextProvider.get(), (ActivityManager) this.activityManagerProvider.get(), (ApplicationExitInfoReasonMapper) this.applicationExitInfoReasonMapperProvider.get());
    }

    public static ProcessExitDetailProviderImpl_Factory create(Provider contextProvider2, Provider activityManagerProvider2, Provider applicationExitInfoReasonMapperProvider2) {
        return new ProcessExitDetailProviderImpl_Factory(contextProvider2, activityManagerProvider2, applicationExitInfoReasonMapperProvider2);
    }

    public static ProcessExitDetailProviderImpl newInstance(Context context, ActivityManager activityManager, ApplicationExitInfoReasonMapper applicationExitInfoReasonMapper) {
        return new ProcessExitDetailProviderImpl(context, activityManager, applicationExitInfoReasonMapper);
    }
}
