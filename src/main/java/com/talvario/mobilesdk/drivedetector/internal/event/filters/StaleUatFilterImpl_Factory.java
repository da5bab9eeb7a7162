package com.talvario.mobilesdk.drivedetector.internal.event.filters;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class StaleUatFilterImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider configurationSnapshotProvider;
    private final AnomalyListenerProvider timeProvider;

    /**
     * The first provider is the time provider and the second the configuration snapshot, matching
     * create() and newInstance(). Swapping them fails only at the casts in get().
     */
    public StaleUatFilterImpl_Factory(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2) {
        this.timeProvider = anomalyListenerProvider;
        this.configurationSnapshotProvider = anomalyListenerProvider2;
    }

    public static StaleUatFilterImpl_Factory create(AnomalyListenerProvider timeProvider, AnomalyListenerProvider configurationSnapshotProvider) {
        return new StaleUatFilterImpl_Factory(timeProvider, configurationSnapshotProvider);
    }

    public static StaleUatFilterImpl newInstance(TimeProvider timeProvider, ConfigurationSnapshot configurationSnapshot) {
        return new StaleUatFilterImpl(timeProvider, configurationSnapshot);
    }

    @Override
    // factory.ObjectFactory
    public StaleUatFilterImpl get() {
        // Returns a new filter per call.
        return newInstance((TimeProvider) this.timeProvider.get(), (ConfigurationSnapshot) this.configurationSnapshotProvider.get());
    }
}
