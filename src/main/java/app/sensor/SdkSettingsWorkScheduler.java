package app.sensor;

import androidx.work.WorkManager;

/**
 * The engine's scheduler of the SDK settings work, over the app's WorkManager. The engine graph
 * binds it as its LifecycleController (ObjectFactory2); no file names the work it schedules.
 */
public final class SdkSettingsWorkScheduler {
    public final WorkManager workManager;

    public SdkSettingsWorkScheduler(WorkManager workManager) {
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.workManager = workManager;
    }
}
