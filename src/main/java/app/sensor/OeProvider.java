/*
 * Creates TripSensor objects, asking the provider module for a GpsStateSource on every create call
 * and passing it along with the stream source and settings.
 */
package app.sensor;

public final class OeProvider implements SensorFactory2 {

    public final ProviderModule providers;

    public OeProvider(ProviderModule providers) {
        this.providers = providers;
    }

    @Override
    public final TripSensor create(DataStreamSource dataStreamSource, PlaybackSink tripSettings) {
        GpsStateSource gpsStateSource = (GpsStateSource) this.providers.gpsStateSourceProvider.get();
        return new TripSensor(dataStreamSource, tripSettings, gpsStateSource);
    }
}
