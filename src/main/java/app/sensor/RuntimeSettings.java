package app.sensor;

/**
 * The engine's settings at run time.
 */
public interface RuntimeSettings {
}
