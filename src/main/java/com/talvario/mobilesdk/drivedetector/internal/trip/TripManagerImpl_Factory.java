/*
 * Builds TripManagerImpl instances for dependency injection, pulling a TripRepository from the
 * stored provider on each get() call.
 */
package com.talvario.mobilesdk.drivedetector.internal.trip;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.trip.repository.TripRepository;

public final class TripManagerImpl_Factory implements Factory {
    private final Provider tripRepositoryProvider;

    @Override
    public TripManagerImpl get() {
        // Every call goes back to the provider, so whether managers share one repository depends
        // on how that provider is scoped.
        return newInstance((TripRepository) this.tripRepositoryProvider.get());
    }

    public TripManagerImpl_Factory(Provider anomalyListenerProvider) {
        this.tripRepositoryProvider = anomalyListenerProvider;
    }

    public static TripManagerImpl_Factory create(Provider anomalyListenerProvider) {
        return new TripManagerImpl_Factory(anomalyListenerProvider);
    }

    public static TripManagerImpl newInstance(TripRepository tripRepository) {
        return new TripManagerImpl(tripRepository);
    }
}
