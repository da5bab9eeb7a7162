package com.talvario.mobilesdk.fgs.internal.notification;

import G4.ObjectFactory;

import U4.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.util.tminternal.dispatchers.Dispatchers;

/**
 * Builds a CmtNotificationManagerImpl from two providers. Nothing is cached here: every get()
 * reads both providers again and constructs a new manager.
 */
public final class CmtNotificationManagerImpl_Factory implements ObjectFactory<CmtNotificationManagerImpl> {
    private final AnomalyListenerProvider<InternalNotificationManager> internalNotificationManagerProvider;
    private final AnomalyListenerProvider<Dispatchers> dispatchersProvider;

    @Override
    public CmtNotificationManagerImpl get() {
        // Providers are read in constructor order, with the internal notification manager first
        // and then the dispatchers.
        return newInstance(internalNotificationManagerProvider.get(), dispatchersProvider.get());
    }

    public CmtNotificationManagerImpl_Factory(
            AnomalyListenerProvider<InternalNotificationManager> internalNotificationManagerProvider,
            AnomalyListenerProvider<Dispatchers> dispatchersProvider
    ) {
        this.internalNotificationManagerProvider = internalNotificationManagerProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static CmtNotificationManagerImpl_Factory create(
            AnomalyListenerProvider<InternalNotificationManager> internalNotificationManagerProvider,
            AnomalyListenerProvider<Dispatchers> dispatchersProvider) {
        return new CmtNotificationManagerImpl_Factory(internalNotificationManagerProvider, dispatchersProvider);
    }

    /**
     * Static path for callers that already hold both dependencies; no provider is consulted.
     */
    public static CmtNotificationManagerImpl newInstance(
            InternalNotificationManager internalNotificationManager,
            Dispatchers dispatchers
    ) {
        return new CmtNotificationManagerImpl(internalNotificationManager, dispatchers);
    }
}
