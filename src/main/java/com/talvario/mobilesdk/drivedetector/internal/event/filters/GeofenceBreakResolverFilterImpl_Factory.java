package com.talvario.mobilesdk.drivedetector.internal.event.filters;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceManager;

/**
 * Each get() returns a new filter around whatever GeofenceManager the provider yields. A provider
 * of another type fails at the cast, not at construction.
 */
public final class GeofenceBreakResolverFilterImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider geofenceManagerProvider;

    public GeofenceBreakResolverFilterImpl_Factory(AnomalyListenerProvider anomalyListenerProvider) {
        this.geofenceManagerProvider = anomalyListenerProvider;
    }

    public static GeofenceBreakResolverFilterImpl_Factory create(AnomalyListenerProvider geofenceManagerProvider) {
        return new GeofenceBreakResolverFilterImpl_Factory(geofenceManagerProvider);
    }

    public static GeofenceBreakResolverFilterImpl newInstance(GeofenceManager geofenceManager) {
        return new GeofenceBreakResolverFilterImpl(geofenceManager);
    }

    @Override
    // factory.ObjectFactory
    public GeofenceBreakResolverFilterImpl get() {
        return newInstance((GeofenceManager) this.geofenceManagerProvider.get());
    }
}
