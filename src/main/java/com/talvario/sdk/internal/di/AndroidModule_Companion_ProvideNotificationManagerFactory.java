/*
 * Supplies NotificationManager to a Dagger graph. get() reads the Context provider and forwards it
 * to AndroidModule.Companion.provideNotificationManager.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.NotificationManager;
import android.content.Context;

import app.sensor.Preconditions;

public final class AndroidModule_Companion_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
    private final Provider<Context> contextProvider;

    public AndroidModule_Companion_ProvideNotificationManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationManager get() {
        // Each request re-reads the provider, so the factory itself holds neither a Context nor a
        // manager between calls.
        return provideNotificationManager(contextProvider.get());
    }

    public static AndroidModule_Companion_ProvideNotificationManagerFactory create(Provider<Context> contextProvider) {
        return new AndroidModule_Companion_ProvideNotificationManagerFactory(contextProvider);
    }

    /**
     * Callers that already hold a Context can call this directly. The module's value passes
     * through Preconditions.checkNotNull and is returned unchanged.
     */
    public static NotificationManager provideNotificationManager(Context context) {
        NotificationManager manager = AndroidModule.Companion.provideNotificationManager(context);
        Preconditions.checkNotNull(manager);
        return manager;
    }
}
