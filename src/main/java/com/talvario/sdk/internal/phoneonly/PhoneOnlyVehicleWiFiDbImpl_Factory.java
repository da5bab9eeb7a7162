package com.talvario.sdk.internal.phoneonly;

import G4.ObjectFactory;

import U4.AnomalyListenerProvider;

import android.content.Context;

public final class PhoneOnlyVehicleWiFiDbImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider contextProvider;

    public PhoneOnlyVehicleWiFiDbImpl_Factory(AnomalyListenerProvider anomalyListenerProvider) {
        this.contextProvider = anomalyListenerProvider;
    }

    public static PhoneOnlyVehicleWiFiDbImpl_Factory create(AnomalyListenerProvider anomalyListenerProvider) {
        return new PhoneOnlyVehicleWiFiDbImpl_Factory(anomalyListenerProvider);
    }

    public static PhoneOnlyVehicleWiFiDbImpl newInstance(Context context) {
        return new PhoneOnlyVehicleWiFiDbImpl(context);
    }

    @Override
    public PhoneOnlyVehicleWiFiDbImpl get() {
        // The context is fetched on every call and each call builds a new database object; a
        // provider yielding a non-Context fails the cast.
        return newInstance((Context) this.contextProvider.get());
    }
}
