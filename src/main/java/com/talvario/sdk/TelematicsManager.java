/*
 * Runs the SDK's trip-recording state machine on a dedicated handler thread, moving between Idle,
 * Running and Recording in response to broadcasts, start commands, detector beliefs and
 * self-scheduled messages. Start commands, local broadcasts and internal requests are queued as
 * Messages to LocalServiceHandler, and platform broadcasts are delivered on its thread;
 * onReceiveIntent turns them into calls to changeState, which applies the recording, location,
 * impact and foreground side effects of each transition. After every transition the service state
 * is recomputed on the handler thread and published on the main thread. A
 * BACKGROUND_SERVICE_LIMIT_TIMEOUT timer keeps checking whether anything still keeps the manager
 * busy and otherwise drops it to Idle. destroy() or a stop intent with delay 1 tears down the
 * thread and receivers.
 */
package com.talvario.sdk;

import io.reactivex.disposables.Disposable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.os.PowerManager;

import androidx.compose.foundation.text.modifiers.i_2;

import com.talvario.drivewell.app.AppLogger;
import com.talvario.sdk.cms.CmsProvider;
import com.talvario.sdk.cms.VeracodeKt;
import com.talvario.sdk.cms.types.UserActivity;
import com.talvario.sdk.internal.battery.BatteryMonitorInterface;
import com.talvario.sdk.internal.coordinate.ImpactCoordinator;
import com.talvario.sdk.internal.coordinate.ImpactDetectionReason;
import com.talvario.sdk.internal.coordinate.RecordingCoordinator;
import com.talvario.sdk.internal.coordinate.RecordingType;
import com.talvario.sdk.internal.countrymonitor.CountryMonitor;
import com.talvario.sdk.internal.fgs.requirement.LegacyDriveDetectorFgsRequirement;
import com.talvario.sdk.internal.fgs.servicestate.LegacyDriveDetectorServiceState;
import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;
import com.talvario.sdk.internal.standby.StandbyModeManagerInterface;
import com.talvario.sdk.internal.tag.TagConnectionFlow;
import com.talvario.sdk.internal.telematics.TripRecordingStateRepository;
import com.talvario.sdk.internal.types.FilterEngineException;
import com.talvario.sdk.internal.types.PhoneOnlyDriveDetectorType;
import com.talvario.sdk.internal.types.PhoneOnlyStartReason;
import com.talvario.sdk.internal.types.TagStatus;
import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.RawModeTuple;
import com.talvario.sdk.tuple.StartStopTuple;
import com.talvario.sdk.tuple.UITuple;
import com.talvario.sdk.types.BtAutoEvent;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.DriveStartStopMethod;
import com.talvario.sdk.types.NonStartReasons;
import com.talvario.sdk.types.RecordingLevel;
import com.talvario.sdk.types.ServiceState;
import com.talvario.sdk.util.BatteryOptimizationUtils;
import com.talvario.sdk.util.ConcurrentUtils;
import com.talvario.sdk.util.DebugUtils;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.PermissionUtils;
import com.talvario.sdk.util.RootUtil;
import com.talvario.sdk.util.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import coroutines.CoroutineRunner;

/**
 * Overall control of the SDK's trip recording. Starts and stops trip recording based on broadcasts,
 * detector beliefs and the service lifecycle.
 */
class TelematicsManager {
    /**
     * Pairs a trip's start tuple with its raw-mode tuple so PUSH_DRIVE_START_TICK can record both
     * again at the configured drive-start tick frequency; each repetition stamps the start tuple
     * with a fresh sequence count.
     */
    public static class DriveStartTick {
        final StartStopTuple startStopTuple;
        final RawModeTuple rawModeTuple;

        public DriveStartTick(StartStopTuple startStopTuple, RawModeTuple rawModeTuple) {
            this.startStopTuple = startStopTuple;
            this.rawModeTuple = rawModeTuple;
        }
    }

    /**
     * Upper bound for scheduleShutdown: a longer request is clamped to 600000 ms, so a single call
     * can push the shutdown check at most ten minutes ahead.
     */
    final static long MAX_SHUTDOWN_DELAY_MS = TimeUnit.MINUTES.toMillis(10);

    /**
     * Gap between ACTIVE_TRIP_PING broadcasts; the first is queued at trip start, each handled
     * ping queues the next, and trip end removes the pending one.
     */
    final static long ACTIVE_TRIP_PING_INTERVAL_MS = TimeUnit.MINUTES.toMillis(1);

    /**
     * Grace period after the last onStartCommand: a BACKGROUND_SERVICE_LIMIT_TIMEOUT arriving less
     * than 30000 ms after it does not move the manager to Idle but asks for another check instead.
     */
    final static long BG_TIMEOUT_ELAPSED_MS = TimeUnit.SECONDS.toMillis(30);

    // messages handled by the service handler
    private static final int HEARTBEAT = 9001;
    /**
     * Shutdown check: moves to Idle unless a trip, a recent start command, an impact, fleet duty
     * or a connected or connecting tag keeps the manager busy. scheduleShutdown and every trip
     * start or stop schedule it, and each scheduling removes the pending copy first.
     */
    private static final int BACKGROUND_SERVICE_LIMIT_TIMEOUT = 9002;
    /**
     * Sent 10000 ms after scheduleInTripPing; it samples tripStateMonitor and rearms itself only
     * while the state is Recording.
     */
    private static final int IN_TRIP_PING = 9003;
    /**
     * Sent 300000 ms after a tag is sensed with no drive in progress; handling it posts a tag stop
     * through the START_STOP_CHANGE path.
     */
    private static final int ACTION_TAG_SENSED_TIMEOUT = 9004;
    /**
     * ON_START_COMMAND and ON_INTENT_RECEIVED both hand msg.obj, an Intent, to onReceiveIntent;
     * they differ only in the event label set before dispatch.
     */
    private static final int ON_START_COMMAND = 9005;
    private static final int ON_INTENT_RECEIVED = 9006;
    /**
     * ON_AUTH and ON_NO_AUTH are sent by the secrets-provider observer when the auth flag would
     * change; the flag itself is only updated when they are handled.
     */
    private static final int ON_AUTH = 9007;
    private static final int ON_NO_AUTH = 9008;
    private static final int ACTIVE_TRIP_PING = 9010;
    /**
     * PUSH_DRIVE_START_TICK carries a DriveStartTick; PUSH_TAG_STATUS_TICK carries a TagStatus
     * that is pushed to the filter engine and repeated.
     */
    private static final int PUSH_DRIVE_START_TICK = 9011;
    private static final int PUSH_TAG_STATUS_TICK = 9012;

    /**
     * Handler for the "CmtServiceThread" looper; trip state, counters and timers are read and
     * changed from messages handled on this thread.
     */
    private final LocalServiceHandler serviceHandler;
    private final CoreEnv env;
    /**
     * Main-looper handler used only to publish service-state changes, so serviceStateHolder is
     * updated on the main thread.
     */
    private final Handler mainHandler;

    private final TagController tagController;

    private final CurrentTripRecorder autoStartManager;
    private final DriveDb driveDb;
    private final DistractionMonitor tripStateMonitor;

    private final PhoneOnlyStopDetector phoneOnlyDetector;
    private final DriveDetectorController2 driveDetectorController;
    private final CmtLocationManager locationManager;

    private final CmsProvider cmsProvider;

    private final ImpactManagerObservable appStateTracker;
    private final ImpactCoordinator impactCoordinator;

    private final AppAnalyticsManager analyticsManager;

    private final AnomalyChecker anomalyChecker;

    private final Syncher syncher;

    private final StandbyModeManagerInterface standbyModeManager;

    private final BatteryMonitorInterface batteryMonitor;

    private final TagConnectionFlow tagConnectionFlow;

    private final TickUploader tickUploader;

    private final LiveTracker liveTracker;

    /**
     * Both schedulers are started at trip start, refreshed on each heartbeat while recording in a
     * valid country, and stopped at trip end.
     */
    private final TickScheduler primaryTickScheduler;
    private final TickScheduler secondaryTickScheduler;

    private final NonStartManagerInterface nonStartManager;

    private final DistractionBtMonitor distractionMonitor;

    private final LegacyDriveDetectorFgsRequirement fgsRequirement;
    private final TripRecordingStateRepository tripRecordingState;

    private final CountryMonitor countryMonitor;
    private final RecordingCoordinator recordingCoordinator;
    private final LegacyDriveDetectorServiceState serviceStateHolder;

    /**
     * Owns the state machine and all per-run trip fields. aborting and recordingLevelHigh are
     * additionally guarded by locks, because destroy paths and broadcast delivery can reach them
     * outside handleMessage.
     */
    public class LocalServiceHandler extends ConcurrentUtils.MonitoredHandler {
        private static final int HEARTBEAT_INTERVAL_MS = 60 * 1000;

        /**
         * Count stamped on start and stop tuples, drive-start ticks and tag-stop tuples. It is
         * reset to 1 at each trip start, so the start tuple gets 1 and the first drive-start tick
         * gets 2.
         */
        private int sequenceCount = 1;

        /**
         * False until the first message is handled; that message runs onLooperPrepared once before
         * its own case.
         */
        private boolean started = false;
        /**
         * Set once by destroyHandler under the TelematicsManager lock; from then on handleMessage
         * drops every message and a second destroyHandler returns at once.
         */
        private boolean aborting = false;
        /**
         * Seeded from the user manager at construction and afterwards changed only by ON_AUTH and
         * ON_NO_AUTH; while it is false, onReceiveIntent handles only the stop-service and
         * notify-listener actions.
         */
        private boolean authenticated = false;
        private boolean passcoded = false;
        /**
         * Result of the last heartbeat country check. Every trip start and stop resets it to true,
         * so the next heartbeat compares against a valid baseline and an invalid country yields
         * one stop and one INVALID_COUNTRY event per change.
         */
        private boolean validCountry = true;
        private Disposable authSubscription = null;
        /**
         * When true, a BACKGROUND_SERVICE_LIMIT_TIMEOUT inside the grace period is not deferred
         * for that reason; it is cleared each time a timeout is deferred.
         */
        private boolean bgTimeoutPending = false;

        /**
         * Not reference counted, so each acquire(timeout) replaces the previous timeout and a
         * single release frees it.
         */
        private final PowerManager.WakeLock wakeLock;
        private final TripRecorder tripRecorder;

        /**
         * Guarded by synchronized(this) in start/stopHighRecordingLevel, which makes a second
         * start while HIGH, or a second stop while LOW, a logged no-op.
         */
        boolean recordingLevelHigh;

        /**
         * Starts as Idle with a null start/stop method; only changeState replaces it, and it
         * decides which branch most messages take.
         */
        TelematicsManagerState state = new TelematicsManagerState.Idle(null);

        /**
         * Non-start reasons published with the last state change; notifyListener compares against
         * it to republish a SUSPENDED state whose reasons changed.
         */
        private List lastNonStartReasons = null;

        /**
         * Builds the wake lock and the trip recorder and subscribes to the secrets provider. The
         * observer's callbacks send messages through the outer serviceHandler field, which is
         * assigned when this constructor returns.
         */
        public LocalServiceHandler(Looper looper) {
            super("CmtServiceThread", looper);
            PowerManager powerManager = (PowerManager)env.getContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "TelematicsManager:SERVICE");
            wakeLock.setReferenceCounted(false);

            authenticated = env.getUserManager().isAuthenticated();

            tripRecorder = new TripRecorder(env.getTupleWriter(), autoStartManager, driveDb,
                    TripContextProvider.getInstance(env.getContext()), env.getInternalConfiguration());

            // The Disposable kept in onSubscribe lets destroyHandler end the subscription.
            env.getSecretsProvider().subscribe(new OnNextObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    authSubscription = d;
                }

                @Override
                public void onNext(Object o) {
                    onAuthUpdate((Long) o);
                }

                public void onAuthUpdate(Long updateTimeMillis) {
                    // A timestamp greater than 0 counts as authenticated; 0 or negative counts as
                    // not. A message is sent only when this differs from the current flag, and
                    // because the flag changes when the message is handled, two updates arriving
                    // before then can both send one.
                    boolean haveAuth = updateTimeMillis > 0;
                    if (haveAuth != authenticated) {
                        CLog.v(SUBSYSTEM_TAG, "LocalServiceHandler auth " + authenticated + "->" + haveAuth);
                        serviceHandler.sendEmptyMessage(haveAuth ? ON_AUTH : ON_NO_AUTH);
                    }
                }
            });
        }

        /**
         * During a recording, clock jumps are disallowed in the filter engine only when the
         * internal configuration enables that control; enableClockJumps, used on every move to
         * Idle, re-allows them regardless of configuration.
         */
        private void applyClockJumpControl() {
            if (env.getInternalConfiguration().isFilterEngineClockJumpControlEnabled()) {
                env.getFilterEngine().allowClockJumps(false);
            }
        }

        private void enableClockJumps() {
            env.getFilterEngine().allowClockJumps(true);
        }

        /**
         * Runs lazily from the first handleMessage on the handler thread. It reconfigures the
         * filter engine, checks the network environment, sets the passcode flag, applies the
         * detector configuration, starts the 60000 ms heartbeat chain, pokes the syncher and then
         * arms the first shutdown check.
         */
        private void onLooperPrepared() {
            env.getFilterEngine().reconfigureFilterEngineIfNecessary(false);
            anomalyChecker.checkNetworkEnvironmentNow(false);

            CLog.v(SUBSYSTEM_TAG, "onLooperPrepared start");
            checkPasscode();
            reinitializeDrivingDetector();
            serviceHandler.sendEmptyMessageDelayed(HEARTBEAT, HEARTBEAT_INTERVAL_MS);

            syncher.poke(new SyncCallback() {
                @Override
                public void finished(boolean reschedule) {
                    CLog.i(SUBSYSTEM_TAG, "syncher finished needsReschedule=" + reschedule);
                }
            });

            i_2.B(new StringBuilder("onLooperPrepared app_version=").append(env.getConfiguration().getAppVersion())
                    .append(" sdk_version=").append(env.getConfiguration().getSdkVersion())
                    .append(" userid=").append(env.getUserManager().getUserID())
                    .append(" deviceid=").append(StringUtils.getShortenedString(env.getConfiguration().getDeviceID()))
                    .append(" isPasscoded=").append(passcoded)
                    .append(" standby=").append(standbyModeManager.isInStandby())
                    .append(" "), authenticated ? "AUTH" : "NOAUTH", SUBSYSTEM_TAG);

            // Gives the manager at least 60000 ms before the first
            // BACKGROUND_SERVICE_LIMIT_TIMEOUT; an earlier, later deadline is kept.
            scheduleShutdown(60000);

            // A freshly started handler is in Idle and would compute an idle state, so a holder
            // already showing active recording or searching is left as it is.
            ServiceState serviceState = serviceStateHolder.getState().getValue();
            if (serviceState != ServiceState.ACTIVE_RECORDING && serviceState != ServiceState.ACTIVE_SEARCHING) {
                pushServiceState();
            }
            CLog.v(SUBSYSTEM_TAG, "onLooperPrepared end");
        }

        /**
         * Removing first keeps at most one IN_TRIP_PING pending; the ping fires 10000 ms later and
         * rearms itself while recording.
         */
        public void scheduleInTripPing() {
            removeMessages(IN_TRIP_PING);
            sendEmptyMessageDelayed(IN_TRIP_PING, 10000);
        }

        /**
         * Computes the state and reads the non-start reasons now on the handler thread, then
         * publishes both on the main thread.
         */
        private void pushServiceState() {
            notifyListenerAsync(computeServiceState(), nonStartManager.getNonStartReasons());
        }

        /**
         * Precedence runs from top to bottom, with the impact check last so it wins over
         * everything, including NO_AUTH. For example, a recording taken in power-save mode yields
         * ACTIVE_RECORDING_REDUCED_POWER. An idle device that is not searching, has no non-start
         * reasons, NoLo disabled, full GPS permissions, GPS on and no activity-recognition
         * permission yields ACTIVE_IDLE_ACTIVITY_RECOGNITION_PERMISSION_MISSING.
         */
        private ServiceState computeServiceState() {
            ServiceState serviceState;
            if (!authenticated) {
                serviceState = ServiceState.NO_AUTH;
            } else if (state instanceof TelematicsManagerState.Recording) {
                serviceState = ServiceState.ACTIVE_RECORDING;
                if (!batteryMonitor.isBatteryOkToRecordDrive(false)
                        || standbyModeManager.isInStandby()
                        || BatteryOptimizationUtils.isInPowerSave(env.getContext())) {
                    serviceState = ServiceState.ACTIVE_RECORDING_REDUCED_POWER;
                    CLog.v(SUBSYSTEM_TAG, "notifyListener: ACTIVE_RECORDING_REDUCED_POWER");
                }
            } else if (state instanceof TelematicsManagerState.Running) {
                serviceState = ServiceState.ACTIVE_SEARCHING;
            } else {
                serviceState = ServiceState.ACTIVE_IDLE;
                if (locationManager.isSearching()) {
                    serviceState = ServiceState.ACTIVE_SEARCHING;
                } else if (!nonStartManager.getNonStartReasons().isEmpty()) {
                    serviceState = ServiceState.SUSPENDED;
                } else if (!env.getInternalConfiguration().isNoLoEnabled()
                        && !PermissionUtils.hasFullGpsPermissions(env.getContext())) {
                    serviceState = ServiceState.ACTIVE_IDLE_LOCATION_PERMISSION_MISSING;
                } else if (!env.getInternalConfiguration().isNoLoEnabled()
                        && !PermissionUtils.isGpsEnabled(env.getContext())) {
                    serviceState = ServiceState.ACTIVE_IDLE_LOCATION_DISABLED;
                } else if (!PermissionUtils.hasUserActivityPermissions(env.getContext())) {
                    serviceState = ServiceState.ACTIVE_IDLE_ACTIVITY_RECOGNITION_PERMISSION_MISSING;
                } else if (standbyModeManager.isInStandby()) {
                    serviceState = ServiceState.ACTIVE_IDLE_TAG_MODE_STANDBY;
                } else if (BatteryOptimizationUtils.isInPowerSave(env.getContext())) {
                    serviceState = ServiceState.ACTIVE_IDLE_TAG_MODE_POWER_SAVE;
                } else if (!batteryMonitor.isBatteryOkToRecordDrive(false)) {
                    serviceState = ServiceState.ACTIVE_IDLE_TAG_MODE_LOW_BATTERY;
                }
            }

            // an impact in progress overrides all other service states
            if (appStateTracker.isAnyRecording()) {
                serviceState = ServiceState.ACTIVE_IMPACT;
            }

            return serviceState;
        }

        /**
         * An equal state returns early, so re-entering the current state repeats none of the side
         * effects. Running gets neither the Recording nor the Idle side effects; it only affects
         * the running broadcast, the foreground requirement and the published state.
         */
        public void changeState(TelematicsManagerState newState) {
            if (newState.equals(state)) {
                return;
            }

            CLog.i(SUBSYSTEM_TAG, "Changing state: " + state.asCallSite() + " -> " + newState.asCallSite());

            TelematicsManagerState oldState = state;
            state = newState;
            // On entering Recording: record the trip start, lock clock jumps, raise the recording
            // level (wake lock and recording request), start 120000 ms trip location updates,
            // request driving impact detection and log the level change.
            if (newState instanceof TelematicsManagerState.Recording) {
                TelematicsManagerState.Recording r = ((TelematicsManagerState.Recording) newState);
                tripRecordingState.onTripStarted(r.getStartStopMethod());
                applyClockJumpControl();
                startHighRecordingLevel();
                // The heartbeat extends these updates by the same 120000 ms each minute while
                // recording in a valid country.
                locationManager.startTripUpdates(120000);
                impactCoordinator.requestImpactDetection(ImpactDetectionReason.Driving);
                logLevelChange(r.getRecordingLevel(), r.getStartStopMethod());
            } else if (newState instanceof TelematicsManagerState.Idle) {
                TelematicsManagerState.Idle r = ((TelematicsManagerState.Idle) newState);
                tripRecordingState.onTripStopped();
                enableClockJumps();
                stopHighRecordingLevel();
                locationManager.stopTripUpdates(r.getStartStopMethod());
                impactCoordinator.endImpactRequest(ImpactDetectionReason.Driving);
                logLevelChange(r.getRecordingLevel(), r.getStartStopMethod());
                broadcastServiceRunning(false);
            }

            // The running=true broadcast goes out only when leaving Idle. A Running to Recording
            // move therefore sends nothing, and an Idle to Idle move is already filtered by the
            // equality check.
            if (oldState instanceof TelematicsManagerState.Idle && !(newState instanceof TelematicsManagerState.Idle)) {
                broadcastServiceRunning(true);
            }

            // A foreground service is required in every non-Idle state, both Running and
            // Recording.
            fgsRequirement.setRequired(!(newState instanceof TelematicsManagerState.Idle));
            pushServiceState();
        }

        /**
         * Sent through the local broadcast manager, so only receivers in this process see it.
         */
        public void broadcastServiceRunning(boolean running) {
            Intent extraIntent = new Intent(
                    "com.talvario.action.ACTION_SERVICE_RUNNING");
            extraIntent.putExtra(
                    "com.talvario.extra.EXTRA_IS_SERVICE_RUNNING",
                    running);
            env.getLocalBroadcastManager().sendBroadcast(extraIntent);
        }

        /**
         * Dispatches one intent by action. It is reached from ON_START_COMMAND and
         * ON_INTENT_RECEIVED messages and, directly, from GlobalReceiver on the handler thread.
         */
        private void onReceiveIntent(Intent startIntent) {
            String action = startIntent.getAction();
            CLog.d(SUBSYSTEM_TAG, "onReceiveIntent thread=" + Thread.currentThread().getName()
                    + " action=" + action);

            // An intent without an action is logged and dropped before any event is recorded.
            if (action == null) {
                CLog.e(SUBSYSTEM_TAG, "onReceiveIntent: null action");
                return;
            }

            setEvent(action);

            // stopping the service is allowed without auth
            if (action.equals("com.talvario.action.ACTION_STOP_SERVICE")) {
                int delaySeconds = startIntent.getIntExtra("com.talvario.extra.EXTRA_STOP_SERVICE_DELAY", 0);
                CLog.i(SUBSYSTEM_TAG, "Received intent to stop service, delay=" + delaySeconds);
                // Delay codes: 0 runs the shutdown check at once, 1 forces Idle and tears down the
                // handler, 2 arms a 30000 ms shutdown check; any other value is ignored.
                switch (delaySeconds) {
                    case 0: {
                        // Replaces any pending check with an immediate one; that check still moves
                        // to Idle only if nothing keeps the manager busy.
                        serviceHandler.removeMessages(BACKGROUND_SERVICE_LIMIT_TIMEOUT);
                        serviceHandler.sendEmptyMessage(BACKGROUND_SERVICE_LIMIT_TIMEOUT);
                        break;
                    }
                    case 1: {
                        // A forced Idle runs the Idle side effects without recording a stop tuple
                        // or uploading, and stopSelf then ends the thread.
                        changeState(new TelematicsManagerState.Idle(DriveStartStopMethod.FORCED));
                        stopSelf("ACTION_STOP_SERVICE");
                        break;
                    }
                    case 2: {
                        // If a later shutdown deadline is already set, scheduleShutdown ignores
                        // this request.
                        scheduleShutdown(30000);
                        break;
                    }
                }
                return;
            } // ACTION_STOP_SERVICE

            if (action.equals("com.talvario.action.ACTION_NOTIFY_LISTENER")) {
                // forces the current service state to be sent
                CLog.d(SUBSYSTEM_TAG, "Notify Listener");
                pushServiceState();
                return;
            }

            // Every action below requires authentication; without it the intent is only logged as
            // NOAUTH.
            if (authenticated) {
                switch (action) {
                    case "action.ACTION_BATTERY_STATUS": {
                        // The extra is only logged; the state is recomputed because battery and
                        // power-save status feed computeServiceState.
                        boolean ok = startIntent.getExtras().getBoolean("extra.EXTRA_IS_RECORDING_ACTIVE");
                        AppLogger.warn("Battery level change: ok=", ok, SUBSYSTEM_TAG);
                        pushServiceState();
                        break;
                    }
                    case "com.talvario.action.CONFIGURATION_CHANGED": {
                        // New configuration can switch which detector is enabled or stop an active
                        // trip, so the detectors are re-applied before the state is republished.
                        reinitializeDrivingDetector();
                        pushServiceState();
                        break;
                    }
                    case "com.talvario.action.LOG_USER_ACTION": {
                        String log_action = startIntent.getExtras().getString("com.talvario.extra.LOG_USER_ACTION");
                        // QUOTE_REQUESTED is the only user action recorded as a device event; any
                        // other value is logged as unknown.
                        if ("QUOTE_REQUESTED".equals(log_action)) {
                            env.getEventsManager().record(DeviceEvent.QUOTE_REQUESTED);
                            CLog.i(SUBSYSTEM_TAG, "QUOTE_REQUESTED");
                        } else {
                            CLog.w(SUBSYSTEM_TAG, "Log user action unknown=" + log_action);
                        }
                        break;
                    }
                    case "com.talvario.action.ACTION_LOCATION_RECEIVED": {
                        Location loc = startIntent.getParcelableExtra("location");
                        if (null != loc) {
                            com.talvario.sdk.tuple.Location msg = new com.talvario.sdk.tuple.Location(loc);
                            CLog.v(SUBSYSTEM_TAG, "ACTION_LOCATION_RECEIVED " + msg);

                            // Only GPS fixes reach the trip recorder and the phone-only detector;
                            // other fixes and a missing parcel are dropped.
                            if (msg.isGPS()) {
                                tripRecorder.onLocation(msg);
                                phoneOnlyDetector.addLocation(msg);
                            }
                        }
                        break;
                    }
                    case "com.talvario.action.ACTION_BT_AUTO": {
                        BtAutoEvent event = BtAutoEvent.fromIntent(startIntent);
                        // An intent that BtAutoEvent cannot parse yields null and is ignored; a
                        // valid event triggers a full sample of the trip state monitor.
                        if (event != null) {
                            CLog.i(SUBSYSTEM_TAG, "BtAuto " + event);
                            tripStateMonitor.sampleAll();
                        }
                        break;
                    }
                    case "com.talvario.cms.action.ACTION_USER_ACTIVITY_RECEIVED": {
                        CLog.v(SUBSYSTEM_TAG, "Received ACTION_USER_ACTIVITY_DATA");
                        UserActivity userActivity = cmsProvider.getUserActivity(startIntent);
                        phoneOnlyDetector.addUserActivity(userActivity);
                        break;
                    }
                    case "com.talvario.action.ACTION_TAG_CONNECTION_CHANGED": {
                        CLog.d(SUBSYSTEM_TAG, "ACTION_TAG_CONNECTION_CHANGED");
                        // A missing extra counts as connected, which also extends the shutdown
                        // deadline by 60000 ms.
                        boolean connected = startIntent.getBooleanExtra("extra.TAG_CONNECTED_STATE", true);
                        if (connected) {
                            scheduleShutdown(60*1000);
                        }
                        break;
                    }
                    case "com.talvario.action.TAG_SENSED": {
                        CLog.d(SUBSYSTEM_TAG, "ACTION_TAG_SENSED");
                        String macAddress = startIntent.getStringExtra("extra.TAG_CONNECTED_MAC");
                        // Without a MAC extra the sensed tag cannot be tied to a trip, so the
                        // intent is dropped before the shutdown deadline is extended.
                        if (macAddress == null) {
                            CLog.e(SUBSYSTEM_TAG, "ACTION_TAG_SENSED missing EXTRA_TAG_CONNECTED_MAC");
                            return;
                        }

                        scheduleShutdown(60*1000);

                        // While a drive is already recording, a sensed tag only logs the recorded
                        // tag and any different sensed one; no timeout is armed and no new trip
                        // starts.
                        ActiveDrive currentDrive = tripRecorder.getCurrentDrive();
                        if (null != currentDrive) {
                            i_2.B(new StringBuilder("ACTION_TAG_SENSED: currently recording trip with ")
                                    .append(currentDrive.tagMacAddress),
                                    !macAddress.equals(currentDrive.tagMacAddress) ? " but sensed ".concat(macAddress) : "",
                                    SUBSYSTEM_TAG);
                            return;
                        }
                        // stop the tag trip again if the tag does not connect in time
                        removeMessages(ACTION_TAG_SENSED_TIMEOUT);
                        // 300000 ms gives the sensed tag five minutes to connect before
                        // ACTION_TAG_SENSED_TIMEOUT posts a tag stop. Control then falls into the
                        // START_STOP_CHANGE block, where the tag start is built.
                        sendEmptyMessageDelayed(ACTION_TAG_SENSED_TIMEOUT, 300000L);
                        // falls through: a sensed tag starts a tag trip
                    }
                    case "com.talvario.action.START_STOP_CHANGE": {

                        // Both actions read the same MAC extra; for START_STOP_CHANGE a tag status
                        // extra, when present, replaces it with the status's MAC.
                        String macAddress = VeracodeKt.stripCrlf(startIntent.getStringExtra("extra.TAG_CONNECTED_MAC"));

                        final StartStopTuple tuple;
                        TagStatus tagStatus = null;

                        // START_STOP_CHANGE carries its tuple as a parcel, while a sensed tag
                        // builds a tag start from the trigger extra.
                        if ("com.talvario.action.START_STOP_CHANGE".equals(action)) {
                            tuple = startIntent.getParcelableExtra("com.talvario.extra.START_STOP_CHANGE");
                            if (startIntent.hasExtra("com.talvario.extra.TAG_STATUS")) {
                                tagStatus = GsonHelper.getGson().fromJson(startIntent.getStringExtra("com.talvario.extra.TAG_STATUS"), new TypeToken<TagStatus>() {
                                }.getType());
                                macAddress = tagStatus.getTagMacAddress();
                            }
                        } else {
                            tuple = StartStopTuple.getTagStart(VeracodeKt.stripCrlf(startIntent.getStringExtra("extra.EXTRA_TAG_TRIP_START_TRIGGER")));
                        }

                        // A HIGH tag start with neither a tag status nor a MAC cannot be bound to
                        // a tag, so it is dropped before any state changes.
                        if (tuple.getMethod() == DriveStartStopMethod.TAG && tuple.getLevel() == RecordingLevel.HIGH && tagStatus == null && macAddress == null) {
                            CLog.e(SUBSYSTEM_TAG, "OOOPS! No tag status or address were available at trip start!");
                            return;
                        }

                        CLog.v(SUBSYSTEM_TAG, "START_STOP_CHANGE " + tuple);
                        RecordingLevel level = tuple.getLevel();

                        if ("com.talvario.action.START_STOP_CHANGE".equals(action)) {
                            // A TAG HIGH change that carries a tag status cancels the sensed-tag
                            // timeout, because the tag has connected.
                            if (tuple.getMethod() == DriveStartStopMethod.TAG && tuple.getLevel() == RecordingLevel.HIGH && tagStatus != null) {
                                removeMessages(ACTION_TAG_SENSED_TIMEOUT);

                                // With a drive already recording, the connection updates that
                                // drive's tag status, restarts the tag-status tick chain and
                                // forwards the intent to BgTripReceiver. It returns without
                                // creating a drive or changing state.
                                if (null != tripRecorder.getCurrentDrive() && macAddress.equals(tagStatus.getTagMacAddress())) {
                                    // the tag of the trip already being recorded has connected
                                    CLog.i(SUBSYSTEM_TAG, "ACTION_START_STOP_CHANGE: trip for " + macAddress + " has connected");

                                    tripRecorder.onTagStatus(tagStatus);

                                    removeMessages(PUSH_TAG_STATUS_TICK);
                                    sendMessage(obtainMessage(PUSH_TAG_STATUS_TICK, tagStatus));

                                    CLog.i(SUBSYSTEM_TAG, "Tag Status JSON: " + GsonHelper.getGson().toJson(tagStatus));

                                    startIntent.setClass(env.getContext(), BgTripReceiver.class);
                                    env.getContext().sendBroadcast(startIntent);
                                    return;
                                } else {
                                    i_2.y("ACTION_START_STOP_CHANGE: did not find existing trip for ", macAddress, SUBSYSTEM_TAG);
                                }
                            }
                        }

                        // reject non-manual starts while there are non-start reasons
                        if (level == RecordingLevel.HIGH && tuple.getMethod() != DriveStartStopMethod.MANUAL) {
                            // Manual starts bypass this check; for example, a TAG HIGH start with
                            // one non-start reason is rejected with only a debug toast, and no
                            // tuple is written.
                            List nonStartReasons = nonStartManager.getNonStartReasons();
                            if (!nonStartReasons.isEmpty()) {
                                String message = "start trip rejected: " + StringUtils.getString(nonStartReasons);
                                DebugUtils.toast(env.getContext(), SUBSYSTEM_TAG, message, false);
                                return;
                            }
                        }

                        // Tag-driven changes count as automatic for the rule that protects manual
                        // trips below.
                        boolean automatic = tuple.getMethod() == DriveStartStopMethod.AUTOMATIC || tuple.getMethod() == DriveStartStopMethod.TAG;
                        boolean inTrip = state instanceof TelematicsManagerState.Recording;

                        if (inTrip && level == RecordingLevel.LOW && automatic && ((TelematicsManagerState.Recording) state).getStartStopMethod() == DriveStartStopMethod.MANUAL) {
                            // a manual trip is not stopped automatically
                            CLog.i(SUBSYSTEM_TAG, "last start was manual so not stopping");
                            return;
                        }

                        // Drops changes that match the current recording status: HIGH while
                        // Recording gives true == true, and LOW while Idle or Running gives false
                        // == false. So only starts from a non-recording state and stops from
                        // Recording pass.
                        if ((level == RecordingLevel.HIGH) == inTrip) {
                            CLog.w(SUBSYSTEM_TAG, "Received " + level + " when already " + level);
                            return;
                        }

                        driveDetectorController.notifyEvent("TelematicsManager", "START_STOP");

                        // The anomaly checker learns whether recording is now on before any tuple
                        // is written.
                        anomalyChecker.onRecordingChange(level == RecordingLevel.HIGH);

                        // A start records the current battery drain rate on its tuple; a stop
                        // discards the battery point instead.
                        if (RecordingLevel.HIGH == level) {
                            tuple.setBatteryDrainRate(batteryMonitor.getBatteryDrainRate());
                        } else {
                            batteryMonitor.discardBatteryPoint();
                        }

                        // createDrive runs for both starts and stops, and the id it returns is
                        // written onto the tuple before it is recorded.
                        tuple.setDriveId(tripRecorder.createDrive(tuple, macAddress));

                        RawModeTuple rawModeTuple = null; // only attached when a new trip starts

                        // Only a start has a raw-mode tuple; the filter engine is reconfigured for
                        // that trip's raw mode before recording begins.
                        if (RecordingLevel.HIGH == level) {
                            driveDb.onTripStart();
                            rawModeTuple = tripRecorder.getRawModeTuple(tuple.getDriveId());
                            env.getFilterEngine().reconfigureFilterEngineIfNecessary(rawModeTuple.getRawMode());
                        }

                        if (RecordingLevel.HIGH == level) {
                            // The state change comes before the tuple is stamped, so the start
                            // tuple always gets count 1 after the reset below.
                            changeState(new TelematicsManagerState.Recording(tuple.getMethod()));
                            // reset sequence number each time we start a new trip
                            sequenceCount = 1;
                            // Analytics get the drive id with hyphens removed, for example
                            // "a1-b2-c3" becomes "a1b2c3".
                            analyticsManager.trackTripStart(tuple.getDriveId().replaceAll("-", ""));
                        } else {
                            changeState(new TelematicsManagerState.Idle());
                            analyticsManager.trackTripStop(tuple.getDriveId().replaceAll("-", ""));
                        }

                        // Post-increment stamps the current value and advances it, so a start
                        // tuple gets 1 and leaves sequenceCount at 2.
                        tuple.setCount(sequenceCount++);
                        env.getTupleWriter().record(tuple);
                        // On a stop, rawModeTuple is still null and is passed as such.
                        env.getTupleWriter().record(rawModeTuple);

                        if (RecordingLevel.HIGH == level) { // ===== trip in progress =====
                            // A frequency of 0 or less disables the drive-start tick chain;
                            // otherwise the first tick repeats the start tuples after tr ms.
                            long tr = env.getInternalConfiguration().getDriveStartTickFrequencyMs();

                            if (tr > 0) {
                                sendMessageDelayed(obtainMessage(PUSH_DRIVE_START_TICK, new DriveStartTick(tuple, rawModeTuple)), tr);
                            }

                            // A tag start records the tag status on the new drive and starts the
                            // tag-status tick chain, removing any earlier one first.
                            if (tagStatus != null) {
                                tripRecorder.onTagStatus(tagStatus);

                                removeMessages(PUSH_TAG_STATUS_TICK);
                                sendMessage(obtainMessage(PUSH_TAG_STATUS_TICK, tagStatus));

                                CLog.i(SUBSYSTEM_TAG, "Tag Status JSON: " + GsonHelper.getGson().toJson(tagStatus));
                            }
                        } else { // ===== trip ending =====
                            // Ending a trip cancels both tick chains so no start or tag tuples are
                            // recorded after the stop tuple.
                            removeMessages(PUSH_DRIVE_START_TICK);
                            removeMessages(PUSH_TAG_STATUS_TICK);
                        }

                        // The toast shows the method, the shortened drive id and, when present,
                        // the canned-trip identifier and trigger.
                        DebugUtils.toast(env.getContext(), SUBSYSTEM_TAG,
                                (RecordingLevel.HIGH == level ? "Starting " : "Stopping ") +
                                        tuple.getMethod() + " trip!" +
                                        " driveid=" + StringUtils.getShortenedString(tuple.getDriveId()) +
                                        (tuple.getCannedTripIdentifier() != null ? " can=" + tuple.getCannedTripIdentifier() + " " : "") +
                                        (tuple.getTrigger() != null ? " " + tuple.getTrigger() : ""), false);


                        // send trip state out to other apps
                        final Intent recordingStartChange = new Intent("com.talvario.action.RECORDING_STATE_CHANGE");
                        // The recording level is put as a Parcelable extra.
                        recordingStartChange.putExtra("com.talvario.extra.RECORDING_STATE_CHANGE_DATA", (Parcelable) level);

                        // Tag trips add the tag's MAC and trip count so receivers can match the
                        // change to a tag trip.
                        if (tagStatus != null) {
                            recordingStartChange.putExtra("com.talvario.extra.EXTRA_RECORDING_TAG_MAC_ADDRESS", tagStatus.getTagMacAddress());
                            recordingStartChange.putExtra("com.talvario.extra.EXTRA_RECORDING_TAG_TRIP_NUMBER", tagStatus.getTripCount());
                        }

                        CLog.d(SUBSYSTEM_TAG, "sent ACTION_RECORDING_STATE_CHANGE broadcast mode=" + level);
                        // The trip state monitor is reset on every start and stop before the
                        // start- or stop-specific steps.
                        tripStateMonitor.reset();
                        if (RecordingLevel.HIGH == level) {
                            // At a start, the monitors, schedulers and live tracker are started,
                            // the in-trip ping is armed and the recording broadcast goes out at
                            // once. A stop sends that broadcast only after the upload finishes.
                            env.getFilterEngineTimeLogger().logCurrentTime();

                            tickUploader.onTripStart();

                            batteryMonitor.inTripBatteryCheck();

                            tripStateMonitor.sampleAll();
                            if (RootUtil.isDeviceRooted()) {
                                env.getEventsManager().record(DeviceEvent.DEVICE_IS_JAILBROKEN);
                            }
                            scheduleInTripPing();
                            primaryTickScheduler.start();
                            secondaryTickScheduler.start();
                            distractionMonitor.start();
                            liveTracker.start(tuple, macAddress);
                            env.getLocalBroadcastManager().sendBroadcast(recordingStartChange);
                            // The first ACTIVE_TRIP_PING carries the start tuple, and each ping
                            // passes the same tuple on to the next.
                            Message msg = Message.obtain();
                            msg.what = ACTIVE_TRIP_PING;
                            msg.obj = tuple;
                            serviceHandler.sendMessageDelayed(msg, ACTIVE_TRIP_PING_INTERVAL_MS);
                        } else { // trip end
                            // When the configuration skips the active-idle state and the
                            // foreground service is not preferred, the idle state is not published
                            // now or after the upload.
                            boolean skipActiveIdle = env.getInternalConfiguration().isTripEndActiveIdleSkipped()
                                    && !env.getConfiguration().isRunningServiceInForegroundPreferred();

                            if (!skipActiveIdle) {
                                pushServiceState();
                            }

                            final boolean finalSkipActiveIdle = skipActiveIdle;
                            // The callback runs when the trip upload finishes. It sends the
                            // recording-change and trip-list broadcasts, then either extends the
                            // service to retry the upload or sends a delayed stop-service intent.
                            tickUploader.onTripStop(tuple, new TickUploadCallback() {
                                @Override
                                public void finished(boolean failureNoConnectivity) {
                                    env.getLocalBroadcastManager().sendBroadcast(recordingStartChange);
                                    final Intent tripListChange = new Intent("com.talvario.action.LOCAL_TRIP_LIST_CHANGED");
                                    env.getLocalBroadcastManager().sendBroadcast(tripListChange);
                                    boolean quitService = true;

                                    if (failureNoConnectivity) {
                                        // keep the service around a little longer to retry the upload
                                        CLog.v(SUBSYSTEM_TAG, "Could not upload: extending service");
                                        // A 30000 ms extension; scheduleShutdown ignores it if a
                                        // later deadline already exists.
                                        scheduleShutdown(30 * 1000);
                                    } else {
                                        Intent stopServiceIntent = new Intent("com.talvario.action.ACTION_STOP_SERVICE");
                                        int stopServiceTimeout;
                                        // For detectors other than the two external types, delay 0
                                        // runs the shutdown check at once and the state is not
                                        // republished here. For external detectors, delay 2 arms a
                                        // 30000 ms check and the state is published below.
                                        if (env.getConfiguration().getActiveDriveDetector() != DriveDetectorType.EXTERNAL_ONLY
                                                && env.getConfiguration().getActiveDriveDetector() != DriveDetectorType.EXTERNAL_WITH_TAG) {
                                            stopServiceTimeout = 0;
                                            quitService = false;
                                        } else {
                                            quitService = true;
                                            stopServiceTimeout = 2;
                                        }

                                        stopServiceIntent.putExtra("com.talvario.extra.EXTRA_STOP_SERVICE_DELAY", stopServiceTimeout);
                                        env.getLocalBroadcastManager().sendBroadcast(stopServiceIntent);
                                    }


                                    if (!finalSkipActiveIdle && quitService) {
                                        pushServiceState();
                                    }
                                }
                            });
                            // These stop synchronously right after the upload is started, so they
                            // do not wait for the callback.
                            primaryTickScheduler.stop();
                            secondaryTickScheduler.stop();
                            distractionMonitor.stop();
                            liveTracker.stop();
                            serviceHandler.removeMessages(ACTIVE_TRIP_PING);
                        }

                        // Every start or stop resets the country flag and replaces any pending
                        // shutdown check with one 30000 ms out. This bypasses scheduleShutdown, so
                        // shutdownDeadline is not updated.
                        validCountry = true;
                        serviceHandler.removeMessages(BACKGROUND_SERVICE_LIMIT_TIMEOUT);
                        serviceHandler.sendEmptyMessageDelayed(BACKGROUND_SERVICE_LIMIT_TIMEOUT, 30*1000);

                        // pass trip starts and stops on to the app
                        if ("com.talvario.action.START_STOP_CHANGE".equals(action)) {
                            // The explicit class turns the intent into a broadcast for
                            // BgTripReceiver; a sensed-tag start is not forwarded and ends at the
                            // break below.
                            startIntent.setClass(env.getContext(), BgTripReceiver.class);
                            env.getContext().sendBroadcast(startIntent);
                            return;
                        }
                        break;
                    }

                    case Intent.ACTION_SHUTDOWN: {
                        // A platform shutdown is recorded as a SHUTDOWN UI tuple through the tuple
                        // writer's two-argument record.
                        env.getTupleWriter().record(new UITuple(UITuple.UIEvent.SHUTDOWN), true);
                        break;
                    }
                    case Intent.ACTION_SCREEN_OFF: {
                        CLog.v(SUBSYSTEM_TAG, "screen off received");
                        // Screen off, screen on and user present all let the monitor record the
                        // screen state; user present is also recorded as a device event.
                        tripStateMonitor.recordScreenState();
                        break;
                    }
                    case Intent.ACTION_SCREEN_ON: {
                        CLog.v(SUBSYSTEM_TAG, "screen on received");
                        tripStateMonitor.recordScreenState();
                        break;
                    }
                    case Intent.ACTION_USER_PRESENT: {
                        CLog.v(SUBSYSTEM_TAG, "screen: user present received");
                        tripStateMonitor.recordScreenState();
                        env.getEventsManager().record(DeviceEvent.USER_PRESENT);
                        break;
                    }
                    case Intent.ACTION_POWER_CONNECTED:
                    case Intent.ACTION_POWER_DISCONNECTED: {
                        // Plugging or unplugging power triggers an in-trip battery check.
                        batteryMonitor.inTripBatteryCheck();
                        break;
                    }
                    case "com.talvario.action.ACTION_TRIP_START_DETECTED": {
                        // A missing belief extra defaults to AM's value; an unknown value makes
                        // fromValue return null, so the intent is logged and ignored.
                        int belief = startIntent.getIntExtra("com.talvario.EXTRA_TRIP_START_DETECTED_BELIEF", DetectorBelief.AM.getValue());

                        DetectorBelief detectorBelief = DetectorBelief.fromValue(belief);
                        if (detectorBelief != null) {
                            CLog.i(SUBSYSTEM_TAG, "Received ACTION_TRIP_START_DETECTED, belief=" + detectorBelief);
                        } else {
                            CLog.w(SUBSYSTEM_TAG, "Received ACTION_TRIP_START_DETECTED,  invalid EXTRA_TRIP_START_DETECTED_BELIEF=" + belief);
                            break;
                        }
                        // Stays -1 for ND and for the early exits, so no shutdown check is
                        // scheduled for them.
                        long scheduleShutdownTimeoutInMs = -1; //the default

                        switch (detectorBelief) {
                            case PB: // passive burst
                                // A passive burst enters Running and holds the wake lock for the
                                // configured burst duration; the shutdown check is armed for the
                                // same duration.
                                changeState(new TelematicsManagerState.Running(detectorBelief));
                                scheduleShutdownTimeoutInMs = env.getInternalConfiguration().getPassiveBurstDurationMs();
                                wakeLock.acquire(scheduleShutdownTimeoutInMs);
                                break;
                            case ND:
                                CLog.w(SUBSYSTEM_TAG, "Received ACTION_TRIP_START_DETECTED with belief NOT_DRIVING");
                                // Moves to Idle from any state with the Idle side effects, but
                                // records no stop tuple.
                                changeState(new TelematicsManagerState.Idle());
                                break;
                            case DR:
                                // An already recording trip ignores a DR belief, and no shutdown
                                // check is scheduled.
                                if (state instanceof TelematicsManagerState.Recording) {
                                    // already recording
                                    break;
                                }

                                PhoneOnlyStartReason startReason = PhoneOnlyStartReason.UNKNOWN;
                                // A missing or null start-reason extra leaves the reason UNKNOWN.
                                if (startIntent.hasExtra("com.talvario.EXTRA_TRIP_START_DETECTED_START_REASON")) {
                                    final PhoneOnlyStartReason autoStartReason = (PhoneOnlyStartReason) startIntent.getSerializableExtra("com.talvario.EXTRA_TRIP_START_DETECTED_START_REASON");
                                    if (null != autoStartReason) {
                                        startReason = autoStartReason;
                                    }
                                }

                                boolean nonDistract = startIntent.getBooleanExtra("com.talvario.EXTRA_TRIP_START_DETECTED_NO_LO", false);

                                // With trip recording disabled the method returns here, so the
                                // 30000 ms shutdown check below is not scheduled.
                                if (!nonStartManager.isTripRecordingEnabled()) {
                                    CLog.w(SUBSYSTEM_TAG, "notifyAutoStart: trip recording disabled " + startReason);
                                    return;
                                }

                                phoneOnlyDetector.notifyAutoStart(startReason, nonDistract);

                                // Only when the detector reports the trip as ongoing is an
                                // automatic start posted. It is queued as a START_STOP_CHANGE
                                // message and goes through the full start path, including the
                                // non-start and duplicate checks.
                                if (phoneOnlyDetector.isTripOngoing()) {
                                    sendAutoStart(startReason, nonDistract);
                                }

                                scheduleShutdownTimeoutInMs = 30000;
                                break;
                            case AM:
                            default:
                                // AM and any other belief enter Running, hold the wake lock for
                                // 60000 ms, ask for a quick location fix and arm a 30000 ms
                                // shutdown check.
                                changeState(new TelematicsManagerState.Running(detectorBelief));
                                wakeLock.acquire(60*1000);
                                locationManager.requestQuickFix();
                                scheduleShutdownTimeoutInMs = 30000;
                                break;
                        }
                        if (scheduleShutdownTimeoutInMs > 0) {
                            scheduleShutdown(scheduleShutdownTimeoutInMs);
                        }
                        break;
                    }
                    default:
                        CLog.w(SUBSYSTEM_TAG, "received unknown action=".concat(action));
                        break;
                }
            } else {
                CLog.di(SUBSYSTEM_TAG, "onReceiveIntent", "NOAUTH");
            }
        }

        /**
         * Every move into Recording or Idle triggers an immediate anomaly check tagged
         * "start_stop".
         */
        private void logLevelChange(RecordingLevel level, DriveStartStopMethod method) {
            anomalyChecker.checkNow("start_stop");
            CLog.i(SUBSYSTEM_TAG, "activateRecordingLevelChange level=" + level + " importance="
                    + BatteryOptimizationUtils.getAppImportance() + " method=" + method);
        }

        /**
         * Runs when authentication is lost. An active drive is moved straight to Idle, so no stop
         * tuple is recorded and no upload starts. The state is Idle by the time the detectors are
         * re-applied, so reinitializeDrivingDetector posts no stop.
         */
        private void deregisterDevice() {
            CLog.i(SUBSYSTEM_TAG, "DeregisterDevice start");
            if (state instanceof TelematicsManagerState.Recording) {
                changeState(new TelematicsManagerState.Idle());
                CLog.i(SUBSYSTEM_TAG, "Stopped drive");
            }
            reinitializeDrivingDetector();
            pushServiceState();
            CLog.d(SUBSYSTEM_TAG, "DeregisterDevice end");
        }

        /**
         * The stop is queued through the handler rather than applied inline, so it later goes
         * through the full START_STOP_CHANGE path with its stop tuple, upload and broadcasts.
         */
        private void sendStopTrip(DriveStartStopMethod method) {
            Message msg = Message.obtain();
            msg.what = ON_INTENT_RECEIVED;
            Intent intent = new Intent("com.talvario.action.START_STOP_CHANGE");
            intent.putExtra("com.talvario.extra.START_STOP_CHANGE", StartStopTuple.getStop(method));
            msg.obj = intent;
            serviceHandler.sendMessage(msg);
        }

        /**
         * Queues an automatic start the same way; noLo is unboxed, so a null value would throw
         * here.
         */
        private void sendAutoStart(PhoneOnlyStartReason startReason, Boolean noLo) {
            Message msg = Message.obtain();
            msg.what = ON_INTENT_RECEIVED;
            Intent intent = new Intent("com.talvario.action.START_STOP_CHANGE");
            intent.putExtra("com.talvario.extra.START_STOP_CHANGE",
                    StartStopTuple.getAutomaticStart(noLo.booleanValue(), startReason));
            msg.obj = intent;
            serviceHandler.sendMessage(msg);
        }

        /**
         * Queues an arbitrary intent, used for the automatic stop returned by the in-drive checks.
         */
        private void postIntent(Intent intent) {
            Message msg = Message.obtain();
            msg.what = ON_INTENT_RECEIVED;
            msg.obj = intent;
            serviceHandler.sendMessage(msg);
        }

        /**
         * The state and reasons are captured now, so the main thread publishes the values computed
         * at call time even if the state changes before it runs.
         */
        private void notifyListenerAsync(ServiceState serviceState, List nonStartReasons) {
            mainHandler.post(() -> notifyListener(serviceState, nonStartReasons));
        }

        /**
         * Publishes when the computed state differs from the holder's. If both are SUSPENDED, it
         * also publishes when the reasons differ from the last published ones, for example when
         * the reasons change from one item to two. Otherwise it only logs "unchanged".
         */
        private void notifyListener(ServiceState computedServiceState, List nonStartReasons) {
            ServiceState currentServiceState = serviceStateHolder.getState().getValue();
            if (currentServiceState != computedServiceState
                    || (currentServiceState == ServiceState.SUSPENDED && nonStartReasons != null && !NonStartReasons.equalLists(nonStartReasons, lastNonStartReasons))) {
                CLog.i(SUBSYSTEM_TAG, "notifyListener: " + currentServiceState + " ("+lastNonStartReasons+")" + "->" + computedServiceState + " ("+nonStartReasons+")");
                lastNonStartReasons = nonStartReasons;
                serviceStateHolder.setState(computedServiceState);
            } else {
                CLog.v(SUBSYSTEM_TAG, "notifyListener: " + computedServiceState + " (unchanged)");
            }
        }

        /**
         * With phone telematics logging enabled this requests Driving recording; otherwise it ends
         * any Driving request. The coordinator's result is returned to the coroutine runner.
         */
        private Object requestRecording(boolean enabled, CoroutineScope scope, Continuation $completion) {
            if (enabled) {
                CLog.d(SUBSYSTEM_TAG, "Requesting recording");
                return recordingCoordinator.requestRecording(RecordingType.Driving, $completion);
            }
            CLog.d(SUBSYSTEM_TAG, "Ending recording request");
            return recordingCoordinator.endRecordingRequest(RecordingType.Driving, $completion);
        }

        private Object endRecording(CoroutineScope scope, Continuation $completion) {
            return recordingCoordinator.endRecordingRequest(RecordingType.Driving, $completion);
        }

        /**
         * Holds the wake lock for 240000 ms and asks the coordinator to record. A failure is only
         * logged, and the level is still marked HIGH, so a later call does not retry.
         */
        private void startHighRecordingLevel() {
            synchronized (this) {
                if (!recordingLevelHigh) {
                    CLog.v(SUBSYSTEM_TAG, "Setting recordingLevel to HIGH");
                    wakeLock.acquire(240000);

                    boolean USE_PHONE_RECORDER = env.getInternalConfiguration().isPhoneTelematicsLoggingEnabled();
                    try {
                        CoroutineRunner.runSuspend(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                                requestRecording(USE_PHONE_RECORDER, (CoroutineScope) scope, (Continuation) cont));
                    } catch (Throwable e) {
                        CLog.e(SUBSYSTEM_TAG, "Failed to request recording level change (enabled:" + USE_PHONE_RECORDER + ")", e);
                    }
                    recordingLevelHigh = true;
                } else {
                    CLog.v(SUBSYSTEM_TAG, "recordingLevel already HIGH");
                }
            }
        }

        /**
         * Gives the wind-down a 60000 ms wake lock, ends the Driving recording request and marks
         * the level LOW even if ending the request failed.
         */
        private void stopHighRecordingLevel() {
            synchronized (this) {
                if (recordingLevelHigh) {
                    CLog.v(SUBSYSTEM_TAG, "Setting recordingLevel to LOW");
                    wakeLock.acquire(60000);
                    try {
                        CoroutineRunner.runSuspend(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                                endRecording((CoroutineScope) scope, (Continuation) cont));
                    } catch (Throwable e) {
                        CLog.e(SUBSYSTEM_TAG, "Failed to end recording request", e);
                    }
                    recordingLevelHigh = false;
                } else {
                    CLog.v(SUBSYSTEM_TAG, "recordingLevel already LOW");
                }
            }
        }

        /**
         * Any API key that differs from the empty string sets passcoded; nothing here resets it to
         * false.
         */
        private void checkPasscode() {
            if (!env.getConfiguration().getApiKey().equals("")) {
                passcoded = true;
                CLog.d(SUBSYSTEM_TAG, "app has been passcoded");
            } else {
                CLog.d(SUBSYSTEM_TAG, "app has not been passcoded");
            }
        }

        /**
         * Enables the drive detectors for the configured detector type and stops an active trip
         * if drive detection is no longer active.
         */
        private void reinitializeDrivingDetector() {
            DriveDetectorType activeDriveDetector = env.getConfiguration().getActiveDriveDetector();
            boolean isDetectionActive = env.getUserManager().isDriveDetectionActive();
            PhoneOnlyDriveDetectorType type = env.getInternalConfiguration().getPhoneOnlyDriveDetectorType();
            StringBuilder info = new StringBuilder("reinitializeDrivingDetector detector=").append(activeDriveDetector)
                    .append(" isDetectionActive=").append(isDetectionActive)
                    .append(" inDrive=").append(state instanceof TelematicsManagerState.Recording)
                    .append(" ");
            i_2.B(info, authenticated ? "AUTH" : "NOAUTH", SUBSYSTEM_TAG);
            if (isDetectionActive) {
                // TAG and EXTERNAL_WITH_TAG enable only the tag controller. PHONE_ONLY enables the
                // phone-only detector only for the LEGACY type. Every other type disables both.
                if (activeDriveDetector == DriveDetectorType.TAG || activeDriveDetector == DriveDetectorType.EXTERNAL_WITH_TAG) {
                    phoneOnlyDetector.setEnabled(false);
                    tagController.setEnabled(true);
                } else if (activeDriveDetector == DriveDetectorType.PHONE_ONLY) {
                    phoneOnlyDetector.setEnabled(type == PhoneOnlyDriveDetectorType.LEGACY);
                    tagController.setEnabled(false);
                } else {
                    phoneOnlyDetector.setEnabled(false);
                    tagController.setEnabled(false);
                }
            } else {
                // A recording trip is stopped through sendStopTrip, so the FORCED stop goes
                // through the full stop path on a later message.
                if (state instanceof TelematicsManagerState.Recording) {
                    CLog.i(SUBSYSTEM_TAG, "Stopping active trip");
                    sendStopTrip(DriveStartStopMethod.FORCED);
                }
                phoneOnlyDetector.setEnabled(false);
                tagController.setEnabled(false);
            }
        }

        /**
         * Arms the shutdown check no earlier than any deadline already set. For example, 60000 ms
         * requested at t=1000 sets the deadline to 61000; a later request for 30000 ms at t=10000
         * gives 40000, which is earlier, so it is ignored. A request for 0 is always ignored.
         */
        public void scheduleShutdown(long delayMs) {
            if (delayMs == 0) {
                return;
            }
            if (delayMs > MAX_SHUTDOWN_DELAY_MS) {
                delayMs = MAX_SHUTDOWN_DELAY_MS;
            }
            long now = Clock.elapsedRealtime();
            long deadline = now + delayMs;
            // A deadline can only move later here; an equal deadline is re-sent.
            if (shutdownDeadline > deadline) {
                CLog.v(SUBSYSTEM_TAG, "scheduleServiceShutdown " + delayMs + " ignored");
            } else {
                CLog.v(SUBSYSTEM_TAG, "scheduleServiceShutdown " + delayMs + " used");
                shutdownDeadline = deadline;
                serviceHandler.removeMessages(BACKGROUND_SERVICE_LIMIT_TIMEOUT);
                serviceHandler.sendEmptyMessageDelayed(BACKGROUND_SERVICE_LIMIT_TIMEOUT, delayMs);
            }
        }

        /**
         * Logs the reason and tears down the handler and its thread; the manager cannot process
         * messages afterwards.
         */
        private void stopSelf(String reason) {
            i_2.y("stopSelf: ", reason, SUBSYSTEM_TAG);
            destroyHandler();
        }

        /**
         * Idempotent: the first caller sets aborting under the TelematicsManager lock, and later
         * calls return at once. After that, handleMessage drops everything.
         */
        private void destroyHandler() {
            synchronized (TelematicsManager.this) {
                if (aborting) {
                    return;
                }
                aborting = true;
            }
            if (authSubscription != null && !authSubscription.isDisposed()) {
                authSubscription.dispose();
            }
            CLog.i(SUBSYSTEM_TAG, "destroyLocalServiceHandler start, ran for " + (Clock.elapsedRealtime() - serviceStartTime));
            // Lowers the recording level before the wake lock is released and location stops, then
            // reports the stop and unregisters receivers.
            stopHighRecordingLevel();
            if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();

            locationManager.shutdown();

            ServiceUtils.onServiceStopped(SUBSYSTEM_TAG, env.getContext());
            DebugUtils.toast(env.getContext(), SUBSYSTEM_TAG, "Stopped Driving Monitor", false);
            unregisterReceivers();
            // Clearing the queue before quitSafely leaves nothing pending, so the looper ends
            // without handling further messages.
            serviceHandler.removeCallbacksAndMessages(null);
            serviceHandler.getLooper().quitSafely();
            CLog.i(SUBSYSTEM_TAG, "onDestroyLocalServiceHandler finished");
        }

        @Override
        public void handleMessage(Message msg) {
            CLog.v(SUBSYSTEM_TAG, "Received " + msg);
            synchronized (TelematicsManager.this) {
                if (aborting) {
                    CLog.i(SUBSYSTEM_TAG, "Dropping " + msg + " because aborting");
                    return;
                }
            }
            if (!started) {
                onLooperPrepared();
                started = true;
            }
            switch (msg.what) {
                case BACKGROUND_SERVICE_LIMIT_TIMEOUT: {
                    setEvent("BACKGROUND_SERVICE_LIMIT_TIMEOUT");
                    // Elapsed time since the last onStartCommand that carried an action; with no
                    // such command yet it is measured from 0.
                    long elapsed = Clock.elapsedRealtime() - lastStartCommandTime;
                    StringBuilder info = new StringBuilder("BACKGROUND_SERVICE_LIMIT_TIMEOUT");
                    info.append(" ******** ");
                    boolean inDrive = state instanceof TelematicsManagerState.Recording;
                    info.append("inDrive=").append(inDrive).append(" ");
                    boolean fgRunning = env.getConfiguration().isRunningServiceInForegroundPreferred();
                    info.append("fgMode=").append(fgRunning).append(" fleetOnDuty=").append(env.getConfiguration().isFleetUser());
                    boolean impact = appStateTracker.isAnyRecording();
                    info.append(" impact=").append(impact);
                    boolean tagConnectState = TagConnectionState.CONNECTED == tagConnectionFlow.getState().getValue();
                    info.append(" tagConn=").append(tagConnectState);
                    info.append(" elapsed=").append(elapsed);
                    CLog.v(SUBSYSTEM_TAG, info.toString());
                    // go idle only if nothing keeps the service alive
                    if (inDrive) {
                        CLog.di(SUBSYSTEM_TAG, "bgtimeout", "in drive");
                    } else if (elapsed < BG_TIMEOUT_ELAPSED_MS && !bgTimeoutPending) {
                        CLog.di(SUBSYSTEM_TAG, "bgtimeout", "elapsed");
                    } else if (appStateTracker.isAnyRecording()) {
                        CLog.di(SUBSYSTEM_TAG, "bgtimeout", "impact");
                    } else if (env.getConfiguration().isFleetUser()) {
                        CLog.di(SUBSYSTEM_TAG, "bgtimeout", "fleet");
                    } else if (tagConnectionFlow.getState().getValue() == TagConnectionState.CONNECTED) {
                        CLog.di(SUBSYSTEM_TAG, "bgtimeout", "tagConnected");
                    } else if (tagConnectionFlow.getState().getValue() == TagConnectionState.CONNECTING) {
                        CLog.di(SUBSYSTEM_TAG, "bgtimeout", "tagConnecting");
                    } else {
                        // Moves to Idle without stopping the thread or receivers, and breaks
                        // before any new check is scheduled.
                        changeState(new TelematicsManagerState.Idle());
                        break;
                    }
                    // Each deferral clears the pending flag and asks scheduleShutdown for another
                    // check 30000 ms out.
                    bgTimeoutPending = false;
                    scheduleShutdown(30 * 1000);
                    break;
                }
                case IN_TRIP_PING: {
                    setEvent("IN_TRIP_PING");
                    // Sampling happens on every ping; rearming only while Recording lets the chain
                    // end by itself after a trip.
                    tripStateMonitor.sampleAll();
                    if (state instanceof TelematicsManagerState.Recording) {
                        scheduleInTripPing();
                    }
                    break;
                }
                case HEARTBEAT: {
                    setEvent("HEARTBEAT");
                    // Removing before re-sending keeps exactly one heartbeat pending, every 60000
                    // ms, from onLooperPrepared until teardown.
                    serviceHandler.removeMessages(HEARTBEAT);
                    serviceHandler.sendEmptyMessageDelayed(HEARTBEAT, HEARTBEAT_INTERVAL_MS);
                    if (state instanceof TelematicsManagerState.Idle) {
                        // no country check while idle
                    } else {
                        boolean nowOk = countryMonitor.isValidCountry();
                        // Only a change in country validity records an event, and a Recording trip
                        // is stopped with INVALID_LOCATION when the country turns invalid.
                        if (validCountry != nowOk) {
                            CLog.i(SUBSYSTEM_TAG, "isValidCountry " + validCountry + "->" + nowOk);
                            validCountry = nowOk;
                            if (state instanceof TelematicsManagerState.Recording) {
                                CLog.i(SUBSYSTEM_TAG, "Stopping drive because we have left a valid country");
                                sendStopTrip(DriveStartStopMethod.INVALID_LOCATION);
                            }

                            if (validCountry) {
                                env.getEventsManager().record(DeviceEvent.VALID_COUNTRY);
                            } else {
                                env.getEventsManager().record(DeviceEvent.INVALID_COUNTRY);
                            }
                        }
                        // While recording in a valid country, each heartbeat extends location
                        // updates by 120000 ms, renews the 240000 ms wake lock, logs WiFi and
                        // refreshes both tick schedulers, so these stay ahead of the 60000 ms
                        // heartbeat.
                        if (state instanceof TelematicsManagerState.Recording && validCountry) {
                            CLog.d(SUBSYSTEM_TAG, "Refreshing wake lock");
                            locationManager.extendTripUpdates(120000);
                            wakeLock.acquire(240000);
                            env.getTupleWriter().logWiFi("heartbeat");
                            primaryTickScheduler.refresh();
                            secondaryTickScheduler.refresh();
                            // Manual trips skip the in-drive checks; for other trips, a non-null
                            // automatic stop is posted as an intent and handled on a later
                            // message.
                            if (((TelematicsManagerState.Recording) state).getStartStopMethod() != DriveStartStopMethod.MANUAL) {
                                TelematicsCommand.Stop.AutomaticStop stop = phoneOnlyDetector.performInDriveChecks();
                                if (stop != null) {
                                    postIntent(TelematicsLaunchCommandMapperKt.toIntent(stop));
                                }
                            }
                        }
                    }
                    break;
                }
                case ON_START_COMMAND: {
                    setEvent("ON_START_COMMAND");
                    onReceiveIntent((Intent) msg.obj);
                    break;
                }
                case ON_INTENT_RECEIVED: {
                    setEvent("ON_INTENT_RECEIVED");
                    onReceiveIntent((Intent) msg.obj);
                    break;
                }
                case ON_AUTH: {
                    setEvent("ON_AUTH");
                    // The flag changes on the handler thread, then the detectors are re-applied
                    // and the new state is published.
                    authenticated = true;
                    reinitializeDrivingDetector();
                    pushServiceState();
                    break;
                }
                case ON_NO_AUTH: {
                    setEvent("ON_NO_AUTH");
                    // Losing auth clears the flag first, so the deregistration path computes
                    // NO_AUTH when it publishes.
                    authenticated = false;
                    deregisterDevice();
                    break;
                }
                case ACTIVE_TRIP_PING: {
                    setEvent("ACTIVE_TRIP_PING");
                    // Broadcasts the trip's start tuple every minute and rearms with the same
                    // tuple; trip end removes the pending ping.
                    env.getLocalBroadcastManager().sendBroadcast(new Intent("com.talvario.action.ACTIVE_TRIP_PING").putExtra("com.talvario.extra.START_STOP_CHANGE", (StartStopTuple) msg.obj));

                    // repeat while the trip lasts
                    Message backAtIt = Message.obtain();
                    backAtIt.what = ACTIVE_TRIP_PING;
                    backAtIt.obj = msg.obj;
                    serviceHandler.sendMessageDelayed(backAtIt, ACTIVE_TRIP_PING_INTERVAL_MS);
                    break;
                }
                case PUSH_TAG_STATUS_TICK: {
                    setEvent("PUSH_TAG_STATUS_TICK");
                    // The tag status is sent to the filter engine as JSON under "tag_status" and
                    // rearmed every tr ms when tr is greater than 0. Any exception is logged and
                    // rethrown as FilterEngineException out of handleMessage.
                    TagStatus tagStatus = (TagStatus) msg.obj;
                    long tr = env.getInternalConfiguration().getTagStatusTickFrequencyMs();
                    // push the tag_status to the filter engine
                    try {
                        CLog.v(SUBSYSTEM_TAG, "pushJson: tag_status:" + GsonHelper.getGson().toJson(tagStatus));
                        env.getFilterEngine().pushJSON("tag_status", GsonHelper.getGson().toJson(tagStatus));
                        if (tr > 0) {
                            sendMessageDelayed(obtainMessage(PUSH_TAG_STATUS_TICK, tagStatus), tr);
                        }
                    } catch (Exception e) {
                        CLog.e(SUBSYSTEM_TAG, "exception thrown when trying to push tag_status json entry to filterengine", e);
                        throw new FilterEngineException(e);
                    }
                    break;
                }
                case PUSH_DRIVE_START_TICK: { // these are strung together
                    setEvent("PUSH_DRIVE_START_TICK");
                    // Records the start tuple again with a new count, followed by its raw-mode
                    // tuple, then rearms while the frequency is greater than 0; trip end removes
                    // the pending tick.
                    DriveStartTick driveStartTick = (DriveStartTick) msg.obj;
                    driveStartTick.startStopTuple.setCount(sequenceCount++);
                    env.getTupleWriter().record(driveStartTick.startStopTuple);
                    env.getTupleWriter().record(driveStartTick.rawModeTuple);
                    long tr = env.getInternalConfiguration().getDriveStartTickFrequencyMs();
                    if (tr > 0) {
                        sendMessageDelayed(obtainMessage(PUSH_DRIVE_START_TICK, new DriveStartTick(driveStartTick.startStopTuple, driveStartTick.rawModeTuple)), tr);
                    }
                    break;
                }
                case ACTION_TAG_SENSED_TIMEOUT: {
                    setEvent("ACTION_TAG_SENSED_TIMEOUT");

                    // the sensed tag never connected, so stop the tag trip
                    CLog.i(SUBSYSTEM_TAG, "Trip not started after sensing tag. Stopping.");
                    // The tag stop is handed back through ON_INTENT_RECEIVED. If no trip is
                    // Recording, the duplicate check drops it, and if the current trip is manual,
                    // the manual-trip rule keeps it running.
                    StartStopTuple tag_stop = StartStopTuple.getTagStop(true);
                    tag_stop.setCount(sequenceCount++);
                    sendMessage(obtainMessage(ON_INTENT_RECEIVED, new Intent("com.talvario.action.START_STOP_CHANGE").putExtra("com.talvario.extra.START_STOP_CHANGE", tag_stop)));
                    break;
                }
                default:
                    setEvent("UNKNOWN");
                    CLog.w(SUBSYSTEM_TAG, "received unhandled message");
                    break;
            }
        }

    }

    ////////////////// Now Service Lifecycle Code //////////////////////////

    final static String SUBSYSTEM_TAG = "TelematicsManager";

    /**
     * Elapsed-realtime value taken in the constructor; used only to log how long the manager ran.
     */
    private long serviceStartTime = 0;
    /**
     * Updated by each onStartCommand that carries an action; the shutdown check compares against
     * it for the 30000 ms grace period.
     */
    private long lastStartCommandTime = 0;
    /**
     * Latest deadline set through scheduleShutdown, in elapsed realtime; it never moves earlier,
     * and direct timeout sends do not update it.
     */
    private long shutdownDeadline = 0;
    /**
     * Prevents unregistering twice, so a second teardown path does not unregister receivers again.
     */
    private boolean receiversRegistered = false;

    /**
     * Receives the SDK's local broadcasts and queues them, so they pass the aborting check and the
     * lazy start like any other message.
     */
    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive( final Context context, final Intent intent) {
            CLog.v(SUBSYSTEM_TAG, "local onReceive: " + intent);
            Message msg = Message.obtain();
            msg.what = ON_INTENT_RECEIVED;
            msg.obj = intent;
            // don't process on main thread
            serviceHandler.sendMessage(msg);
        }
    }

    /**
     * Registered with serviceHandler as its scheduler, so onReceive runs on the handler thread. It
     * calls onReceiveIntent directly, outside handleMessage.
     */
    private class GlobalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive( final Context context, final Intent intent) {
            CLog.v(SUBSYSTEM_TAG, "global onReceive: " + intent);
            // delivered on the service handler's thread
            serviceHandler.onReceiveIntent(intent);
        }
    }

    private final BroadcastReceiver localReceiver = new LocalReceiver();

    private final BroadcastReceiver globalReceiver = new GlobalReceiver();

    private void registerReceivers() {
        // Platform broadcasts go to the context-level receiver; only these six actions are
        // included.
        final IntentFilter androidLocalIntents = new IntentFilter();

        androidLocalIntents.addAction(Intent.ACTION_SCREEN_ON);
        androidLocalIntents.addAction(Intent.ACTION_SCREEN_OFF);
        androidLocalIntents.addAction(Intent.ACTION_POWER_CONNECTED);
        androidLocalIntents.addAction(Intent.ACTION_POWER_DISCONNECTED);
        androidLocalIntents.addAction(android.content.Intent.ACTION_SHUTDOWN);
        androidLocalIntents.addAction(android.content.Intent.ACTION_USER_PRESENT);

        // SDKs own intents.
        final IntentFilter cmtLocalIntents = new IntentFilter();

        cmtLocalIntents.addAction("com.talvario.cms.action.ACTION_USER_ACTIVITY_RECEIVED");
        cmtLocalIntents.addAction("action.ACTION_BATTERY_STATUS");
        cmtLocalIntents.addAction("com.talvario.action.CONFIGURATION_CHANGED");
        cmtLocalIntents.addAction("com.talvario.action.LOG_USER_ACTION");
        cmtLocalIntents.addAction("com.talvario.action.ACTION_LOCATION_RECEIVED");
        cmtLocalIntents.addAction("com.talvario.action.ACTION_NOTIFY_LISTENER");
        cmtLocalIntents.addAction("com.talvario.action.ACTION_STOP_SERVICE");
        cmtLocalIntents.addAction("com.talvario.action.ACTION_BT_AUTO");
        cmtLocalIntents.addAction("com.talvario.action.ACTION_TAG_CONNECTION_CHANGED");

        // Passing serviceHandler delivers these broadcasts on the handler thread rather than the
        // main thread.
        env.getContext().registerReceiver(globalReceiver, androidLocalIntents, null, serviceHandler);
        env.getLocalBroadcastManager().registerReceiver(localReceiver, cmtLocalIntents);

        receiversRegistered = true;
    }

    /**
     * Records the command time and queues the intent as ON_START_COMMAND. A null intent or one
     * without an action is only logged, and the grace period is not refreshed.
     */
    public void onStartCommand(Intent inBound) {
        CLog.d(SUBSYSTEM_TAG, "onStartCommand startIntent=" + inBound);

        if (inBound != null && inBound.getAction() != null) {
            // this prevents BACKGROUND_SERVICE_LIMIT_TIMEOUT timeouts
            // when resuming service from background
            lastStartCommandTime = Clock.elapsedRealtime();

            Message msg = Message.obtain();
            msg.what = ON_START_COMMAND;
            msg.obj = inBound;
            serviceHandler.sendMessage(msg);
        } else {
            CLog.w(SUBSYSTEM_TAG, "onStartCommand: " + inBound);
        }
    }

    /**
     * Both receivers are unregistered together and only if registration happened.
     */
    private void unregisterReceivers() {
        if (receiversRegistered) {
            env.getLocalBroadcastManager().unregisterReceiver(localReceiver);
            env.getContext().unregisterReceiver(globalReceiver);

            receiversRegistered = false;
        }
    }

    /**
     * Forces Idle from the calling thread, which runs the Idle side effects without a stop tuple,
     * then tears down the handler and thread.
     */
    public void destroy() {
        serviceHandler.changeState(new TelematicsManagerState.Idle(DriveStartStopMethod.FORCED));
        serviceHandler.stopSelf("DESTROY");
    }

    /**
     * Wires the production collaborators, mostly singletons and SDK component instances, and
     * passes them to the constructor.
     */
    public static TelematicsManager create(Context context) {
        CoreEnv env = new DefaultCoreEnv(context);
        TagEnv stupidEnv = new TagEnvImpl(context);
        AppAnalyticsManager analyticsManager = new AppAnalyticsManager(context);
        TagController tagController = TagController.get(context);
        DriveDb driveDb = DriveDb.get(context);
        CurrentTripRecorder autoStartManager = CurrentTripRecorder.getInstance(context);
        DriveDetectorController2 driveDetectorController = DriveDetectorController2.getInstance(context);
        Syncher syncher = Syncher.get(context);
        StandbyModeManagerInterface standbyModeManager = SdkComponentImpl.getInstance().getStandbyModeManager();
        BatteryMonitorInterface batteryMonitor = SdkComponentImpl.getInstance().getBatteryMonitor();
        CmtLocationManager locationManager = CmtLocationManager.get(env);
        CmsProvider cmsProvider = new CmsProvider(env.getContext());
        AnomalyChecker anomalyChecker = AnomalyChecker.get(context);
        TickUploader tickUploader = TickUploader.get(context);
        LiveTracker liveTracker = LiveTracker.get(env);
        TickScheduler primaryTickScheduler = new TickScheduler(context, 1, env.getEventsManager());
        TickScheduler secondaryTickScheduler = new TickScheduler(context, 4, env.getEventsManager());


        // The phone-only detector shares the drive detector controller and battery monitor with
        // the manager, plus location, network and WiFi-suppression inputs.
        PhoneOnlyStopDetector phoneOnlyDetector = new PhoneOnlyStopDetector(
                driveDetectorController, NetworkIdProvider.create(env, stupidEnv), batteryMonitor, env.getConnectionManager(),
                SdkComponentImpl.getInstance().getLocationEnv(),
                PhoneOnlyDriveDetectorParameters.get(context), SdkComponentImpl.getInstance().getPhoneOnlyWiFiSuppressor());
        return new TelematicsManager(env, analyticsManager, tagController, driveDb,
                autoStartManager, new DistractionMonitor(env, stupidEnv.getBluetoothAdapter(), env.getTupleWriter()),
                DistractionBtMonitor.get(env.getContext()),
                driveDetectorController, phoneOnlyDetector, locationManager, cmsProvider, ImpactManagerObservable.getInstance(), SdkComponentImpl.getInstance().getImpactCoordinator(), anomalyChecker, syncher, standbyModeManager, batteryMonitor, tickUploader, liveTracker, primaryTickScheduler, secondaryTickScheduler, SdkComponentImpl.getInstance().getNonStartManager(), SdkComponentImpl.getInstance().getCountryMonitor(), SdkComponentImpl.getInstance().getTagConnectionFlow(), SdkComponentImpl.getInstance().getRecordingCoordinator(), SdkComponentImpl.getInstance().getLegacyDriveDetectorFgsRequirement(), SdkComponentImpl.getInstance().getTripRecordingStateRepository(), SdkComponentImpl.getInstance().getLegacyDriveDetectorServiceState());
    }

    /**
     * Stores the collaborators, starts the handler thread, builds LocalServiceHandler on its
     * looper and registers receivers. Registration must come after serviceHandler exists, because
     * both receivers and the platform broadcast scheduler use it.
     */
    public TelematicsManager(final CoreEnv env,
                             final AppAnalyticsManager analyticsManager,
                             final TagController tagController,
                             final DriveDb driveDb,
                             final CurrentTripRecorder  autoStartManager,
                             final DistractionMonitor tripStateMonitor,
                             final DistractionBtMonitor distractionMonitor,
                             final DriveDetectorController2 driveDetectorController,
                             final PhoneOnlyStopDetector phoneOnlyDetector,
                             final CmtLocationManager locationManager,
                             final CmsProvider cmsProvider,
                             final ImpactManagerObservable appStateTracker,
                             final ImpactCoordinator impactCoordinator,
                             final AnomalyChecker anomalyChecker,
                             final Syncher syncher,
                             final StandbyModeManagerInterface standbyModeManager,
                             final BatteryMonitorInterface batteryMonitor,
                             final TickUploader tickUploader,
                             final LiveTracker liveTracker,
                             final TickScheduler primaryTickScheduler,
                             final TickScheduler secondaryTickScheduler,
                             final NonStartManagerInterface nonStartManager,
                             final CountryMonitor countryMonitor,
                             final TagConnectionFlow tagConnectionFlow,
                             final RecordingCoordinator recordingCoordinator,
                             final LegacyDriveDetectorFgsRequirement fgsRequirement,
                             final TripRecordingStateRepository tripRecordingState,
                             final LegacyDriveDetectorServiceState serviceStateHolder) {
        this.env = env;
        this.analyticsManager = analyticsManager;
        this.tagController = tagController;
        this.driveDb = driveDb;
        this.autoStartManager = autoStartManager;
        this.tripStateMonitor = tripStateMonitor;
        this.distractionMonitor = distractionMonitor;
        this.driveDetectorController = driveDetectorController;
        this.phoneOnlyDetector = phoneOnlyDetector;
        this.locationManager = locationManager;
        this.cmsProvider = cmsProvider;
        this.appStateTracker = appStateTracker;
        this.impactCoordinator = impactCoordinator;
        this.anomalyChecker = anomalyChecker;
        this.syncher = syncher;
        this.standbyModeManager = standbyModeManager;
        this.batteryMonitor = batteryMonitor;
        this.tickUploader = tickUploader;
        this.liveTracker = liveTracker;
        this.primaryTickScheduler = primaryTickScheduler;
        this.secondaryTickScheduler = secondaryTickScheduler;
        this.nonStartManager = nonStartManager;
        this.countryMonitor = countryMonitor;
        this.tagConnectionFlow = tagConnectionFlow;
        this.recordingCoordinator = recordingCoordinator;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.fgsRequirement = fgsRequirement;
        this.tripRecordingState = tripRecordingState;
        this.serviceStateHolder = serviceStateHolder;

        CLog.v(SUBSYSTEM_TAG, "onCreate");

        serviceStartTime = Clock.elapsedRealtime();

        ConcurrentUtils.MonitoredHandlerThread serviceHandlerThread = new ConcurrentUtils.MonitoredHandlerThread("CmtServiceThread", false);
        serviceHandlerThread.start();
        // Constructing the handler does not run onLooperPrepared; that happens when the first
        // message is handled.
        serviceHandler = new LocalServiceHandler(serviceHandlerThread.getLooper());

        // register for broadcasts
        registerReceivers();
    }

}
