package com.talvario.mobilesdk.drivedetector.internal.event;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.internal.event.filters.GeofenceBreakResolverFilter;
import com.talvario.mobilesdk.drivedetector.internal.event.filters.OldGeofenceBreakFilter;
import com.talvario.mobilesdk.drivedetector.internal.event.filters.OutOfOrderUatFilter;
import com.talvario.mobilesdk.drivedetector.internal.event.filters.StaleUatFilter;
import com.talvario.mobilesdk.drivedetector.internal.event.filters.WeirdLocationFilter;
import com.talvario.mobilesdk.drivedetector.internal.healthcheck.HealthCheck;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds EventQueueImpl from eight untyped providers. The casts in get() are the only type check,
 * so a wrong provider surfaces there as a ClassCastException, not at construction.
 */
public final class EventQueueImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider configurationSnapshotProvider;
    private final AnomalyListenerProvider geofenceBreakResolverFilterProvider;
    private final AnomalyListenerProvider healthCheckProvider;
    private final AnomalyListenerProvider oldGeofenceBreakFilterProvider;
    private final AnomalyListenerProvider outOfOrderUatFilterProvider;
    private final AnomalyListenerProvider scopeProvider;
    private final AnomalyListenerProvider staleUatFilterProvider;
    private final AnomalyListenerProvider weirdLocationFilterProvider;

    /**
     * Positional order is resolver, out-of-order UAT, old geofence, weird location, stale UAT,
     * configuration snapshot, health check, scope. This differs from the field declaration order,
     * and create() must pass its arguments in this same order.
     */
    public EventQueueImpl_Factory(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3, AnomalyListenerProvider anomalyListenerProvider4, AnomalyListenerProvider anomalyListenerProvider5, AnomalyListenerProvider anomalyListenerProvider6, AnomalyListenerProvider anomalyListenerProvider7, AnomalyListenerProvider anomalyListenerProvider8) {
        this.geofenceBreakResolverFilterProvider = anomalyListenerProvider;
        this.outOfOrderUatFilterProvider = anomalyListenerProvider2;
        this.oldGeofenceBreakFilterProvider = anomalyListenerProvider3;
        this.weirdLocationFilterProvider = anomalyListenerProvider4;
        this.staleUatFilterProvider = anomalyListenerProvider5;
        this.configurationSnapshotProvider = anomalyListenerProvider6;
        this.healthCheckProvider = anomalyListenerProvider7;
        this.scopeProvider = anomalyListenerProvider8;
    }

    public static EventQueueImpl_Factory create(AnomalyListenerProvider geofenceBreakResolverFilterProvider, AnomalyListenerProvider outOfOrderUatFilterProvider, AnomalyListenerProvider oldGeofenceBreakFilterProvider, AnomalyListenerProvider weirdLocationFilterProvider, AnomalyListenerProvider staleUatFilterProvider, AnomalyListenerProvider configurationSnapshotProvider, AnomalyListenerProvider healthCheckProvider, AnomalyListenerProvider scopeProvider) {
        return new EventQueueImpl_Factory(geofenceBreakResolverFilterProvider, outOfOrderUatFilterProvider, oldGeofenceBreakFilterProvider, weirdLocationFilterProvider, staleUatFilterProvider, configurationSnapshotProvider, healthCheckProvider, scopeProvider);
    }

    /**
     * Argument order mirrors the EventQueueImpl constructor one to one.
     */
    public static EventQueueImpl newInstance(GeofenceBreakResolverFilter geofenceBreakResolverFilter, OutOfOrderUatFilter outOfOrderUatFilter, OldGeofenceBreakFilter oldGeofenceBreakFilter, WeirdLocationFilter weirdLocationFilter, StaleUatFilter staleUatFilter, ConfigurationSnapshot configurationSnapshot, HealthCheck healthCheck, CoroutineScope scope) {
        return new EventQueueImpl(geofenceBreakResolverFilter, outOfOrderUatFilter, oldGeofenceBreakFilter, weirdLocationFilter, staleUatFilter, configurationSnapshot, healthCheck, scope);
    }

    @Override
    // factory.ObjectFactory
    public EventQueueImpl get() {
        // Each call asks every provider again and returns a new queue. Any sharing of filters or
        // scope comes from the providers.
        return newInstance((GeofenceBreakResolverFilter) this.geofenceBreakResolverFilterProvider.get(), (OutOfOrderUatFilter) this.outOfOrderUatFilterProvider.get(), (OldGeofenceBreakFilter) this.oldGeofenceBreakFilterProvider.get(), (WeirdLocationFilter) this.weirdLocationFilterProvider.get(), (StaleUatFilter) this.staleUatFilterProvider.get(), (ConfigurationSnapshot) this.configurationSnapshotProvider.get(), (HealthCheck) this.healthCheckProvider.get(), (CoroutineScope) this.scopeProvider.get());
    }
}
