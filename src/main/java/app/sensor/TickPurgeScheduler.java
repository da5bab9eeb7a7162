/*
 * Controls the periodic tick file purge worker through WorkManager by its unique name. start
 * cancels the worker and stop enqueues it, so purging is scheduled only while this lifecycle is
 * stopped.
 */
package app.sensor;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.dratetec.mobilesdk.sensorengine.internal.tickuploader.TickFilePurgeWorker;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import util.HashHelper;

public final class TickPurgeScheduler implements SensorLifecycle {

    @NotNull
    public final WorkManager workManager;

    public TickPurgeScheduler(@NonNull WorkManager workManager) {
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.workManager = workManager;
    }

    @Override
    public void start() {
        workManager.cancelUniqueWork("TickFilePurgeWorker");
    }

    @Override
    public void stop() {
        NetworkType networkType = NetworkType.NOT_REQUIRED;
        // Runs every 12 hours with no network requirement; failed runs retry with exponential
        // backoff starting at 1 minute.
        PeriodicWorkRequest workRequest = (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(TickFilePurgeWorker.class, 12, TimeUnit.HOURS).setConstraints(new Constraints.Builder().setRequiredNetworkType(networkType).build())).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)).build();
        Map<String, String> additionalData = HashHelper.singletonMap("workRequest", workRequest.getId().toString());
        SensorEngineLoggerHub.INSTANCE.logWarning(TickPurgeScheduler.class.getSimpleName(), "Enqueuing tick purge worker", additionalData, (Throwable) null);
        // KEEP leaves an already scheduled worker with this name in place, so repeated stop calls
        // do not restart its 12-hour schedule. In that case the request built above is not used,
        // although its id has already been logged.
        workManager.enqueueUniquePeriodicWork("TickFilePurgeWorker", ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }
}
