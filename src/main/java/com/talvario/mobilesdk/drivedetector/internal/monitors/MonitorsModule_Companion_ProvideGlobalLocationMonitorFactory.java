/*
 * Dagger factory for the global LocationMonitor. Each get pulls a LocationMonitor.Factory, a
 * CoroutineScope and an EventSource from three providers, and
 * MonitorsModule.Companion.provideGlobalLocationMonitor builds the monitor, whose result passes
 * through checkNotNullFromProvides. No configuration snapshot is involved, and the factory caches
 * nothing between calls.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.monitors.location.LocationMonitor;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Preconditions;

public final class MonitorsModule_Companion_ProvideGlobalLocationMonitorFactory implements Factory {
    private final Provider eventSourceProvider;
    private final Provider factoryProvider;
    private final Provider scopeProvider;

    /**
     * Order is factory, scope, event source, matching the casts in get. A provider in the wrong
     * slot leads to ClassCastException when get runs, not here.
     */
    public MonitorsModule_Companion_ProvideGlobalLocationMonitorFactory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        this.factoryProvider = anomalyListenerProvider;
        this.scopeProvider = anomalyListenerProvider2;
        this.eventSourceProvider = anomalyListenerProvider3;
    }

    public static MonitorsModule_Companion_ProvideGlobalLocationMonitorFactory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        return new MonitorsModule_Companion_ProvideGlobalLocationMonitorFactory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    public static LocationMonitor provideGlobalLocationMonitor(LocationMonitor.Factory factory, CoroutineScope scope, EventSource eventSource) {
        LocationMonitor provideGlobalLocationMonitor = MonitorsModule.Companion.provideGlobalLocationMonitor(factory, scope, eventSource);
        Preconditions.checkNotNullFromProvides(provideGlobalLocationMonitor);
        return provideGlobalLocationMonitor;
    }

    /**
     * Provider reads happen left to right in argument order, once each per get.
     */
    @Override
    public LocationMonitor get() {
        return provideGlobalLocationMonitor((LocationMonitor.Factory) this.factoryProvider.get(), (CoroutineScope) this.scopeProvider.get(), (EventSource) this.eventSourceProvider.get());
    }
}
