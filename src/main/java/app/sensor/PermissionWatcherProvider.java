package app.sensor;

import javax.inject.Provider;

/**
 * Gives the engine's permission watcher.
 */
public interface PermissionWatcherProvider extends Provider {
}
