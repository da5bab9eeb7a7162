/*
 * Schedules and runs a WorkManager job that, every 30 minutes while the device is charging, nudges
 * background trip detection and Bluetooth scanning back into action. enqueueRecurring registers
 * one uniquely named periodic request and returns its id together with the enqueue operation. Each
 * run checks SDK initialization and user authentication and logs device state. Unless the
 * foreground service state reports running, it then pokes the trip receiver, restarts the
 * Bluetooth scan if its interval has elapsed and refreshes the distraction monitor.
 */
package com.talvario.sdk;

import android.content.Context;
import android.util.Log;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import com.talvario.sdk.internal.di.SdkComponent;

import com.talvario.sdk.internal.types.BtScanRestart;
import com.talvario.sdk.internal.types.EnqueuedWorkRequest;

import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

/**
 * Periodic worker that runs while the device is charging and restarts trip detection and Bluetooth scanning.
 */
public class BatteryChargingWorker extends Worker {
    public BatteryChargingWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static EnqueuedWorkRequest enqueueRecurring(WorkManager workManager) {
        CLog.i("BatteryChargingWorker", "scheduleRecurring");
        PeriodicWorkRequest.Builder builder =
                new PeriodicWorkRequest.Builder(BatteryChargingWorker.class, 30L, TimeUnit.MINUTES);
        // With linear backoff, each retry() result delays the next attempt by 20 minutes times the
        // attempt count: 20, then 40, then 60 minutes.
        PeriodicWorkRequest.Builder workBuilder = builder.addTag("BatteryChargingWorker")
                .setBackoffCriteria(BackoffPolicy.LINEAR, 20L, TimeUnit.MINUTES);
        NetworkType networkType = NetworkType.NOT_REQUIRED;
        // The positional arguments are: no network requirement, requires charging, no idle,
        // battery-not-low or storage-not-low requirement, no content-URI trigger delays (-1) and
        // an empty trigger set.
        Constraints constraints = new Constraints(networkType, true, false, false, false,
                -1L, -1L, CollectionsKt.toSet(new LinkedHashSet()));
        workBuilder.setConstraints(constraints);
        // builder and workBuilder are the same object, because the fluent setters return the
        // builder, so the tag, backoff and constraints set above apply to this request.
        PeriodicWorkRequest workerRequest = builder.build();
        // KEEP leaves an already enqueued request with this unique name in place, so repeated
        // calls do not reset the 30-minute schedule.
        Operation operation = workManager.enqueueUniquePeriodicWork("BatteryChargingWorker", ExistingPeriodicWorkPolicy.KEEP, workerRequest);
        return new EnqueuedWorkRequest(workerRequest.getId(), operation);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // Fails before touching the SDK component when the SDK is not initialized.
        if (!Sdk.isInitialized()) {
            Log.w("BatteryChargingWorker", "SDK is not initialized");
            return ListenableWorker.Result.failure();
        }

        CLog.i("BatteryChargingWorker", "doWork");
        try {
            CoreEnv env = new DefaultCoreEnv(getApplicationContext());

            SdkComponent sdk = SdkComponentImpl.getInstance();
            if (!sdk.getUserManager().isAuthenticated()) {
                CLog.w("BatteryChargingWorker", "User is not authenticated");
                // An unauthenticated user leads to retry, so the job is attempted again after
                // backoff.
                return ListenableWorker.Result.retry();
            }

            CLog.v("BatteryChargingWorker", "Checking services");
            DeviceStateTupleProvider.getInstance(env).logDeviceState("BatteryChargingWorker");

            // The cast unboxes the state flow's current value; a null value would throw here and
            // be caught below as a failure.
            if ((Boolean) sdk.getFgsStateRepository().isRunning().getValue()) {
                CLog.v("BatteryChargingWorker", "CmtService already running");
                return ListenableWorker.Result.retry();
            }

            // poke applies its own five-minute throttle, so frequent worker runs do not bootstrap
            // trip detection each time.
            BgTripReceiver.poke("BatteryChargingWorker", getApplicationContext());
            sdk.getBtScanBootstrapper().restartIfElapsed(BtScanRestart.BATTERY_CHARGING);
            DistractionBtMonitor.get(env.getContext()).refresh();
            // Every path past initialization ends in retry or failure, never success, including
            // this one after all work has been done.
            return ListenableWorker.Result.retry();
        } catch (Exception e) {
            // Any exception, including one from building the environment or reading the SDK
            // component, turns the run into a failure.
            CLog.e("BatteryChargingWorker", e.getMessage(), e);
            return ListenableWorker.Result.failure();
        }
    }
}
