/*
 * Factory for the notification manager. It stores the context and configuration providers and
 * resolves both only when get() is called. Each get() builds a new instance through newInstance,
 * which callers can also use directly with values they already hold.
 */
package com.talvario.sdk.internal.notification;

import android.content.Context;

import com.talvario.sdk.InternalConfiguration;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CmtNotificationManagerImpl_Factory implements Factory<CmtNotificationManagerImpl> {
    /**
     * Raw providers; get() casts their values, so a provider of another type throws
     * ClassCastException.
     */
    private final Provider contextProvider;
    private final Provider internalConfigurationProvider;

    public CmtNotificationManagerImpl_Factory(Provider contextProvider, Provider internalConfigurationProvider) {
        this.contextProvider = contextProvider;
        this.internalConfigurationProvider = internalConfigurationProvider;
    }

    public static CmtNotificationManagerImpl_Factory create(Provider contextProvider, Provider internalConfigurationProvider) {
        return new CmtNotificationManagerImpl_Factory(contextProvider, internalConfigurationProvider);
    }

    /**
     * Builds the instance directly, with no providers and no null checks.
     */
    public static CmtNotificationManagerImpl newInstance(Context context, InternalConfiguration internalConfiguration) {
        return new CmtNotificationManagerImpl(context, internalConfiguration);
    }

    @Override
    public CmtNotificationManagerImpl get() {
        // Returns a new manager each time. Its shown set lives in that instance, so separate
        // instances do not share which notifications they posted.
        return newInstance((Context) contextProvider.get(), (InternalConfiguration) internalConfigurationProvider.get());
    }
}
