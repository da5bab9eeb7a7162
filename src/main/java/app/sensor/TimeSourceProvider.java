package app.sensor;

import javax.inject.Provider;

/**
 * Gives the engine's time source.
 */
public interface TimeSourceProvider extends Provider {
}
