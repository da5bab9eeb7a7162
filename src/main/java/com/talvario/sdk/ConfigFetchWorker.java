/*
 * Fetches the SDK configuration in the background with WorkManager, once right after sign-in and
 * then every day. schedule enqueues an immediate one-time run plus a unique daily run marked by an
 * input flag, and both run doWork. doWork needs an initialized SDK and a signed-in user, and
 * otherwise fails without retry. It calls ConfigFetcher and maps the result to success or retry.
 */
package com.talvario.sdk;

import android.content.Context;
import android.util.Log;

import androidx.compose.foundation.text.modifiers.i_2;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker.Result;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

public class ConfigFetchWorker extends Worker {

    private static final String TAG = "ConfigFetchWorker";

    public ConfigFetchWorker(final Context appContext, final WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /**
     * At sign-in (AuthReceiver): one fetch now, and the daily fetch as unique repeating work, kept
     * when it is already scheduled.
     */
    static void schedule(Context context) {
        // Both requests use the same worker class, so the flag in the input data is the only way
        // doWork can tell a daily run from the one-time run.
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.enqueue(new OneTimeWorkRequest.Builder(ConfigFetchWorker.class).build());
        // The unique name is TAG with KEEP, so calling schedule again does not replace an existing
        // daily schedule. The one-day initial delay stops the first daily run from repeating the
        // immediate fetch.
        workManager.enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(ConfigFetchWorker.class, 1, TimeUnit.DAYS)
                        .setInitialDelay(1, TimeUnit.DAYS)
                        .setInputData(new Data.Builder().putBoolean("CONFIG_FETCH_IS_REPEATING_KEY", true).build())
                        .build());
    }

    @Override
    public Result doWork() {
        // Returning failure ends this run with no retry. The daily request still runs at its next
        // period.
        if (!Sdk.isInitialized()) {
            Log.w(TAG, "SDK is not initialized");
            return Result.failure();
        }
        // Without a signed-in user nothing is fetched either, and the run ends without retry.
        if (!UserManager.get(getApplicationContext()).isAuthenticated()) {
            CLog.w(TAG, "doWork NOAUTH");
            return Result.failure();
        }

        // The flag is absent from the one-time request, so it reads false there and singleShot is
        // true. The value is only logged and does not change how the fetch runs.
        boolean singleShot = !getInputData().getBoolean("CONFIG_FETCH_IS_REPEATING_KEY", false);
        CLog.i(TAG, "doWork singleshot = " + singleShot + " with Work id = " + getId());
        ConfigFetchResult result = ConfigFetcher.get(getApplicationContext()).fetch();
        i_2.B(new StringBuilder("Config fetch result: "), result.toString(), TAG);

        // An unsuccessful fetch returns retry, so WorkManager runs the work again later under its
        // backoff policy, for both the one-time request and the daily request.
        if (result.success) {
            return Result.success();
        }
        return Result.retry();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        CLog.i(TAG, "stopped Worker with id = " + getId());
    }
}
