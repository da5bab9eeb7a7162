package app.sensor;

import androidx.work.WorkManager;

import kotlinx.coroutines.CoroutineScope;

/**
 * Schedules the engine's uploads through the work manager, within the engine's scope.
 */
public final class NetworkMonitor implements UploaderScheduler {
    public final WorkManager workManager;
    public final CoroutineScope scope;

    public NetworkMonitor(WorkManager workManager, CoroutineScope scope) {
        this.workManager = workManager;
        this.scope = scope;
    }
}
