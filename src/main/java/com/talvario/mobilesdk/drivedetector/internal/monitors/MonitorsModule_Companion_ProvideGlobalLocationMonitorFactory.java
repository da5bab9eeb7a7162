package com.talvario.mobilesdk.drivedetector.internal.monitors;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.monitors.location.LocationMonitor;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Preconditions;

/**
 * Each get() calls the module's provide method anew; no LocationMonitor is held between calls.
 */
public final class MonitorsModule_Companion_ProvideGlobalLocationMonitorFactory implements ObjectFactory {
    private final AnomalyListenerProvider eventSourceProvider;
    private final AnomalyListenerProvider factoryProvider;
    private final AnomalyListenerProvider scopeProvider;

    /**
     * The order is factory, scope, event source, the same as the activity monitor factory. All
     * three share one type, so only get() reveals a mix-up, through ClassCastException.
     */
    public MonitorsModule_Companion_ProvideGlobalLocationMonitorFactory(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3) {
        this.factoryProvider = anomalyListenerProvider;
        this.scopeProvider = anomalyListenerProvider2;
        this.eventSourceProvider = anomalyListenerProvider3;
    }

    public static MonitorsModule_Companion_ProvideGlobalLocationMonitorFactory create(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3) {
        return new MonitorsModule_Companion_ProvideGlobalLocationMonitorFactory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    public static LocationMonitor provideGlobalLocationMonitor(LocationMonitor.Factory factory, CoroutineScope scope, EventSource eventSource) {
        LocationMonitor provideGlobalLocationMonitor = MonitorsModule.Companion.provideGlobalLocationMonitor(factory, scope, eventSource);
        // Throws if the module returned null, so a null LocationMonitor is never passed on from
        // here.
        Preconditions.checkNotNullFromProvides(provideGlobalLocationMonitor);
        return provideGlobalLocationMonitor;
    }

    @Override
    public LocationMonitor get() {
        return provideGlobalLocationMonitor((LocationMonitor.Factory) this.factoryProvider.get(), (CoroutineScope) this.scopeProvider.get(), (EventSource) this.eventSourceProvider.get());
    }
}
