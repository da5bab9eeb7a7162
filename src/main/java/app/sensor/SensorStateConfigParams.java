package app.sensor;

/**
 * The parameters a state is built from.
 */
public interface SensorStateConfigParams {
}
