/*
 * Creates TripRepositoryImpl for dependency injection by fetching a TripDao from the held provider
 * whenever get() runs and passing it to the constructor through newInstance.
 */
package com.talvario.mobilesdk.drivedetector.internal.trip.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.persistence.TripDao;

public final class TripRepositoryImpl_Factory implements Factory {
    private final Provider tripDaoProvider;

    @Override
    public TripRepositoryImpl get() {
        return newInstance((TripDao) this.tripDaoProvider.get());
    }

    public TripRepositoryImpl_Factory(Provider anomalyListenerProvider) {
        this.tripDaoProvider = anomalyListenerProvider;
    }

    public static TripRepositoryImpl_Factory create(Provider anomalyListenerProvider) {
        return new TripRepositoryImpl_Factory(anomalyListenerProvider);
    }

    /**
     * Static entry point that skips the provider, letting callers build a repository around a DAO
     * they already hold.
     */
    public static TripRepositoryImpl newInstance(TripDao tripDao) {
        return new TripRepositoryImpl(tripDao);
    }
}
