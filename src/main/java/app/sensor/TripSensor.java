package app.sensor;

/**
 * A trip sensor over a data stream.
 */
public final class TripSensor {
    public final DataStreamSource dataStreamSource;
    public final Object tripSettings;
    public final GpsStateSource gpsStateSource;

    public TripSensor(DataStreamSource dataStreamSource, Object tripSettings, GpsStateSource gpsStateSource) {
        this.dataStreamSource = dataStreamSource;
        this.tripSettings = tripSettings;
        this.gpsStateSource = gpsStateSource;
    }
}
