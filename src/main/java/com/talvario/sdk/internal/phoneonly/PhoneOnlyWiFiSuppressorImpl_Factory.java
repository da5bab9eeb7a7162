package com.talvario.sdk.internal.phoneonly;

import G4.ObjectFactory;

import U4.AnomalyListenerProvider;

import com.talvario.sdk.internal.wifi.WiFiConnectionFlow;

public final class PhoneOnlyWiFiSuppressorImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider dbProvider;
    private final AnomalyListenerProvider flowProvider;

    /**
     * The flow comes first and the database second, the reverse of field order; swapping them
     * makes the casts in get fail.
     */
    public PhoneOnlyWiFiSuppressorImpl_Factory(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2) {
        this.flowProvider = anomalyListenerProvider;
        this.dbProvider = anomalyListenerProvider2;
    }

    public static PhoneOnlyWiFiSuppressorImpl_Factory create(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2) {
        return new PhoneOnlyWiFiSuppressorImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2);
    }

    public static PhoneOnlyWiFiSuppressorImpl newInstance(WiFiConnectionFlow wiFiConnectionFlow, PhoneOnlyVehicleWiFiDb phoneOnlyVehicleWiFiDb) {
        return new PhoneOnlyWiFiSuppressorImpl(wiFiConnectionFlow, phoneOnlyVehicleWiFiDb);
    }

    @Override
    public PhoneOnlyWiFiSuppressorImpl get() {
        // Both providers are queried on every call, so each call gets a fresh suppressor.
        return newInstance((WiFiConnectionFlow) this.flowProvider.get(), (PhoneOnlyVehicleWiFiDb) this.dbProvider.get());
    }
}
