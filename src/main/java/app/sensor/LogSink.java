package app.sensor;

import app.sdk.SensorEngineLogger;

/**
 * A logger that forwards every log call to the listeners added to it.
 */
public interface LogSink extends SensorEngineLogger {
    void addListener(SensorEngineLogger sensorEngineLogger);

    void clearListeners();
}
