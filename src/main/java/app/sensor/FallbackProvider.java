package app.sensor;

import javax.inject.Provider;

/**
 * Gives the fallback value of a dependency that has none of its own.
 */
public interface FallbackProvider extends Provider {
}
