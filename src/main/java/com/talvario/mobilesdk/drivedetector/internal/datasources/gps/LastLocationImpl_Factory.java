/*
 * Dagger factory for LastLocationImpl, built from a time provider and a location manager wrapper
 * provider. get() resolves both and hands them to newInstance, and create builds the factory from
 * the two providers.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.gps;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class LastLocationImpl_Factory implements Factory<LastLocationImpl> {
    private final Provider<LocationManagerWrapper> locationManagerWrapperProvider;
    private final Provider<TimeProvider> timeProvider;

    /**
     * Takes the time provider first, matching the LastLocationImpl constructor order used by
     * newInstance.
     */
    public LastLocationImpl_Factory(Provider<TimeProvider> timeProvider, Provider<LocationManagerWrapper> locationManagerWrapperProvider) {
        this.timeProvider = timeProvider;
        this.locationManagerWrapperProvider = locationManagerWrapperProvider;
    }

    @Override
    public LastLocationImpl get() {
        // Resolves both providers anew on each call and returns a fresh LastLocationImpl.
        return newInstance(this.timeProvider.get(), this.locationManagerWrapperProvider.get());
    }

    public static LastLocationImpl_Factory create(Provider<TimeProvider> timeProvider, Provider<LocationManagerWrapper> locationManagerWrapperProvider) {
        return new LastLocationImpl_Factory(timeProvider, locationManagerWrapperProvider);
    }

    public static LastLocationImpl newInstance(TimeProvider timeProvider, LocationManagerWrapper locationManagerWrapper) {
        return new LastLocationImpl(timeProvider, locationManagerWrapper);
    }
}
