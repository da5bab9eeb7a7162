/*
 * Supplies OneCmtAuthStateChangeNotifierImpl instances through Dagger by combining an
 * AuthenticationManager with a BroadcastSender; the BroadcastSenderImpl shown here sends the
 * auth-change broadcast. Both providers are stored by position and resolved together on each
 * get().
 */
package com.talvario.sdk.internal.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;

public final class OneCmtAuthStateChangeNotifierImpl_Factory implements Factory<OneCmtAuthStateChangeNotifierImpl> {
    private final Provider authenticationManager;
    private final Provider broadcastSender;

    /**
     * The first provider must yield an AuthenticationManager and the second a BroadcastSender;
     * their order is only checked when get() casts the values.
     */
    public OneCmtAuthStateChangeNotifierImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2) {
        this.authenticationManager = anomalyListenerProvider;
        this.broadcastSender = anomalyListenerProvider2;
    }

    public static OneCmtAuthStateChangeNotifierImpl_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2) {
        return new OneCmtAuthStateChangeNotifierImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2);
    }

    public static OneCmtAuthStateChangeNotifierImpl newInstance(AuthenticationManager authenticationManager2, BroadcastSender broadcastSender2) {
        return new OneCmtAuthStateChangeNotifierImpl(authenticationManager2, broadcastSender2);
    }

    @Override
    public OneCmtAuthStateChangeNotifierImpl get() {
        // Resolves both providers and builds a new notifier on every call.
        return newInstance((AuthenticationManager) this.authenticationManager.get(), (BroadcastSender) this.broadcastSender.get());
    }
}
