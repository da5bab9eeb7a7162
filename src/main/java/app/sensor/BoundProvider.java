package app.sensor;

import javax.inject.Provider;

/**
 * A provider bound once, in a static field, to the object it builds: every factory that names the
 * field shares the binding.
 */
public interface BoundProvider extends Provider {
}
