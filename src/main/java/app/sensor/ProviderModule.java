package app.sensor;

import javax.inject.Provider;

/**
 * The providers the trip sensor takes its sources from.
 */
public final class ProviderModule {
    public final Provider gpsStateSourceProvider;

    public ProviderModule(Provider gpsStateSourceProvider) {
        this.gpsStateSourceProvider = gpsStateSourceProvider;
    }
}
