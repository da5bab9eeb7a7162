/*
 * Runs a WorkManager job that downloads the drive list from the app server, stores the trips,
 * reverse-geocodes their endpoints and makes sure AWS tokens exist. schedule enqueues it as unique
 * one-time work that needs a network connection. doWork checks SDK initialization and
 * authentication, sends GetDriveListTask, hands the response to the trip manager, updates
 * geocodes, and fetches tokens only when none are cached. Client errors end the job, while other
 * failures return Retry so WorkManager reruns the whole job after a backoff.
 */
package com.talvario.sdk;

import android.content.Context;
import android.util.Log;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.talvario.sdk.internal.types.EnqueuedWorkRequest;
import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.AwsTokens;
import com.talvario.sdk.types.NetworkException;
import com.talvario.sdk.types.TripListResponse;
import com.talvario.sdk.util.AppServerUtil;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

/**
 * Scheduled job that checks for the availability of new drive results.
 * Requires a network connection.
 */
public class FetchNewResultsWorker extends Worker {

    public FetchNewResultsWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static EnqueuedWorkRequest schedule(Context context) {
        CLog.i("FetchNewResultsWorker", "schedule");

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FetchNewResultsWorker.class);
        // The first retry waits 30 seconds and later waits grow exponentially, roughly 30, 60 and
        // then 120 seconds for successive Retry results.
        builder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS);

        // The trigger set is left empty, so only the connected-network requirement gates the job.
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
        Set triggers = CollectionsKt.toSet(contentUriTriggers);
        builder.setConstraints(new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers));

        OneTimeWorkRequest request = builder.build();
        String uniqueWorkName = "FetchNewResultsWorker";
        // With REPLACE, a new call under this name cancels any pending request of the same name
        // and enqueues this one in its place.
        Operation operation = WorkManagerImpl.getInstance(context).enqueueUniqueWork(
                uniqueWorkName,
                ExistingWorkPolicy.REPLACE,
                request);

        // The returned id and Operation let callers track or wait on the enqueued request.
        return new EnqueuedWorkRequest(request.getId(), operation);
    }

    @Override
    public Result doWork() {
        // Returns Failure rather than Retry, so an uninitialized SDK ends this run without it
        // being retried.
        if (!Sdk.isInitialized()) {
            Log.w("FetchNewResultsWorker", "SDK is not initialized");
            return new Result.Failure();
        }

        CLog.i("FetchNewResultsWorker", "doWork with Worker: " + getId());

        FetchNewResultsModel model = new FetchNewResultsModel(getApplicationContext());
        if (!(UserManager.get(getApplicationContext()).isAuthenticated())) {
            CLog.w("FetchNewResultsWorker", "onStartJob NOAUTH");
            return new Result.Failure();
        }

        GetDriveListTask driveListTask = new GetDriveListTask(getApplicationContext());
        NetworkResultStatus resultStatus = driveListTask.makeRequest();
        // Any code from 400 to 499 is treated as permanent and ends the job, so 401 gives Failure.
        // Every other failed result, such as 503, returns Retry.
        if (resultStatus != NetworkResultStatus.SUCCESS) {
            if (driveListTask.getCode() >= 400 && driveListTask.getCode() < 500) {
                CLog.w("FetchNewResultsWorker", "server rejected code=" +
                        driveListTask.getCode()+" for Worker id: "+getId());
                return new Result.Failure();
            } else {
                CLog.w("FetchNewResultsWorker", "server error code=" +
                        driveListTask.getCode()+" for Worker id: "+getId());
                return new Result.Retry();
            }
        }

        // Both of these calls run before the token check below, so a token failure that returns
        // Retry makes the rerun repeat them.
        model.getTripManager().updateTrips(driveListTask.getResponse().drives,
                driveListTask.getResponse().processingSequence, "FetchNewResultsWorker");
        model.getTripManager().getGeocodeManager().updateGeocodes();

        DefaultCoreEnv env = new DefaultCoreEnv(getApplicationContext());
        AppServerTask<Void, AwsTokens> awsTokensTask = new AppServerAwsTokensTask(env);
        // Tokens are requested only when AwsTokens.get returns null, and an existing token set is
        // not refreshed here. A failed request returns Retry, which reruns the whole job,
        // including the drive list download.
        AwsTokens awsTokens = AwsTokens.get();
        if (awsTokens == null) {
            resultStatus = awsTokensTask.makeRequest();
            if (resultStatus != NetworkResultStatus.SUCCESS) {
                CLog.w("FetchNewResultsWorker", "Failed to refresh AWS tokens");
                return new Result.Retry();
            }
        }

        CLog.i("FetchNewResultsWorker",
                "Downloaded new results response: "+ model.getTripManager().getNewResults().toLogString());
        return Result.success();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        CLog.i("FetchNewResultsWorker", "Work stopped for Worker: "+getId());
    }

    public static class GetDriveListTask extends AppServerTask<Void, TripListResponse> {

        /**
         * Sends the stored drive list sequence number as processing_sequence and has the reply
         * parsed as a TripListResponse.
         */
        public GetDriveListTask(Context context) {
            super(context, null, null, new TypeToken<TripListResponse>(){}.getType(),
                    "FetchNewResultsWorker");
            long sequenceNumber = AppServerUtil.getSequenceNumber("com.talvario.drivewell.DRIVE_LIST_SEQUENCE");
            addParameter("processing_sequence", sequenceNumber+"");
        }

        @Override
        public String getPath() {
            return "/mobile/v3/get_drive_list";
        }

        @Override
        public String getTag() {
            return "FetchNewResultsWorker";
        }

        @Override
        public NetworkResultStatus handleResult(TripListResponse result) {
            // Returns SUCCESS for any parsed response without inspecting it.
            CLog.v("FetchNewResultsWorker", "handleResult");
            return NetworkResultStatus.SUCCESS;
        }

        @Override
        public void handleNetworkError(NetworkException exception) {
            // Only logs. doWork chooses between Failure and Retry from getCode after makeRequest
            // returns.
            CLog.v("FetchNewResultsWorker", "handleNetworkError");
        }
    }

}
