package app.sensor;

/**
 * The data sources the collectors read, live on the device or played back from a recording.
 */
public interface SensorDataSources {
    DataFeed dataFeed();

    DataStreamSource getDataStreamSource();

    FlowSource3 getFlowSource();

    LocationDataSource getLocationDataSource();

    PhoneWrapper getPhoneWrapper();

    SensorFlowSource getSensorFlowSource();

    TelemetrySource getTelemetrySource();
}
