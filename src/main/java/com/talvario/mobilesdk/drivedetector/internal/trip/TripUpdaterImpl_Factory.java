/*
 * Assembles TripUpdaterImpl for dependency injection from seven providers: event source, aggregate
 * car-connection monitor, speed monitor, location monitor, state runner, trip manager and
 * configuration. The constructor and create take the providers by position, and get() resolves
 * each one at call time and forwards them to newInstance in that same order.
 */
package com.talvario.mobilesdk.drivedetector.internal.trip;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection.AggregateCarConnectionMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.location.LocationMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateRunner;

/**
 * The fields are declared alphabetically, which differs from the positional order the constructor
 * assigns them in, so when adding a dependency, match it against the constructor rather than this
 * list.
 */
public final class TripUpdaterImpl_Factory implements Factory {
    private final Provider aggregateCarConnectionMonitorProvider;
    private final Provider configProvider;
    private final Provider eventSourceProvider;
    private final Provider locationMonitorProvider;
    private final Provider speedMonitorProvider;
    private final Provider stateRunnerProvider;
    private final Provider tripManagerProvider;

    @Override
    public TripUpdaterImpl get() {
        // Each raw provider value is cast to its expected type, so swapping two provider arguments
        // at construction only surfaces here as a ClassCastException, not when the factory is
        // created.
        return newInstance((EventSource) this.eventSourceProvider.get(), (AggregateCarConnectionMonitor) this.aggregateCarConnectionMonitorProvider.get(), (SpeedMonitor) this.speedMonitorProvider.get(), (LocationMonitor) this.locationMonitorProvider.get(), (StateRunner) this.stateRunnerProvider.get(), (TripManager) this.tripManagerProvider.get(), (ConfigurationSnapshot) this.configProvider.get());
    }

    /**
     * The argument order is fixed: first the event source, second the car-connection monitor,
     * third speed, fourth location, fifth the state runner, sixth the trip manager and seventh the
     * configuration.
     */
    public TripUpdaterImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5, Provider anomalyListenerProvider6, Provider anomalyListenerProvider7) {
        this.eventSourceProvider = anomalyListenerProvider;
        this.aggregateCarConnectionMonitorProvider = anomalyListenerProvider2;
        this.speedMonitorProvider = anomalyListenerProvider3;
        this.locationMonitorProvider = anomalyListenerProvider4;
        this.stateRunnerProvider = anomalyListenerProvider5;
        this.tripManagerProvider = anomalyListenerProvider6;
        this.configProvider = anomalyListenerProvider7;
    }

    public static TripUpdaterImpl_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5, Provider anomalyListenerProvider6, Provider anomalyListenerProvider7) {
        return new TripUpdaterImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3, anomalyListenerProvider4, anomalyListenerProvider5, anomalyListenerProvider6, anomalyListenerProvider7);
    }

    /**
     * Bypasses the providers entirely, so callers that already hold concrete dependencies can
     * build the updater directly, passing them in constructor order.
     */
    public static TripUpdaterImpl newInstance(EventSource eventSource, AggregateCarConnectionMonitor aggregateCarConnectionMonitor, SpeedMonitor speedMonitor, LocationMonitor locationMonitor, StateRunner stateRunner, TripManager tripManager, ConfigurationSnapshot configurationSnapshot) {
        return new TripUpdaterImpl(eventSource, aggregateCarConnectionMonitor, speedMonitor, locationMonitor, stateRunner, tripManager, configurationSnapshot);
    }
}
