/*
 * Dagger factory that builds a new BroadcastFlowImpl on every get, using the Context its provider
 * yields at that moment. newInstance lets a caller that already holds a Context skip the provider.
 */
package com.talvario.mobilesdk.drivedetector.util.internal.broadcastflow;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class BroadcastFlowImpl_Factory implements Factory {
    private final Provider contextProvider;

    public BroadcastFlowImpl_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static BroadcastFlowImpl_Factory create(Provider provider) {
        return new BroadcastFlowImpl_Factory(provider);
    }

    public static BroadcastFlowImpl newInstance(Context context) {
        return new BroadcastFlowImpl(context);
    }

    @Override
    public BroadcastFlowImpl get() {
        // The raw Provider is cast to Context on each call; a binding of another type fails here
        // rather than at construction.
        return newInstance((Context) this.contextProvider.get());
    }
}
