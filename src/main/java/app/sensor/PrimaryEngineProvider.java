package app.sensor;

import javax.inject.Provider;

/**
 * Gives the primary engine.
 */
public interface PrimaryEngineProvider extends Provider {
}
