package com.talvario.mobilesdk.drivedetector.internal.trip;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.internal.trip.repository.TripRepository;

/**
 * Builds a new TripManagerImpl on every get(); no instance is cached here.
 */
public final class TripManagerImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider tripRepositoryProvider;

    @Override
    public TripManagerImpl get() {
        // Unchecked cast; the provider must yield a TripRepository or this throws
        // ClassCastException.
        return newInstance((TripRepository) this.tripRepositoryProvider.get());
    }

    public TripManagerImpl_Factory(AnomalyListenerProvider anomalyListenerProvider) {
        this.tripRepositoryProvider = anomalyListenerProvider;
    }

    public static TripManagerImpl_Factory create(AnomalyListenerProvider anomalyListenerProvider) {
        return new TripManagerImpl_Factory(anomalyListenerProvider);
    }

    public static TripManagerImpl newInstance(TripRepository tripRepository) {
        return new TripManagerImpl(tripRepository);
    }
}
