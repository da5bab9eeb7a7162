package app.sensor;

import androidx.work.WorkManager;

/**
 * The SDK settings' work scheduler, over the work manager the graph gives it.
 */
public final class SdkSettingsWorkScheduler {
    public final WorkManager workManager;

    public SdkSettingsWorkScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }
}
