/*
 * Dagger factory that produces the global DriveStartActivityMonitor. On each get it reads four
 * providers, casts their values to DriveStartActivityMonitor.Factory, CoroutineScope, EventSource
 * and ConfigurationSnapshot, and passes them to
 * MonitorsModule.Companion.provideGlobalDriveStartActivityMonitor. The module's result passes
 * through checkNotNullFromProvides before it is returned. Nothing is cached here, so each get
 * repeats the module call.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity.DriveStartActivityMonitor;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Preconditions;

public final class MonitorsModule_Companion_ProvideGlobalDriveStartActivityMonitorFactory implements Factory {
    private final Provider configProvider;
    private final Provider eventSourceProvider;
    private final Provider factoryProvider;
    private final Provider scopeProvider;

    /**
     * Providers are taken positionally as factory, scope, event source, configuration. This is the
     * same order as the car connection factory but differs from the coarse speed one, which has no
     * scope.
     */
    public MonitorsModule_Companion_ProvideGlobalDriveStartActivityMonitorFactory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4) {
        this.factoryProvider = anomalyListenerProvider;
        this.scopeProvider = anomalyListenerProvider2;
        this.eventSourceProvider = anomalyListenerProvider3;
        this.configProvider = anomalyListenerProvider4;
    }

    public static MonitorsModule_Companion_ProvideGlobalDriveStartActivityMonitorFactory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4) {
        return new MonitorsModule_Companion_ProvideGlobalDriveStartActivityMonitorFactory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3, anomalyListenerProvider4);
    }

    /**
     * Usable without providers when the four dependencies are already at hand. It is also the
     * single place where get routes its call.
     */
    public static DriveStartActivityMonitor provideGlobalDriveStartActivityMonitor(DriveStartActivityMonitor.Factory factory, CoroutineScope scope, EventSource eventSource, ConfigurationSnapshot configurationSnapshot) {
        DriveStartActivityMonitor provideGlobalDriveStartActivityMonitor = MonitorsModule.Companion.provideGlobalDriveStartActivityMonitor(factory, scope, eventSource, configurationSnapshot);
        Preconditions.checkNotNullFromProvides(provideGlobalDriveStartActivityMonitor);
        return provideGlobalDriveStartActivityMonitor;
    }

    @Override
    public DriveStartActivityMonitor get() {
        return provideGlobalDriveStartActivityMonitor((DriveStartActivityMonitor.Factory) this.factoryProvider.get(), (CoroutineScope) this.scopeProvider.get(), (EventSource) this.eventSourceProvider.get(), (ConfigurationSnapshot) this.configProvider.get());
    }
}
