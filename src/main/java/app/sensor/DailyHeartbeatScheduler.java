/*
 * Controls a WorkManager periodic job that runs DailyHeartbeatWorker under the unique name
 * "DailyHeartbeat": start cancels that job and stop enqueues it, and each logs the change at
 * warning level. Both methods must use the same unique name for one to undo the other.
 */
package app.sensor;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.heartbeat.DailyHeartbeatWorker;

import java.util.concurrent.TimeUnit;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DailyHeartbeatScheduler implements Controllable {
    public final WorkManager workManager;

    public DailyHeartbeatScheduler(WorkManager workManager) {
        Intrinsics.checkNotNullParameter(workManager, "workManager");

        this.workManager = workManager;
    }

    @Override
    public void start() {
        String className = DailyHeartbeatScheduler.class.getSimpleName();

        workManager.cancelUniqueWork("DailyHeartbeat");

        SensorEngineLoggerHub.INSTANCE.logWarning(
                className,
                "Scheduled daily heartbeats cancelled",
                MapsKt.emptyMap(),
                null
        );
    }

    @Override
    public void stop() {
        String className = DailyHeartbeatScheduler.class.getSimpleName();

        // The job runs every 4 hours; a failed run retries with exponential backoff from 1 minute,
        // so roughly 1, 2, then 4 minutes.
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(
                DailyHeartbeatWorker.class,
                4L,
                TimeUnit.HOURS
        ).setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                1L,
                TimeUnit.MINUTES
        ).build();

        // KEEP leaves an already enqueued job of this name untouched, so repeated calls do not
        // restart its 4-hour period.
        workManager.enqueueUniquePeriodicWork(
                "DailyHeartbeat",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
        );

        SensorEngineLoggerHub.INSTANCE.logWarning(
                className,
                "Daily heartbeats scheduled",
                MapsKt.emptyMap(),
                null
        );
    }
}
