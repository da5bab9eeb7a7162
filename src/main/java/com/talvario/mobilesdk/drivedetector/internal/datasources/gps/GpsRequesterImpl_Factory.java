/*
 * Dagger factory for GpsRequesterImpl that holds four providers: time, the event sink, the
 * location manager wrapper and a configuration snapshot. Each get() resolves all four and passes
 * them to newInstance, which calls the constructor. create is the static entry used to build the
 * factory itself.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.gps;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class GpsRequesterImpl_Factory implements Factory<GpsRequesterImpl> {
    private final Provider<ConfigurationSnapshot> configProvider;
    private final Provider<EventSink> eventSinkProvider;
    private final Provider<LocationManagerWrapper> locationManagerWrapperProvider;
    private final Provider<TimeProvider> timeProvider;

    /**
     * Parameter order here, in create and in newInstance follows the GpsRequesterImpl constructor,
     * not the alphabetical order of the fields.
     */
    public GpsRequesterImpl_Factory(Provider<TimeProvider> timeProvider, Provider<EventSink> eventSinkProvider, Provider<LocationManagerWrapper> locationManagerWrapperProvider, Provider<ConfigurationSnapshot> configProvider) {
        this.timeProvider = timeProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.locationManagerWrapperProvider = locationManagerWrapperProvider;
        this.configProvider = configProvider;
    }

    @Override
    public GpsRequesterImpl get() {
        // Providers are read in constructor order on every call, so each call yields a separate
        // GpsRequesterImpl.
        return newInstance(this.timeProvider.get(), this.eventSinkProvider.get(), this.locationManagerWrapperProvider.get(), this.configProvider.get());
    }

    public static GpsRequesterImpl_Factory create(Provider<TimeProvider> timeProvider, Provider<EventSink> eventSinkProvider, Provider<LocationManagerWrapper> locationManagerWrapperProvider, Provider<ConfigurationSnapshot> configProvider) {
        return new GpsRequesterImpl_Factory(timeProvider, eventSinkProvider, locationManagerWrapperProvider, configProvider);
    }

    /**
     * Builds the object from ready values without going through any provider.
     */
    public static GpsRequesterImpl newInstance(TimeProvider timeProvider, EventSink eventSink, LocationManagerWrapper locationManagerWrapper, ConfigurationSnapshot configurationSnapshot) {
        return new GpsRequesterImpl(timeProvider, eventSink, locationManagerWrapper, configurationSnapshot);
    }
}
