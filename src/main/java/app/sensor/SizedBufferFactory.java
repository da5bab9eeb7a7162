package app.sensor;

import javax.inject.Provider;

/**
 * Gives a buffer of the configured size.
 */
public interface SizedBufferFactory extends Provider {
}
