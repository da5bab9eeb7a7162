/*
 * Dagger factory that assembles an EventQueueImpl from five event filters, a configuration
 * snapshot, a health check and a coroutine scope. get takes one value from each of the eight
 * providers, casts it to the expected type and passes them all to newInstance, which calls the
 * constructor. The constructor, create and newInstance all take their arguments in the same fixed
 * order, so that order is what ties callers to this class.
 */
package com.talvario.mobilesdk.drivedetector.internal.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.filters.GeofenceBreakResolverFilter;
import com.talvario.mobilesdk.drivedetector.internal.event.filters.OldGeofenceBreakFilter;
import com.talvario.mobilesdk.drivedetector.internal.event.filters.OutOfOrderUatFilter;
import com.talvario.mobilesdk.drivedetector.internal.event.filters.StaleUatFilter;
import com.talvario.mobilesdk.drivedetector.internal.event.filters.WeirdLocationFilter;
import com.talvario.mobilesdk.drivedetector.internal.healthcheck.HealthCheck;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;

import kotlinx.coroutines.CoroutineScope;

public final class EventQueueImpl_Factory implements Factory {
    private final Provider configurationSnapshotProvider;
    private final Provider geofenceBreakResolverFilterProvider;
    private final Provider healthCheckProvider;
    private final Provider oldGeofenceBreakFilterProvider;
    private final Provider outOfOrderUatFilterProvider;
    private final Provider scopeProvider;
    private final Provider staleUatFilterProvider;
    private final Provider weirdLocationFilterProvider;

    /**
     * Binding is by position: the first argument becomes the geofence-break-resolver provider, the
     * second the out-of-order UAT provider, and so on, with the scope provider last. The parameter
     * names say nothing about these roles. Swapping two providers still compiles but fails at get
     * with ClassCastException.
     */
    public EventQueueImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5, Provider anomalyListenerProvider6, Provider anomalyListenerProvider7, Provider anomalyListenerProvider8) {
        this.geofenceBreakResolverFilterProvider = anomalyListenerProvider;
        this.outOfOrderUatFilterProvider = anomalyListenerProvider2;
        this.oldGeofenceBreakFilterProvider = anomalyListenerProvider3;
        this.weirdLocationFilterProvider = anomalyListenerProvider4;
        this.staleUatFilterProvider = anomalyListenerProvider5;
        this.configurationSnapshotProvider = anomalyListenerProvider6;
        this.healthCheckProvider = anomalyListenerProvider7;
        this.scopeProvider = anomalyListenerProvider8;
    }

    public static EventQueueImpl_Factory create(Provider geofenceBreakResolverFilterProvider, Provider outOfOrderUatFilterProvider, Provider oldGeofenceBreakFilterProvider, Provider weirdLocationFilterProvider, Provider staleUatFilterProvider, Provider configurationSnapshotProvider, Provider healthCheckProvider, Provider scopeProvider) {
        return new EventQueueImpl_Factory(geofenceBreakResolverFilterProvider, outOfOrderUatFilterProvider, oldGeofenceBreakFilterProvider, weirdLocationFilterProvider, staleUatFilterProvider, configurationSnapshotProvider, healthCheckProvider, scopeProvider);
    }

    /**
     * Builds the queue straight from ready instances, with no provider lookup. get also goes
     * through here, so both paths construct the queue the same way.
     */
    public static EventQueueImpl newInstance(GeofenceBreakResolverFilter geofenceBreakResolverFilter, OutOfOrderUatFilter outOfOrderUatFilter, OldGeofenceBreakFilter oldGeofenceBreakFilter, WeirdLocationFilter weirdLocationFilter, StaleUatFilter staleUatFilter, ConfigurationSnapshot configurationSnapshot, HealthCheck healthCheck, CoroutineScope scope) {
        return new EventQueueImpl(geofenceBreakResolverFilter, outOfOrderUatFilter, oldGeofenceBreakFilter, weirdLocationFilter, staleUatFilter, configurationSnapshot, healthCheck, scope);
    }

    @Override
    // dagger.internal.Factory
    public EventQueueImpl get() {
        // Providers are asked one after another in argument order. If any get throws, the later
        // providers are not asked and no queue is built.
        return newInstance((GeofenceBreakResolverFilter) this.geofenceBreakResolverFilterProvider.get(), (OutOfOrderUatFilter) this.outOfOrderUatFilterProvider.get(), (OldGeofenceBreakFilter) this.oldGeofenceBreakFilterProvider.get(), (WeirdLocationFilter) this.weirdLocationFilterProvider.get(), (StaleUatFilter) this.staleUatFilterProvider.get(), (ConfigurationSnapshot) this.configurationSnapshotProvider.get(), (HealthCheck) this.healthCheckProvider.get(), (CoroutineScope) this.scopeProvider.get());
    }
}
