package app.sensor;

/**
 * The engine's power and system-service helpers.
 */
public interface PowerModule {
}
