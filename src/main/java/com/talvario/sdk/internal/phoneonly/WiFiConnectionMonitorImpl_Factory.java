/*
 * Builds WiFiConnectionMonitorImpl for Dagger from five dependencies: the authentication manager,
 * the Wi-Fi connection flow, the system ConnectivityManager and WifiManager, and the internal
 * configuration. The constructor stores one provider per dependency. get pulls a value from each
 * in a fixed order and passes them to newInstance, which constructs a new monitor on every call.
 */
package com.talvario.sdk.internal.phoneonly;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;
import com.talvario.sdk.InternalConfiguration;
import com.talvario.sdk.internal.wifi.WiFiConnectionFlow;

public final class WiFiConnectionMonitorImpl_Factory implements Factory {
    private final Provider authManagerProvider;
    private final Provider configProvider;
    private final Provider connectivityManagerProvider;
    private final Provider flowProvider;
    private final Provider wifiManagerProvider;

    /**
     * Arguments are positional: auth manager, flow, connectivity manager, Wi-Fi manager, then
     * configuration, which is the order create forwards and newInstance expects.
     */
    public WiFiConnectionMonitorImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5) {
        this.authManagerProvider = anomalyListenerProvider;
        this.flowProvider = anomalyListenerProvider2;
        this.connectivityManagerProvider = anomalyListenerProvider3;
        this.wifiManagerProvider = anomalyListenerProvider4;
        this.configProvider = anomalyListenerProvider5;
    }

    public static WiFiConnectionMonitorImpl_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5) {
        return new WiFiConnectionMonitorImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3, anomalyListenerProvider4, anomalyListenerProvider5);
    }

    public static WiFiConnectionMonitorImpl newInstance(AuthenticationManager authenticationManager, WiFiConnectionFlow wiFiConnectionFlow, ConnectivityManager connectivityManager, WifiManager wifiManager, InternalConfiguration internalConfiguration) {
        return new WiFiConnectionMonitorImpl(authenticationManager, wiFiConnectionFlow, connectivityManager, wifiManager, internalConfiguration);
    }

    @Override
    public WiFiConnectionMonitorImpl get() {
        // Each provider's value is cast unchecked to its expected type, so a wrongly wired
        // provider throws ClassCastException here rather than when the factory is built.
        return newInstance((AuthenticationManager) this.authManagerProvider.get(), (WiFiConnectionFlow) this.flowProvider.get(), (ConnectivityManager) this.connectivityManagerProvider.get(), (WifiManager) this.wifiManagerProvider.get(), (InternalConfiguration) this.configProvider.get());
    }
}
