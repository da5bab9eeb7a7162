package app.sensor;

import javax.inject.Provider;

/**
 * Gives the engine's shared preferences.
 */
public interface SharedPreferencesFactory extends Provider {
}
