/*
 * Supplies WorkManager to a Dagger graph by passing a Context from its provider to
 * AndroidModule.Companion.getWorkManager.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkManager;

import app.sensor.Preconditions;

public final class AndroidModule_Companion_GetWorkManagerFactory implements Factory<WorkManager> {
    private final Provider<Context> contextProvider;

    public AndroidModule_Companion_GetWorkManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public WorkManager get() {
        // The Context provider is read on each request, and no WorkManager is cached here.
        return getWorkManager(contextProvider.get());
    }

    public static AndroidModule_Companion_GetWorkManagerFactory create(Provider<Context> contextProvider) {
        return new AndroidModule_Companion_GetWorkManagerFactory(contextProvider);
    }

    public static WorkManager getWorkManager(Context context) {
        WorkManager workManager = AndroidModule.Companion.getWorkManager(context);
        // The value returned is the module's own object; this method adds only the checkNotNull
        // call and no caching.
        Preconditions.checkNotNull(workManager);
        return workManager;
    }
}
