package app.sensor;

import javax.inject.Provider;

/**
 * Gives the provider of the process start info for this platform.
 */
public interface StartInfoProviderFactory extends Provider {
}
