/*
 * Only holds the update source and the status it is given, in untyped public fields; it has no
 * behaviour.
 */
package app.sensor;

/**
 * The sensor status as updates arrive.
 */
public final class SensorStatusFlow {
    public final Object updateSource;
    public final Object sensorStatus;

    public SensorStatusFlow(Object updateSource, Object sensorStatus) {
        this.updateSource = updateSource;
        this.sensorStatus = sensorStatus;
    }
}
