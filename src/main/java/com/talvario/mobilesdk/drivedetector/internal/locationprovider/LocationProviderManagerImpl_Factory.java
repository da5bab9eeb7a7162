package com.talvario.mobilesdk.drivedetector.internal.locationprovider;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import android.location.LocationManager;

import com.talvario.mobilesdk.drivedetector.util.tminternal.broadcastflow.BroadcastFlow;

/**
 * Each get() builds a new LocationProviderManagerImpl; this factory caches nothing between calls.
 */
public final class LocationProviderManagerImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider broadcastFlowProvider;
    private final AnomalyListenerProvider locationManagerProvider;

    /**
     * The argument order matters and differs from the field order: the first provider must supply
     * the LocationManager and the second the BroadcastFlow.
     */
    public LocationProviderManagerImpl_Factory(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2) {
        this.locationManagerProvider = anomalyListenerProvider;
        this.broadcastFlowProvider = anomalyListenerProvider2;
    }

    public static LocationProviderManagerImpl_Factory create(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2) {
        return new LocationProviderManagerImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2);
    }

    public static LocationProviderManagerImpl newInstance(LocationManager locationManager, BroadcastFlow broadcastFlow) {
        return new LocationProviderManagerImpl(locationManager, broadcastFlow);
    }

    @Override
    public LocationProviderManagerImpl get() {
        // These casts are unchecked; if the providers are swapped, get() throws
        // ClassCastException.
        return newInstance((LocationManager) this.locationManagerProvider.get(), (BroadcastFlow) this.broadcastFlowProvider.get());
    }
}
