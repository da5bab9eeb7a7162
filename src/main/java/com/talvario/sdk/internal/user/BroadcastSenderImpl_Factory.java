package com.talvario.sdk.internal.user;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import android.content.Context;

public final class BroadcastSenderImpl_Factory implements ObjectFactory<BroadcastSenderImpl> {
    private final AnomalyListenerProvider context;

    public BroadcastSenderImpl_Factory(AnomalyListenerProvider anomalyListenerProvider) {
        this.context = anomalyListenerProvider;
    }

    public static BroadcastSenderImpl_Factory create(AnomalyListenerProvider anomalyListenerProvider) {
        return new BroadcastSenderImpl_Factory(anomalyListenerProvider);
    }

    public static BroadcastSenderImpl newInstance(Context context2) {
        return new BroadcastSenderImpl(context2);
    }

    @Override
    public BroadcastSenderImpl get() {
        // Resolves the Context on every call, so each get() returns a new sender bound to whatever
        // Context the provider yields.
        return newInstance((Context) this.context.get());
    }
}
