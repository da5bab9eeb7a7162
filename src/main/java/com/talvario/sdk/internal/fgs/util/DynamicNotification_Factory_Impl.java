/*
 * Implements the assisted DynamicNotification.Factory by forwarding each create call to the
 * generated DynamicNotification_Factory with the given manager.
 */
package com.talvario.sdk.internal.fgs.util;

import dagger.InstanceFactory;
import dagger.internal.Provider;

import com.talvario.mobilesdk.fgs.tminternal.notification.CmtNotificationManager;

public final class DynamicNotification_Factory_Impl implements DynamicNotification.Factory {
    private final DynamicNotification_Factory factory;

    @Override
    public DynamicNotification create(CmtNotificationManager manager) {
        return this.factory.get(manager);
    }

    /**
     * Returns a provider that always hands back this one wrapper, typed as a
     * javax.inject.Provider.
     */
    public static javax.inject.Provider create(DynamicNotification_Factory factory) {
        return InstanceFactory.create(new DynamicNotification_Factory_Impl(factory));
    }

    public DynamicNotification_Factory_Impl(DynamicNotification_Factory factory) {
        this.factory = factory;
    }

    /**
     * Builds the same wrapper as create, but typed as Dagger's internal Provider.
     */
    public static Provider createFactoryProvider(DynamicNotification_Factory factory) {
        return InstanceFactory.create(new DynamicNotification_Factory_Impl(factory));
    }
}
