package com.talvario.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.heartbeat.DailyHeartbeatWorker;
import com.talvario.sdk.tuple.StartStopTuple;

/**
 * The trip's tick files are uploaded by the sensor engine's upload work, which this asks for after a trip,
 * a movement or the back end's UPLOAD_TICKS push, beside the engine's own schedule. It tells the trip
 * recording whether the upload can go ahead now: the callback is told
 * needsReschedule (no connectivity: keep the service a little longer, or try again later) or not.
 * A paused upload (see isPauseIgnored) waits for the next trip end unless told to go anyway.
 */
public class TickUploader {
    private static final String TAG = "TickUploader";
    private static TickUploader instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean tripInProgress;
    private volatile long lastUploadRequestMs;

    TickUploader(Context context) {
        this.context = context;
    }

    public static synchronized TickUploader get(Context context) {
        if (instance == null) {
            instance = new TickUploader(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void onTripStart() {
        tripInProgress = true;
        CLog.d(TAG, "trip started: uploads wait for its end");
    }

    public void onTripStop(StartStopTuple tuple, TickUploadCallback callback) {
        tripInProgress = false;
        requestUpload("trip " + (tuple != null ? tuple.getDriveId() : "?"), callback);
    }

    /**
     * After a movement (not a trip); with a trip in progress the upload waits for its end unless
     * isPauseIgnored. doManual asks for the upload even when one was asked for a moment ago.
     */
    public void onMovementEnd(TickUploadCallback callback, boolean isPauseIgnored, boolean doManual) {
        if (tripInProgress && !isPauseIgnored) {
            CLog.d(TAG, "movement end during a trip: upload waits");
            post(callback, true);
            return;
        }
        if (!doManual && Clock.now() - lastUploadRequestMs < 60_000L) {
            post(callback, false);
            return;
        }
        requestUpload("movement", callback);
    }

    void requestUpload(String what, TickUploadCallback callback) {
        boolean online = isOnline();
        lastUploadRequestMs = Clock.now();
        CLog.i(TAG, "upload after " + what + (online ? "" : ": no connectivity"));
        // The engine's upload work (its tick files, stored rows and heartbeats) runs now, or once there is a network.
        WorkManager.getInstance(context).enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, new OneTimeWorkRequest.Builder(DailyHeartbeatWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build());
        post(callback, !online);
    }

    boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private void post(TickUploadCallback callback, boolean needsReschedule) {
        if (callback != null) {
            handler.post(() -> callback.finished(needsReschedule));
        }
    }
}
