package com.talvario.sdk.internal.user;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;

public final class OneCmtAuthStateChangeNotifierImpl_Factory implements ObjectFactory<OneCmtAuthStateChangeNotifierImpl> {
    private final AnomalyListenerProvider authenticationManager;
    private final AnomalyListenerProvider broadcastSender;

    /**
     * Bound by position: the first provider supplies AuthenticationManager, the second
     * BroadcastSender.
     */
    public OneCmtAuthStateChangeNotifierImpl_Factory(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2) {
        this.authenticationManager = anomalyListenerProvider;
        this.broadcastSender = anomalyListenerProvider2;
    }

    public static OneCmtAuthStateChangeNotifierImpl_Factory create(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2) {
        return new OneCmtAuthStateChangeNotifierImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2);
    }

    public static OneCmtAuthStateChangeNotifierImpl newInstance(AuthenticationManager authenticationManager2, BroadcastSender broadcastSender2) {
        return new OneCmtAuthStateChangeNotifierImpl(authenticationManager2, broadcastSender2);
    }

    @Override
    public OneCmtAuthStateChangeNotifierImpl get() {
        // Both providers are resolved on each call and a new notifier is built every time. Passing
        // them in reverse order compiles but fails at runtime with ClassCastException.
        return newInstance((AuthenticationManager) this.authenticationManager.get(), (BroadcastSender) this.broadcastSender.get());
    }
}
