/*
 * Builds PhoneOnlyWiFiSuppressorImpl for Dagger from a WiFiConnectionFlow and a
 * PhoneOnlyVehicleWiFiDb. Both are pulled from their providers when get is called, so every get
 * yields a new suppressor. newInstance lets other code build one from ready instances.
 */
package com.talvario.sdk.internal.phoneonly;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.internal.wifi.WiFiConnectionFlow;

public final class PhoneOnlyWiFiSuppressorImpl_Factory implements Factory {
    private final Provider dbProvider;
    private final Provider flowProvider;

    /**
     * The first argument supplies the flow and the second the database, so swapping them at a call
     * site would make get cast the wrong object.
     */
    public PhoneOnlyWiFiSuppressorImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2) {
        this.flowProvider = anomalyListenerProvider;
        this.dbProvider = anomalyListenerProvider2;
    }

    public static PhoneOnlyWiFiSuppressorImpl_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2) {
        return new PhoneOnlyWiFiSuppressorImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2);
    }

    public static PhoneOnlyWiFiSuppressorImpl newInstance(WiFiConnectionFlow wiFiConnectionFlow, PhoneOnlyVehicleWiFiDb phoneOnlyVehicleWiFiDb) {
        return new PhoneOnlyWiFiSuppressorImpl(wiFiConnectionFlow, phoneOnlyVehicleWiFiDb);
    }

    @Override
    public PhoneOnlyWiFiSuppressorImpl get() {
        return newInstance((WiFiConnectionFlow) this.flowProvider.get(), (PhoneOnlyVehicleWiFiDb) this.dbProvider.get());
    }
}
