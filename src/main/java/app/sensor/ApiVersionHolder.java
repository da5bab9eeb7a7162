package app.sensor;

/**
 * Holds the version of the Play services API the engine talks to.
 */
public interface ApiVersionHolder {
}
