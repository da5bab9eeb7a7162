/*
 * Provides NotificationBuilderFactory instances to Dagger, each built from the Context that its
 * provider returns when get() is called. The static newInstance does the construction and can be
 * called directly with a Context, while create wraps a provider exactly as the constructor does.
 */
package com.talvario.mobilesdk.fgs.internal.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class NotificationBuilderFactory_Factory implements Factory<NotificationBuilderFactory> {
    private final Provider<Context> contextProvider;

    @Override
    public NotificationBuilderFactory get() {
        return newInstance(contextProvider.get());
    }

    public NotificationBuilderFactory_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationBuilderFactory_Factory create(Provider<Context> contextProvider) {
        return new NotificationBuilderFactory_Factory(contextProvider);
    }

    public static NotificationBuilderFactory newInstance(Context context) {
        return new NotificationBuilderFactory(context);
    }
}
