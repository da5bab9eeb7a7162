/*
 * Dagger factory that supplies the global AggregateCarConnectionMonitor. It forwards a monitor
 * factory, a CoroutineScope, an EventSource and a ConfigurationSnapshot from four injected
 * providers to MonitorsModule.Companion.provideGlobalAggregateCarConnectionMonitor. Each get call
 * reads all four providers afresh and calls the module method again, so any reuse of one monitor
 * instance depends on the binding, not on this class.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection.AggregateCarConnectionMonitor;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Preconditions;

public final class MonitorsModule_Companion_ProvideGlobalAggregateCarConnectionMonitorFactory implements Factory {
    private final Provider configProvider;
    private final Provider eventSourceProvider;
    private final Provider factoryProvider;
    private final Provider scopeProvider;

    /**
     * Positional wiring: factory, scope, event source, then configuration. The alphabetical field
     * declaration order does not reflect this, and a swapped provider only shows up at get time as
     * a ClassCastException.
     */
    public MonitorsModule_Companion_ProvideGlobalAggregateCarConnectionMonitorFactory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4) {
        this.factoryProvider = anomalyListenerProvider;
        this.scopeProvider = anomalyListenerProvider2;
        this.eventSourceProvider = anomalyListenerProvider3;
        this.configProvider = anomalyListenerProvider4;
    }

    public static MonitorsModule_Companion_ProvideGlobalAggregateCarConnectionMonitorFactory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4) {
        return new MonitorsModule_Companion_ProvideGlobalAggregateCarConnectionMonitorFactory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3, anomalyListenerProvider4);
    }

    /**
     * The module method's result is passed through checkNotNullFromProvides and then returned
     * unchanged. Callers that already hold the four values can use this without any provider.
     */
    public static AggregateCarConnectionMonitor provideGlobalAggregateCarConnectionMonitor(AggregateCarConnectionMonitor.Factory factory, CoroutineScope scope, EventSource eventSource, ConfigurationSnapshot configurationSnapshot) {
        AggregateCarConnectionMonitor provideGlobalAggregateCarConnectionMonitor = MonitorsModule.Companion.provideGlobalAggregateCarConnectionMonitor(factory, scope, eventSource, configurationSnapshot);
        Preconditions.checkNotNullFromProvides(provideGlobalAggregateCarConnectionMonitor);
        return provideGlobalAggregateCarConnectionMonitor;
    }

    @Override
    public AggregateCarConnectionMonitor get() {
        return provideGlobalAggregateCarConnectionMonitor((AggregateCarConnectionMonitor.Factory) this.factoryProvider.get(), (CoroutineScope) this.scopeProvider.get(), (EventSource) this.eventSourceProvider.get(), (ConfigurationSnapshot) this.configProvider.get());
    }
}
