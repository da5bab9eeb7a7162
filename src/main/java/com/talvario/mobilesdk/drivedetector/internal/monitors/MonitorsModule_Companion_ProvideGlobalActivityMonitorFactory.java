/*
 * Dagger factory that obtains the global ActivityMonitor. It passes an ActivityMonitor.Factory, a
 * CoroutineScope and an EventSource, taken from three injected providers, to
 * MonitorsModule.Companion.provideGlobalActivityMonitor. get re-reads all three providers and
 * calls the module method on every call, and the result goes through checkNotNullFromProvides
 * before it is returned.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.monitors.activity.ActivityMonitor;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Preconditions;

public final class MonitorsModule_Companion_ProvideGlobalActivityMonitorFactory implements Factory {
    private final Provider eventSourceProvider;
    private final Provider factoryProvider;
    private final Provider scopeProvider;

    /**
     * Argument order is factory, scope, event source, and it must match the casts in get.
     */
    public MonitorsModule_Companion_ProvideGlobalActivityMonitorFactory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        this.factoryProvider = anomalyListenerProvider;
        this.scopeProvider = anomalyListenerProvider2;
        this.eventSourceProvider = anomalyListenerProvider3;
    }

    public static MonitorsModule_Companion_ProvideGlobalActivityMonitorFactory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        return new MonitorsModule_Companion_ProvideGlobalActivityMonitorFactory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    /**
     * Static entry point for callers that already hold the three dependencies. It adds only the
     * checkNotNullFromProvides call around the module method.
     */
    public static ActivityMonitor provideGlobalActivityMonitor(ActivityMonitor.Factory factory, CoroutineScope scope, EventSource eventSource) {
        ActivityMonitor provideGlobalActivityMonitor = MonitorsModule.Companion.provideGlobalActivityMonitor(factory, scope, eventSource);
        Preconditions.checkNotNullFromProvides(provideGlobalActivityMonitor);
        return provideGlobalActivityMonitor;
    }

    @Override
    public ActivityMonitor get() {
        return provideGlobalActivityMonitor((ActivityMonitor.Factory) this.factoryProvider.get(), (CoroutineScope) this.scopeProvider.get(), (EventSource) this.eventSourceProvider.get());
    }
}
