/*
 * Dagger factory for the global CoarseSpeedMonitor. On every call, get casts the values of three
 * providers to CoarseSpeedMonitor.Factory, EventSource and ConfigurationSnapshot and forwards them
 * to MonitorsModule.Companion.provideGlobalCoarseSpeedMonitor. Unlike the activity, location, car
 * connection and drive start factories here, it takes no CoroutineScope.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;

import app.sensor.Preconditions;

public final class MonitorsModule_Companion_ProvideGlobalCoarseSpeedMonitorFactory implements Factory {
    private final Provider configProvider;
    private final Provider eventSourceProvider;
    private final Provider factoryProvider;

    /**
     * Expected order is factory, event source, configuration, matching the casts in get. A
     * misordered provider throws ClassCastException there rather than at construction.
     */
    public MonitorsModule_Companion_ProvideGlobalCoarseSpeedMonitorFactory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        this.factoryProvider = anomalyListenerProvider;
        this.eventSourceProvider = anomalyListenerProvider2;
        this.configProvider = anomalyListenerProvider3;
    }

    public static MonitorsModule_Companion_ProvideGlobalCoarseSpeedMonitorFactory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        return new MonitorsModule_Companion_ProvideGlobalCoarseSpeedMonitorFactory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    /**
     * Returns whatever the module method builds, after handing it to checkNotNullFromProvides.
     */
    public static CoarseSpeedMonitor provideGlobalCoarseSpeedMonitor(CoarseSpeedMonitor.Factory factory, EventSource eventSource, ConfigurationSnapshot configurationSnapshot) {
        CoarseSpeedMonitor provideGlobalCoarseSpeedMonitor = MonitorsModule.Companion.provideGlobalCoarseSpeedMonitor(factory, eventSource, configurationSnapshot);
        Preconditions.checkNotNullFromProvides(provideGlobalCoarseSpeedMonitor);
        return provideGlobalCoarseSpeedMonitor;
    }

    @Override
    public CoarseSpeedMonitor get() {
        return provideGlobalCoarseSpeedMonitor((CoarseSpeedMonitor.Factory) this.factoryProvider.get(), (EventSource) this.eventSourceProvider.get(), (ConfigurationSnapshot) this.configProvider.get());
    }
}
