package com.talvario.drivewell.apptimize;

import factory.ObjectFactory;

import providers.AnomalyListenerProvider;

import android.content.Context;

public final class ApptimizeManagerImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider contextProvider;

    public ApptimizeManagerImpl_Factory(AnomalyListenerProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ApptimizeManagerImpl get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static ApptimizeManagerImpl_Factory create(AnomalyListenerProvider contextProvider) {
        return new ApptimizeManagerImpl_Factory(contextProvider);
    }

    /**
     * Static path for building a manager without going through a provider.
     */
    public static ApptimizeManagerImpl newInstance(Context context) {
        return new ApptimizeManagerImpl(context);
    }
}
