/*
 * Builds CmtNotificationManagerImpl objects for Dagger: get() resolves an
 * InternalNotificationManager and a Dispatchers from the two providers, and the static newInstance
 * builds one directly for callers that already hold both values. Nothing is cached here, so each
 * get() returns a new manager.
 */
package com.talvario.mobilesdk.fgs.internal.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.util.tminternal.dispatchers.Dispatchers;

public final class CmtNotificationManagerImpl_Factory implements Factory<CmtNotificationManagerImpl> {
    private final Provider<InternalNotificationManager> internalNotificationManagerProvider;
    private final Provider<Dispatchers> dispatchersProvider;

    @Override
    public CmtNotificationManagerImpl get() {
        // Providers are read in constructor-argument order, the internal notification manager
        // first and then the dispatchers; whether those values are shared between calls depends on
        // the providers' own bindings.
        return newInstance(internalNotificationManagerProvider.get(), dispatchersProvider.get());
    }

    public CmtNotificationManagerImpl_Factory(
            Provider<InternalNotificationManager> internalNotificationManagerProvider,
            Provider<Dispatchers> dispatchersProvider
    ) {
        this.internalNotificationManagerProvider = internalNotificationManagerProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static CmtNotificationManagerImpl_Factory create(
            Provider<InternalNotificationManager> internalNotificationManagerProvider,
            Provider<Dispatchers> dispatchersProvider) {
        return new CmtNotificationManagerImpl_Factory(internalNotificationManagerProvider, dispatchersProvider);
    }

    public static CmtNotificationManagerImpl newInstance(
            InternalNotificationManager internalNotificationManager,
            Dispatchers dispatchers
    ) {
        return new CmtNotificationManagerImpl(internalNotificationManager, dispatchers);
    }
}
