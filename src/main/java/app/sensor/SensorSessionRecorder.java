/*
 * Keeps the five values passed to its constructor in public final fields typed Object; it has no
 * methods of its own.
 */
package app.sensor;

/**
 * Records a sensor session.
 */
public final class SensorSessionRecorder {
    public final Object resultSink;
    public final Object sensorStatus;
    public final Object settings;
    public final Object timeProvider;
    public final Object serviceStatus;

    /**
     * Stores each argument without checks, so a null is kept as is.
     */
    public SensorSessionRecorder(Object resultSink, Object sensorStatus, Object settings, Object timeProvider, Object serviceStatus) {
        this.resultSink = resultSink;
        this.sensorStatus = sensorStatus;
        this.settings = settings;
        this.timeProvider = timeProvider;
        this.serviceStatus = serviceStatus;
    }
}
