package app.sensor;

/**
 * The recorded-sensor-data codec under the name the engine's graph gives it (the sensor spy's
 * converter and the playback sensor provider's mapper).
 */
public interface GpsStateSource extends SensorEventCodec {
}
