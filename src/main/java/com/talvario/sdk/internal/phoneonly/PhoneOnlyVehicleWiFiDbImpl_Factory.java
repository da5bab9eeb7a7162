/*
 * Builds PhoneOnlyVehicleWiFiDbImpl for Dagger from an Android Context taken from the stored
 * provider. Each get call asks the provider again and constructs a new database object.
 */
package com.talvario.sdk.internal.phoneonly;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class PhoneOnlyVehicleWiFiDbImpl_Factory implements Factory {
    private final Provider contextProvider;

    public PhoneOnlyVehicleWiFiDbImpl_Factory(Provider anomalyListenerProvider) {
        this.contextProvider = anomalyListenerProvider;
    }

    public static PhoneOnlyVehicleWiFiDbImpl_Factory create(Provider anomalyListenerProvider) {
        return new PhoneOnlyVehicleWiFiDbImpl_Factory(anomalyListenerProvider);
    }

    public static PhoneOnlyVehicleWiFiDbImpl newInstance(Context context) {
        return new PhoneOnlyVehicleWiFiDbImpl(context);
    }

    @Override
    public PhoneOnlyVehicleWiFiDbImpl get() {
        // The provider is untyped, so this cast fails at runtime if the provider yields anything
        // other than a Context.
        return newInstance((Context) this.contextProvider.get());
    }
}
