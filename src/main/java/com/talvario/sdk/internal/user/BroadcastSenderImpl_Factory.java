/*
 * Supplies BroadcastSenderImpl instances through Dagger from a single Context provider.
 */
package com.talvario.sdk.internal.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class BroadcastSenderImpl_Factory implements Factory<BroadcastSenderImpl> {
    private final Provider context;

    public BroadcastSenderImpl_Factory(Provider anomalyListenerProvider) {
        this.context = anomalyListenerProvider;
    }

    public static BroadcastSenderImpl_Factory create(Provider anomalyListenerProvider) {
        return new BroadcastSenderImpl_Factory(anomalyListenerProvider);
    }

    public static BroadcastSenderImpl newInstance(Context context2) {
        return new BroadcastSenderImpl(context2);
    }

    @Override
    public BroadcastSenderImpl get() {
        // A new sender is built on each call, and it keeps a reference to the Context returned
        // here for as long as the sender lives.
        return newInstance((Context) this.context.get());
    }
}
