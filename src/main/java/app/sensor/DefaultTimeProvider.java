package app.sensor;

/**
 * The default clock of the engine.
 */
public interface DefaultTimeProvider {
}
