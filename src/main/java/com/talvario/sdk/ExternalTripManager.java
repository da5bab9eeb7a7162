package com.talvario.sdk;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.talvario.sdk.internal.types.TagStatus;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.ExternalTripCallback;
import com.talvario.sdk.types.InvalidDriveIdException;
import com.talvario.sdk.types.RecordingLevel;
import com.talvario.sdk.util.ConcurrentUtils;
import com.talvario.sdk.util.GsonHelper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Manages the trip start and stop commands when using DriveDetectorType.EXTERNAL_ONLY
 * or DriveDetectorType.EXTERNAL_WITH_TAG.
 *
 * <p>The external trip commands are asynchronous. {@link #startTrip(String,
 * com.talvario.sdk.types.ExternalTripCallback)} and {@link #stopTrip(com.talvario.sdk.types.ExternalTripCallback)} will return
 * immediately on the caller's thread. In fact, the methods will simply construct a TripRequest
 * object and place it at the end of an internal FIFO queue. A background thread waits for
 * requests to appear on the queue, and then will process them one by one. So when a startTrip or
 * stopTrip command is executed, there may be other requests waiting which may cause a delay
 * before execution.
 *
 * <p>Once a start or stop command is executed, the result of the command is reported to the
 * ExternalTripCallback of the request, which will be called in the context of an internal thread.
 *
 * <p>If a startTrip command is issued and the SDK is still in the middle of a trip, then the
 * current trip shall be stopped (waiting up to 30 seconds for the recording state change), and
 * then a new trip will be started.
 *
 * <p>If a stopTrip command is issued and the SDK is not in the middle of a trip, then nothing is
 * stopped and the callback reports success.
 */
public final class ExternalTripManager {

    /**
     * Lazily created singleton, set only inside the synchronized get(), so one instance and one
     * processor thread exist per process.
     */
    private static ExternalTripManager instance;

    private final TelematicsController telematicsController;
    private final Configuration configuration;
    private final TagStatusManager tagStatusManager;
    private final UserManager userManager;
    private final LocalBroadcastManager broadcastManager;

    /**
     * Static and unbounded, so add() never blocks the caller; requests are taken strictly in FIFO
     * order by the single ExternalTripProcessor thread.
     */
    private static final LinkedBlockingQueue<TripRequest> tripQueue =
            new LinkedBlockingQueue<>();

    /**
     * Runs on the processor thread, so the callback's onError is invoked there, not on the thread
     * that queued the request.
     */
    private void failRequest(TripRequest request, String error) {
        CLog.e(request.tag, error);
        request.callback.onError(error);
    }

    /**
     * The detector type checked here was captured when the request was built, so a detector change
     * after enqueueing does not affect this request. Only starts require active drive detection;
     * stops go ahead regardless.
     */
    private void dispatch(TripRequest tripRequest) {
        CLog.i(tripRequest.tag, "process");
        DriveDetectorType driveDetectorType = tripRequest.detectorType;
        if (driveDetectorType != DriveDetectorType.EXTERNAL_ONLY &&
                driveDetectorType != DriveDetectorType.EXTERNAL_WITH_TAG) {
            failRequest(tripRequest, "ExternalTripManager requires EXTERNAL type drive detector");
        } else if (tripRequest.isStart) {
            if (!userManager.isDriveDetectionActive()) {
                failRequest(tripRequest, "Drive detection is not active");
            } else {
                boolean inDrive = SdkComponentImpl.getInstance().getTripRecordingStateRepository().isInDrive();
                CLog.i(tripRequest.tag, "process, startTrip isInDrive=" + inDrive);
                if (inDrive) {
                    stopTripThenStartTrip(tripRequest);
                } else {
                    startTripInternal(tripRequest);
                }
            }
        } else {
            stopTripInternal(tripRequest);
        }
    }

    private ExternalTripManager(Context context) {
        this.configuration = AppConfiguration.getConfiguration(context);
        this.userManager = UserManager.get(context);
        this.broadcastManager = LocalBroadcastManager.getInstance(context);
        this.tagStatusManager = TagStatusManager.get(new DefaultCoreEnv(context));
        new Thread(new QueueProcessor(), "ExternalTripProcessor").start();
        this.telematicsController = SdkComponentImpl.getInstance().getTelematicsController();
    }

    /**
     * Waits at most 30 seconds for any RECORDING_STATE_CHANGE broadcast, whatever its level,
     * before reporting.
     */
    private void startTripInternal(TripRequest tripRequest) {
        CLog.i(tripRequest.tag, "startTripInternal");
        // Start trip and wait up to 30 seconds for the recording state change broadcast.
        final CountDownLatch latch = new CountDownLatch(1);
        IntentFilter recordingStateChange = new IntentFilter();
        recordingStateChange.addAction("com.talvario.action.RECORDING_STATE_CHANGE");
        // Counts the latch down on the first broadcast received, so a later state change does not
        // affect this request.
        final BroadcastReceiver startReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcastManager.unregisterReceiver(this);
                latch.countDown();
            }
        };
        // Registered before start() is issued so that a broadcast sent during start() cannot be
        // missed.
        broadcastManager.registerReceiver(startReceiver, recordingStateChange);

        String tagStatusJson = null;
        // Tag status is attached only for EXTERNAL_WITH_TAG. If it is unavailable the trip still
        // starts, with null tag JSON.
        if (tripRequest.detectorType == DriveDetectorType.EXTERNAL_WITH_TAG) {
            TagStatus tagStatus = tagStatusManager.getTagStatus();
            if (tagStatus != null) {
                tagStatusJson = GsonHelper.getGson().toJson(tagStatus);
            } else {
                CLog.w("ExternalTripManager", "Starting EXTERNAL_WITH_TAG trip but TagStatus is not available");
            }

        }


        telematicsController.start(new TelematicsCommand.Start.ExternalStart(tripRequest.driveId,
                tagStatusJson));

        // On timeout or interrupt the interrupt is logged and swallowed, so the processor thread
        // keeps taking requests.
        try {
            ConcurrentUtils.timedAwait(latch, tripRequest.tag, "startTripInternal",
                    30, TimeUnit.SECONDS, false);
        } catch (InterruptedException e) {
            CLog.e(tripRequest.tag, "startTripInternal", e);
        }

        CLog.i("ExternalTripManager", "startTripInternal: trip started");
        // Reported as success even if the 30-second wait ran out without a broadcast.
        tripRequest.callback.onSuccess();
    }

    private void stopTripInternal(TripRequest tripRequest) {
        CLog.i(tripRequest.tag, "stopTripInternal");

        // Nothing to stop: report success at once without sending a stop command.
        if (!SdkComponentImpl.getInstance().getTripRecordingStateRepository().isInDrive()) {
            CLog.w(tripRequest.tag, "No trip is in process");
            tripRequest.callback.onSuccess();
            return;
        }

        final CountDownLatch latch = new CountDownLatch(1);

        IntentFilter recordingStateChange = new IntentFilter();
        recordingStateChange.addAction("com.talvario.action.RECORDING_STATE_CHANGE");
        final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcastManager.unregisterReceiver(this);
                // LOW is treated as stopped. Any other level, including a missing extra (null), is
                // logged as unexpected but still releases the latch.
                RecordingLevel action = intent.getParcelableExtra("com.talvario.extra.RECORDING_STATE_CHANGE_DATA");
                if (action == RecordingLevel.LOW) {
                    CLog.i(tripRequest.tag, "stopTripInternal: trip stopped");
                } else {
                    CLog.e(tripRequest.tag, "stopTripInternal: unexpectedly received trip started");
                }
                latch.countDown();
            }
        };
        broadcastManager.registerReceiver(stopReceiver, recordingStateChange);

        telematicsController.stop(TelematicsCommand.Stop.ExternalStop.INSTANCE);
        try {
            ConcurrentUtils.timedAwait(latch, tripRequest.tag, "stopTripInternal",
                    30, TimeUnit.SECONDS, false);
        } catch (InterruptedException e) {
            CLog.e(tripRequest.tag, "stopTripInternal", e);
        }

        tripRequest.callback.onSuccess();
    }

    /**
     * Blocks the queue for up to 60 seconds: 30 for the stop broadcast, then 30 in
     * startTripInternal. The start proceeds even if the stop was never confirmed.
     */
    private void stopTripThenStartTrip(TripRequest tripRequest) {
        CLog.i(tripRequest.tag, "stopTripThenStartTrip");

        final CountDownLatch latch = new CountDownLatch(1);

        IntentFilter recordingStateChange = new IntentFilter();
        recordingStateChange.addAction("com.talvario.action.RECORDING_STATE_CHANGE");
        final BroadcastReceiver stopThenStartReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcastManager.unregisterReceiver(this);
                RecordingLevel action = intent.getParcelableExtra("com.talvario.extra.RECORDING_STATE_CHANGE_DATA");
                if (action == RecordingLevel.LOW) {
                    CLog.i(tripRequest.tag, "stopTripThenStartTrip: trip stopped");
                } else {
                    CLog.e(tripRequest.tag, "stopTripThenStartTrip: unexpectedly received trip started");
                }
                latch.countDown();
            }
        };
        broadcastManager.registerReceiver(stopThenStartReceiver, recordingStateChange);

        telematicsController.stop(TelematicsCommand.Stop.ExternalStop.INSTANCE);
        try {
            ConcurrentUtils.timedAwait(latch, tripRequest.tag, "stopTripThenStartTrip",
                    30, TimeUnit.SECONDS, false);
        } catch (InterruptedException e) {
            CLog.e(tripRequest.tag, "stopTripThenStartTrip", e);
        }

        startTripInternal(tripRequest);
    }

    /**
     * Returns the ExternalTripManager object for this application.
     * @param context any android context
     * @return ExternalTripManager for this application
     */
    public synchronized static ExternalTripManager get(Context context) {
        // The initialization check runs only on the first call. The application context is kept so
        // the singleton does not hold the caller's context.
        if (instance == null) {
            Sdk.throwIfNotInitialized();
            instance = new ExternalTripManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Sends a command to start a trip. The trip will be started asynchronously. There may be a
     * delay in actually starting the trip since other trip start or stop commands may already be
     * on the command queue.
     *
     * <p>The callback provided to the startTrip command will be called when this trip start
     * command is executed.
     *
     * <p>If the SDK is already in the middle of a trip, then that trip will be stopped. This stop
     * will wait up to 30 seconds for the recording state change, and then this new trip will
     * be started.
     *
     * @param driveId trip driveId (or null)
     * @param externalTripCallback confirmation of the trip start command
     * @throws InvalidDriveIdException if a drive ID is given and custom drive IDs are not enabled
     * or the drive ID is not valid
     */
    public synchronized void startTrip(String driveId, ExternalTripCallback externalTripCallback) throws InvalidDriveIdException {
        CLog.i("ExternalTripManager", "startTrip starting RecordingDrive");

        String startError = null;
        // A null driveId skips both checks. If both fail, the invalid-ID message is the one thrown
        // because it is assigned last.
        if (driveId != null) {
            if (!configuration.isCustomDriveIdEnabled())
                startError = "Custom drive ID not enabled";

            if (!RecordingDrive.isValidDriveId(driveId))
                startError = "Passed invalid driveId " + driveId;
        }

        // Validation happens synchronously on the caller's thread. The drive-detection check
        // happens later, on the processor thread, and is reported through the callback.
        if (startError != null) {
            CLog.w("ExternalTripManager", startError);
            throw new InvalidDriveIdException(startError);
        }

        tripQueue.add(new TripRequest(true, driveId, externalTripCallback));
    }

    /**
     * Sends a command to stop a trip. The callback will be called when this trip stop request is
     * executed. There may be a delay between issuing the stop and the callback being
     * invoked because other trip start or stop requests may already be on the command queue.
     *
     * <p>If the SDK is not in the middle of a trip, then the callback will be invoked without
     * stopping anything.
     *
     * @param externalTripCallback confirmation of the trip stop command
     */
    public synchronized void stopTrip(ExternalTripCallback externalTripCallback) {
        CLog.i("ExternalTripManager", "stopTrip");
        // Stops carry no driveId and are queued behind any pending starts.
        tripQueue.add(new TripRequest(false, null, externalTripCallback));
    }

    /**
     * Loops until interrupted. After an interrupt, queued requests are no longer processed.
     */
    public class QueueProcessor implements Runnable {

        @Override
        public void run() {
            try {
                while (true) {
                    TripRequest tripRequest = tripQueue.take();
                    dispatch(tripRequest);
                }
            } catch (InterruptedException e) {
                CLog.w("ExternalTripManager", "ExternalTripProcessor interrupted");
            }
        }
    }

    /**
     * Holds a snapshot of the active detector type at construction. The tag is derived from the
     * callback id, so a null callback throws NullPointerException on the caller's thread.
     */
    public class TripRequest {
        final boolean isStart;
        final String driveId;
        final ExternalTripCallback callback;
        final DriveDetectorType detectorType;
        final String tag;

        public TripRequest(boolean isStart, String driveId, ExternalTripCallback externalTripCallback) {
            this.isStart = isStart;
            this.driveId = driveId;
            this.callback = externalTripCallback;
            this.detectorType = configuration.getActiveDriveDetector();
            this.tag = "ExtTrip-" + externalTripCallback.id;
        }

    }

}
