package app.sensor;

import androidx.work.WorkManager;

/**
 * The engine's jobs scheduled with WorkManager.
 */
public final class ScheduledJobs {
    public final WorkManager workManager;

    public ScheduledJobs(WorkManager workManager) {
        this.workManager = workManager;
    }
}
