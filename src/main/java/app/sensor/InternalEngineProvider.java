package app.sensor;

import javax.inject.Provider;

/**
 * Gives the engine that records on its own.
 */
public interface InternalEngineProvider extends Provider {
}
