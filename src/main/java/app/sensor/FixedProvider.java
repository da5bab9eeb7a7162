package app.sensor;

import javax.inject.Provider;

/**
 * A provider fixed in a static field of a module: the provider factories put it in the slot their
 * constructor fixes.
 */
public interface FixedProvider extends Provider {
}
