package app.sensor;

/**
 * Gives the engine's time source.
 */
public interface TimeSourceProvider {
}
