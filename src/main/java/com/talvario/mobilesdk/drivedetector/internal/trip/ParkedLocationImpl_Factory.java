/*
 * Supplies the dependency-injection factory for ParkedLocationImpl: get() reads a
 * ConfigurationSnapshot from the stored provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.talvario.mobilesdk.drivedetector.internal.trip;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;

public final class ParkedLocationImpl_Factory implements Factory {
    private final Provider configProvider;

    @Override
    public ParkedLocationImpl get() {
        // The cast is unchecked because the provider is raw, so a provider that yields another
        // type fails here with a ClassCastException.
        return newInstance((ConfigurationSnapshot) this.configProvider.get());
    }

    public ParkedLocationImpl_Factory(Provider anomalyListenerProvider) {
        this.configProvider = anomalyListenerProvider;
    }

    public static ParkedLocationImpl_Factory create(Provider anomalyListenerProvider) {
        return new ParkedLocationImpl_Factory(anomalyListenerProvider);
    }

    public static ParkedLocationImpl newInstance(ConfigurationSnapshot configurationSnapshot) {
        return new ParkedLocationImpl(configurationSnapshot);
    }
}
