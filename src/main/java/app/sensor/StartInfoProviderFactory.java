package app.sensor;

/**
 * Gives the provider of the process start info for this platform.
 */
public interface StartInfoProviderFactory {
}
