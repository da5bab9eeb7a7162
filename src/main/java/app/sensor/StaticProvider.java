package app.sensor;

import javax.inject.Provider;

/**
 * A provider held in a static field, for a dependency that needs no other: factories put it in a
 * slot that their own constructor fixes.
 */
public interface StaticProvider extends Provider {
}
