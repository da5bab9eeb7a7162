package com.talvario.mobilesdk.drivedetector.util.internal.broadcastflow;

import G4.ObjectFactory;

import U4.AnomalyListenerProvider;

import android.content.Context;

/**
 * Each get() builds a new BroadcastFlowImpl. The provider's value is cast to Context, so a value
 * of any other type fails with ClassCastException.
 */
public final class BroadcastFlowImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider contextProvider;

    public BroadcastFlowImpl_Factory(AnomalyListenerProvider provider) {
        this.contextProvider = provider;
    }

    public static BroadcastFlowImpl_Factory create(AnomalyListenerProvider provider) {
        return new BroadcastFlowImpl_Factory(provider);
    }

    public static BroadcastFlowImpl newInstance(Context context) {
        return new BroadcastFlowImpl(context);
    }

    @Override
    public BroadcastFlowImpl get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
