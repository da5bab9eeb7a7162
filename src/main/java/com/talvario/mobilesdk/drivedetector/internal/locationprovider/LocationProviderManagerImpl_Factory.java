/*
 * Dagger factory that builds a LocationProviderManagerImpl from a LocationManager and a
 * BroadcastFlow, each taken from an injected provider. get builds a new instance on every call;
 * whether the two dependencies are shared depends on how their providers are bound.
 */
package com.talvario.mobilesdk.drivedetector.internal.locationprovider;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.location.LocationManager;

import com.talvario.mobilesdk.drivedetector.util.tminternal.broadcastflow.BroadcastFlow;

public final class LocationProviderManagerImpl_Factory implements Factory {
    private final Provider broadcastFlowProvider;
    private final Provider locationManagerProvider;

    /**
     * Order matters: the first provider must supply the LocationManager and the second the
     * BroadcastFlow, or the casts in get throw ClassCastException.
     */
    public LocationProviderManagerImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2) {
        this.locationManagerProvider = anomalyListenerProvider;
        this.broadcastFlowProvider = anomalyListenerProvider2;
    }

    public static LocationProviderManagerImpl_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2) {
        return new LocationProviderManagerImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2);
    }

    public static LocationProviderManagerImpl newInstance(LocationManager locationManager, BroadcastFlow broadcastFlow) {
        return new LocationProviderManagerImpl(locationManager, broadcastFlow);
    }

    @Override
    public LocationProviderManagerImpl get() {
        return newInstance((LocationManager) this.locationManagerProvider.get(), (BroadcastFlow) this.broadcastFlowProvider.get());
    }
}
