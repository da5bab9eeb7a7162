package app.sensor;

import javax.inject.Provider;

/**
 * Gives a preset dependency.
 */
public interface PresetProvider extends Provider {
}
