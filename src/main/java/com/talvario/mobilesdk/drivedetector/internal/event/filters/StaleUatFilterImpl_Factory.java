/*
 * Dagger factory for StaleUatFilterImpl that combines a time source with a configuration snapshot.
 */
package com.talvario.mobilesdk.drivedetector.internal.event.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class StaleUatFilterImpl_Factory implements Factory {
    private final Provider configurationSnapshotProvider;
    private final Provider timeProvider;

    /**
     * The first provider must yield a TimeProvider and the second a ConfigurationSnapshot. get
     * casts them in that order, so swapped providers fail there with ClassCastException.
     */
    public StaleUatFilterImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2) {
        this.timeProvider = anomalyListenerProvider;
        this.configurationSnapshotProvider = anomalyListenerProvider2;
    }

    public static StaleUatFilterImpl_Factory create(Provider timeProvider, Provider configurationSnapshotProvider) {
        return new StaleUatFilterImpl_Factory(timeProvider, configurationSnapshotProvider);
    }

    public static StaleUatFilterImpl newInstance(TimeProvider timeProvider, ConfigurationSnapshot configurationSnapshot) {
        return new StaleUatFilterImpl(timeProvider, configurationSnapshot);
    }

    @Override
    // dagger.internal.Factory
    public StaleUatFilterImpl get() {
        // Each call constructs a new filter from whatever the two providers return at that moment.
        // The snapshot it receives is the one the provider gives at this call, not one fixed when
        // the factory was built.
        return newInstance((TimeProvider) this.timeProvider.get(), (ConfigurationSnapshot) this.configurationSnapshotProvider.get());
    }
}
