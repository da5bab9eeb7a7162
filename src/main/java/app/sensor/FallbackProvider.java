package app.sensor;

/**
 * Gives the fallback value of a dependency that has none of its own.
 */
public interface FallbackProvider {
}
