package app.sensor;

/**
 * The shared dependencies of the engine's session parts.
 */
public interface Dependencies {
}
