/*
 * Builds WiFiLossBroadcasterImpl for Dagger from the Wi-Fi connection flow, a
 * LocalBroadcastManager and a BtScanBootstrapper. Each is resolved from its provider on every get
 * call, so each call yields a new broadcaster.
 */
package com.talvario.sdk.internal.phoneonly;

import dagger.internal.Factory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Provider;

import com.talvario.sdk.BtScanBootstrapper;
import com.talvario.sdk.internal.wifi.WiFiConnectionFlow;

public final class WiFiLossBroadcasterImpl_Factory implements Factory {
    private final Provider bootstrapperProvider;
    private final Provider flowProvider;
    /**
     * Supplies the LocalBroadcastManager, which is passed to the constructor as its receiver
     * argument.
     */
    private final Provider receiverProvider;

    /**
     * Order is flow, broadcast manager, then bootstrapper, and create keeps the same order.
     */
    public WiFiLossBroadcasterImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        this.flowProvider = anomalyListenerProvider;
        this.receiverProvider = anomalyListenerProvider2;
        this.bootstrapperProvider = anomalyListenerProvider3;
    }

    public static WiFiLossBroadcasterImpl_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        return new WiFiLossBroadcasterImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    public static WiFiLossBroadcasterImpl newInstance(WiFiConnectionFlow wiFiConnectionFlow, LocalBroadcastManager receiver, BtScanBootstrapper btScanBootstrapper) {
        return new WiFiLossBroadcasterImpl(wiFiConnectionFlow, receiver, btScanBootstrapper);
    }

    @Override
    public WiFiLossBroadcasterImpl get() {
        return newInstance((WiFiConnectionFlow) this.flowProvider.get(), (LocalBroadcastManager) this.receiverProvider.get(), (BtScanBootstrapper) this.bootstrapperProvider.get());
    }
}
