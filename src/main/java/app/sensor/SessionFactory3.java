package app.sensor;

public interface SessionFactory3 {
    /**
     * Builds a recording source from a location data source and trip settings.
     */
    SensorRecordingSource create(EventStateSource locationDataSource, PlaybackSink tripSettings);
}
