/*
 * Dagger factory that creates a GeofenceBreakResolverFilterImpl from a GeofenceManager supplied by
 * its single provider.
 */
package com.talvario.mobilesdk.drivedetector.internal.event.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceManager;

public final class GeofenceBreakResolverFilterImpl_Factory implements Factory {
    private final Provider geofenceManagerProvider;

    /**
     * The single provider must yield a GeofenceManager, because get casts its value to that type.
     */
    public GeofenceBreakResolverFilterImpl_Factory(Provider anomalyListenerProvider) {
        this.geofenceManagerProvider = anomalyListenerProvider;
    }

    public static GeofenceBreakResolverFilterImpl_Factory create(Provider geofenceManagerProvider) {
        return new GeofenceBreakResolverFilterImpl_Factory(geofenceManagerProvider);
    }

    public static GeofenceBreakResolverFilterImpl newInstance(GeofenceManager geofenceManager) {
        return new GeofenceBreakResolverFilterImpl(geofenceManager);
    }

    @Override
    // dagger.internal.Factory
    public GeofenceBreakResolverFilterImpl get() {
        // A new filter instance is built on every get call. Whether the GeofenceManager is shared
        // between those filters depends on the provider.
        return newInstance((GeofenceManager) this.geofenceManagerProvider.get());
    }
}
