/*
 * Turns local broadcasts about geofences, user activity, activity transitions, network and passive
 * locations, WiFi, BT auto events and trip start/stop into drive-start decisions. localReceiver
 * filters each broadcast against the online gate, and enqueueUpdate wraps it in a TripRequest that
 * snapshots configuration, auth and permission state. The request is posted to one handler thread,
 * so process handles requests one at a time in arrival order. process resets tracking when the
 * user or detector mode rules detection out, resolves a location, and hands over to
 * updateCurrentLocation, which maintains the parked and user geofences and the network-location
 * and user-activity subscriptions, then asks BeliefEngine whether the movement looks like driving.
 * A positive belief ends in launchMainService, which throttles bursts and starts telematics;
 * fences and the last transition persist in shared preferences, and most other state lives in
 * fields used on that thread.
 */
package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.compose.foundation.text.modifiers.i_2;

import com.talvario.drivewell.app.AppLogger;
import com.talvario.sdk.cms.CmsProvider;
import com.talvario.sdk.cms.types.DetectedActivityType;
import com.talvario.sdk.cms.types.GeofenceEvent;
import com.talvario.sdk.cms.types.LatLngFence;
import com.talvario.sdk.cms.types.UserActivity;
import com.talvario.sdk.cms.types.UserActivityTransition;
import com.talvario.sdk.cms.types.UserActivityTransitionType;
import com.talvario.sdk.internal.fgs.util.FgsStateRepository;
import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;
import com.talvario.sdk.internal.notification.CmtNotificationManager;
import com.talvario.sdk.internal.phoneonly.PhoneOnlyWiFiSuppressor;
import com.talvario.sdk.internal.telematics.TripRecordingStateRepository;
import com.talvario.sdk.internal.types.BtScanRestart;
import com.talvario.sdk.internal.types.PhoneOnlyDriveDetectorType;
import com.talvario.sdk.internal.types.PhoneOnlyStartReason;
import com.talvario.sdk.internal.types.PhoneOnlySuppressReason;
import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.tuple.StartStopTuple;
import com.talvario.sdk.types.BtAutoEvent;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.NonStartReasons;
import com.talvario.sdk.types.RecordingLevel;
import com.talvario.sdk.types.ServiceNotificationType;
import com.talvario.sdk.util.BatteryOptimizationUtils;
import com.talvario.sdk.util.ConcurrentUtils;
import com.talvario.sdk.util.DebugUtils;
import com.talvario.sdk.util.PermissionUtils;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;

import compat.AndroidPhoneWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Detects trip starts in the background from geofences, user activity, network and passive locations,
 * WiFi loss and BT auto events, and launches the main service when a drive is likely.
 */
class BackgroundTripDetector {

    /**
     * Reference point captured from the resolved location of each WiFi event;
     * getDistanceFromWiFiLoss measures how far the current location is from it.
     */
    private Location lastKnownLocation;
    /**
     * Created lazily by ensureHandlerThread under the instance lock, so it stays null until the
     * first enqueueUpdate.
     */
    private StateChangeHandler stateHandler;
    private final CoreEnv coreEnv;
    private final Context context;
    /**
     * Gate whose flags decide which broadcasts localReceiver accepts and whether geofences,
     * network location and user-activity subscriptions may be used.
     */
    private final BgTripGate onlineConfig;
    private final ConnectionManager connectionManager;
    private final BeliefEngine beliefEngine;
    private final BtScanBootstrapper btScanBootstrapper;
    private final StatusHelper statusHelper;
    private final CmtNotificationManager notificationManager;
    private final TelematicsController telematicsController;
    private final Syncher syncher;
    private final CmsProvider cmsProvider;
    private final LocationFilter locationFilter;
    private final AnomalyChecker anomalyChecker;
    private final PhoneOnlyWiFiSuppressor phoneOnlyWiFiSuppressor;
    private final TripRecordingStateRepository tripRecordingState;
    private final FgsStateRepository fgsStateRepository;
    private final NonStartManagerInterface nonStartManager;
    /**
     * Holds only an ENTER transition or null, because setLastTransition clears it for anything
     * else; read by hasActiveEnterTransition, the stale-UAT check and the geoExit path.
     */
    private UserActivityTransition lastTransition = null;
    /**
     * True until the first TripRequest is built, which clears it under the detector lock; that
     * first request becomes an initial request whatever its action.
     */
    private boolean bootstrapPending = true;
    /**
     * Epoch ms of a connected BT auto event that was suppressed, kept so a WiFi event within five
     * minutes can replay it as a BT_AUTO launch; 0 means nothing to replay, and a disconnect or
     * any launch resets it.
     */
    private long lastBtAutoMillis = 0;
    /**
     * Epoch ms of a fresh ENTER transition that was suppressed, replayed by a WiFi event within
     * five minutes; an exit transition or any launch resets it to 0.
     */
    private long lastUatMillis = 0;

    /**
     * Snapshot built on the enqueuing thread of the intent plus configuration, auth, permission
     * and service state, so process works with values as they were when the broadcast arrived;
     * only the resolved location changes afterwards.
     */
    public class TripRequest {
        /**
         * Tracking id used for logging
         */
        final String logTag;
        final android.content.Intent intent;
        final BgTripEvent callback;
        final boolean serviceRunning;
        final int actionCode;
        final long timestampMillis;
        /**
         * Monotonic time when this request was created
         */
        final long elapsedRealtimeMillis;
        /**
         * Specific detector types
         */
        final boolean isTagDetector;
        final boolean isExternalOnly;
        final GeofenceEvent geofenceEvent;
        final boolean userAuthenticated;
        final boolean svrEnabled;
        final boolean noLoMode;
        final boolean initialRequest;
        final boolean isRestart;
        /**
         * Filled in during processing from the CMS location extra, a passive location, a geofence
         * triggering location, the filter estimate or the provider's last location; the accessors
         * are synchronized because the request is built on one thread and processed on another.
         */
        private Location resolvedLocation = null;
        final DriveDetectorType activeDriveDetector;
        final PhoneOnlyDriveDetectorType phoneOnlyDetectorType;
        final Boolean userRecordingEligible;

        public synchronized Location getLocation() {
            return resolvedLocation;
        }

        public synchronized void setLocation(Location location) {
            this.resolvedLocation = location;
        }

        public TripRequest(android.content.Intent intent, BgTripEvent bt) {
            this.activeDriveDetector = BackgroundTripDetector.getCoreEnv(BackgroundTripDetector.this).getConfiguration().getActiveDriveDetector();
            this.phoneOnlyDetectorType = BackgroundTripDetector.getCoreEnv(BackgroundTripDetector.this).getInternalConfiguration().getPhoneOnlyDriveDetectorType();
            this.userRecordingEligible = BackgroundTripDetector.getCoreEnv(BackgroundTripDetector.this).getUserManager().isUserRecordingEligible();
            logTag = "BgTripDetector-" + bt.id;
            this.intent = intent;
            this.callback = bt;
            // Current running state of the foreground service, used only in launchMainService log
            // lines.
            this.serviceRunning = BackgroundTripDetector.getFgsStateRepository(BackgroundTripDetector.this).isRunning().getValue();
            // Also used as the Message.what value, which lets enqueueUpdate coalesce pending
            // requests of the same kind.
            this.actionCode = BackgroundTripDetector.actionCodeOf(BackgroundTripDetector.this, intent);
            timestampMillis = Clock.now();
            elapsedRealtimeMillis = Clock.elapsedRealtime();
            isTagDetector = this.activeDriveDetector == DriveDetectorType.TAG || this.activeDriveDetector == DriveDetectorType.EXTERNAL_WITH_TAG;
            isExternalOnly = this.activeDriveDetector == DriveDetectorType.EXTERNAL_ONLY;
            // Parsed only for geofence messages; every other request carries null, which the
            // geofence paths test for.
            if (actionCode == MSG_GEOFENCE) {
                geofenceEvent = BackgroundTripDetector.getCmsProvider(BackgroundTripDetector.this).getGeofenceEvent(intent);
            }
            else {
                geofenceEvent = null;
            }
            userAuthenticated = BackgroundTripDetector.getCoreEnv(BackgroundTripDetector.this).getUserManager().isAuthenticated();
            svrEnabled = BackgroundTripDetector.getCoreEnv(BackgroundTripDetector.this).getConfiguration().isSvrEnabled();
            // NoLo mode needs the phone-only detector, the internal NoLo flag, and GPS either off
            // or without full permission; in this mode geofencing and network location are refused
            // and launchMainService accepts only DR beliefs.
            noLoMode = activeDriveDetector == DriveDetectorType.PHONE_ONLY
                    && BackgroundTripDetector.getCoreEnv(BackgroundTripDetector.this).getInternalConfiguration().isNoLoEnabled()
                    && (!PermissionUtils.isGpsEnabled(BackgroundTripDetector.getContext(BackgroundTripDetector.this)) || !PermissionUtils.hasFullGpsPermissions(BackgroundTripDetector.getContext(BackgroundTripDetector.this)));
            // Reading and clearing bootstrapPending under the detector lock makes it atomic
            // against requests built concurrently, so one request sees the pending flag; for
            // example the first WiFi event after construction is initial and the next one is not,
            // unless it maps to the bootstrap code.
            synchronized (BackgroundTripDetector.this) {
                initialRequest = (actionCode == MSG_BOOTSTRAP) || isBootstrapPending(BackgroundTripDetector.this);
                setBootstrapPending(BackgroundTripDetector.this, false);
                isRestart = (actionCode == MSG_RESTART);
            }
        }

        @Override
        public String toString() {
            if (null == intent) {
                return callback.id + " no_intent (" + actionCode + ")";
            }
            if (null == intent.getAction()) {
                return callback.id + " no_action (" + actionCode + ")";
            }

            return callback.id + " " + intent.getAction() + " (" + actionCode + ")";
        }
    }

    /**
     * These codes double as handler message codes; MSG_BOOTSTRAP is also the fallback that
     * mapActionToCode returns for null intents, configuration, permission and auth changes, legacy
     * actions and unknown actions.
     */
    private static final int MSG_BOOTSTRAP = 1000;
    private static final int MSG_RESTART = 1001;
    private static final int MSG_GEOFENCE = 1003;
    private static final int MSG_ACTIVITY = 1004;
    private static final int MSG_TRANSITION = 1005;
    private static final int MSG_EXT_LOCATION = 1006;
    private static final int MSG_CMS_LOCATION = 1007;
    private static final int MSG_START_STOP_CHANGE = 1008;
    private static final int MSG_WIFI = 1009;
    private static final int MSG_BT_AUTO = 1010;

    /**
     * Maps a broadcast action to a message code: CMS geofence, location, activity and transition
     * broadcasts, the external location, start/stop, WiFi and BT auto actions get their own codes;
     * BOOT_COMPLETED becomes a restart; everything else falls back to the bootstrap code.
     */
    private int mapActionToCode(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            switch (action) {
                case "com.talvario.action.ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED":
                case "com.talvario.bgtripdetector.action.ACTION_BOOTSTRAP":
                case "com.talvario.action.CONFIGURATION_CHANGED":
                case "com.talvario.action.ACTION_USER_AUTH_CHANGE":
                case "com.talvario.action.ACTION_BLUETOOTH_PERMISSION_CHANGED":
                case "com.talvario.action.ACTION_LOCATION_PERMISSION_CHANGED":
                case "com.talvario.action.ACTION_SERVICE_RUNNING":
                case "android.intent.action.MY_PACKAGE_REPLACED":
                    // These actions share the bootstrap code, so a configuration, permission,
                    // auth, service or package change is processed as an initial request and
                    // re-arms subscriptions and fences.
                    break;
                case "com.talvario.bgtripdetector.action.ACTION_WIFI":
                    return MSG_WIFI;
                case "com.talvario.bgtripdetector.action.ACTION_GEOFENCE":
                case "com.talvario.bgtripdetector.action.ACTION_NETLOC":
                case "com.talvario.bgtripdetector.action.ACTION_USER_ACTIVITY_TRANSITION":
                case "com.talvario.bgtripdetector.action.ACTION_USER_ACTIVITY":
                    CLog.i("BgTripDetector", "Ignoring unsupported legacy action: " + action);
                    break;
                case "com.talvario.cms.action.ACTION_GEOFENCE_RECEIVED":
                    return MSG_GEOFENCE;
                case "com.talvario.action.ACTION_LOCATION_RECEIVED":
                    return MSG_EXT_LOCATION;
                case "com.talvario.action.START_STOP_CHANGE":
                    return MSG_START_STOP_CHANGE;
                case "com.talvario.cms.action.ACTION_USER_ACTIVITY_RECEIVED":
                    return MSG_ACTIVITY;
                case "com.talvario.cms.action.ACTION_LOCATION_RECEIVED":
                    return MSG_CMS_LOCATION;
                // A device boot maps to restart, which later clears the receipt timestamps and
                // hands off to RestartHandler.
                case "android.intent.action.BOOT_COMPLETED":
                    return MSG_RESTART;
                case "com.talvario.cms.action.ACTION_USER_ACTIVITY_TRANSITION_RECEIVED":
                    return MSG_TRANSITION;
                case "com.talvario.action.ACTION_BT_AUTO":
                    return MSG_BT_AUTO;
                default:
                    CLog.e("BgTripDetector", "Unhandled action: " + intent.getAction());
                    break;
            }
        }
        return MSG_BOOTSTRAP;
    }

    /**
     * Dispatch processing of updates to a background thread that manages the state
     */
    public void enqueueUpdate(android.content.Intent intent, BgTripEvent callback) {
        TripRequest tr = new TripRequest(intent, callback);
        CLog.d("BgTripDetector", "update start id=" + callback.id);

        synchronized (this) {
            ensureHandlerThread();

            if (stateHandler.hasMessages(tr.actionCode)) {
                CLog.w("BgTripDetector", "Dropping duplicate " + tr);
                callback.complete();
            } else {
                android.os.Message msg = Message.obtain();
                msg.what = tr.actionCode;
                msg.obj = tr;
                CLog.d("BgTripDetector", "update " + tr);
                stateHandler.sendMessage(msg);
            }
        }
    }

    private static BackgroundTripDetector instance;

    /**
     * Lazy singleton guarded by the class lock; the SDK must be initialized first, and the
     * application context is used, so the detector outlives the caller's context. Construction
     * registers the receiver, so the first call also starts listening.
     */
    public static synchronized BackgroundTripDetector getInstance(Context context) {
        if (null == instance) {
            Sdk.throwIfNotInitialized();
            instance = new BackgroundTripDetector(
                    new DefaultCoreEnv(context.getApplicationContext()),
                    BgTripGate.get(context),
                    ConnectionManager.get(context),
                    BeliefEngine.get(context),
                    BtScanBootstrapper.get(),
                    StatusHelper.get(context),
                    SdkComponentImpl.getInstance().getCmtNotificationManager(),
                    SdkComponentImpl.getInstance().getTelematicsController(),
                    Syncher.get(context),
                    new CmsProvider(context),
                    new LocationFilter(),
                    AnomalyChecker.get(context),
                    SdkComponentImpl.getInstance().getPhoneOnlyWiFiSuppressor(),
                    SdkComponentImpl.getInstance().getTripRecordingStateRepository(),
                    SdkComponentImpl.getInstance().getFgsStateRepository(),
                    SdkComponentImpl.getInstance().getNonStartManager()
                    );
        }
        return instance;
    }


    /**
     * Called only with the instance lock held; it starts one monitored handler thread on first
     * use, and nothing here quits it, so every later message runs on that same thread.
     */
    private void ensureHandlerThread() {
        if (stateHandler == null) {
            ConcurrentUtils.MonitoredHandlerThread thread = new ConcurrentUtils.MonitoredHandlerThread("BgTripDetector", false);
            CLog.v("BgTripDetector", "constructing StateChangeHandler threadId=" + thread.getId());
            thread.start();
            stateHandler = new StateChangeHandler(thread.getLooper());
        }
    }

    /**
     * Radius in meters used to judge whether a location lies inside the parked or user fence; for
     * example a parked fence 200 m away counts as outside, so recreateParkedGeofence arms it for
     * an enter.
     */
    private static float fenceRadiusMeters = 125f;

    /**
     * In-memory copy of the PARKED_FENCE preference, reloaded lazily when null, replaced at each
     * real trip stop and dropped when the user is not authenticated.
     */
    private LatLngFence parkedFence = null;

    /**
     * Tri-state: null until the first outcome, in which case canUseGeofencing allows geofencing.
     * False after a failed create or a bad geofence event blocks canUseGeofencing; it becomes true
     * again through checkNetworkLocationAvailability on an initial request with geofence
     * permissions, or any successful createGeofence.
     */
    private Boolean geofencingEnabled = null;

    /**
     * Stores the collaborators and registers localReceiver for fourteen local actions; nothing
     * here unregisters it, so the detector keeps receiving for the life of the process.
     */
    public BackgroundTripDetector(CoreEnv coreEnv, BgTripGate onlineConfig, ConnectionManager connectionManager, BeliefEngine beliefEngine, BtScanBootstrapper btScanBootstrapper, StatusHelper statusHelper, CmtNotificationManager notificationManager, TelematicsController telematicsController, Syncher syncher, CmsProvider cmsProvider, LocationFilter locationFilter, AnomalyChecker anomalyChecker, PhoneOnlyWiFiSuppressor phoneOnlyWiFiSuppressor, TripRecordingStateRepository tripRecordingState, FgsStateRepository fgsStateRepository, NonStartManagerInterface nonStartManager) {
        this.coreEnv = coreEnv;
        this.context = coreEnv.getContext();
        this.onlineConfig = onlineConfig;
        this.connectionManager = connectionManager;
        this.beliefEngine = beliefEngine;
        this.btScanBootstrapper = btScanBootstrapper;
        this.statusHelper = statusHelper;
        this.notificationManager = notificationManager;
        this.telematicsController = telematicsController;
        this.syncher = syncher;
        this.cmsProvider = cmsProvider;
        this.locationFilter = locationFilter;
        this.anomalyChecker = anomalyChecker;
        this.phoneOnlyWiFiSuppressor = phoneOnlyWiFiSuppressor;
        this.tripRecordingState = tripRecordingState;
        this.fgsStateRepository = fgsStateRepository;
        this.nonStartManager = nonStartManager;
        // Subscribe to the local broadcasts that drive the detector
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.talvario.action.ACTION_LOCATION_RECEIVED");
        filter.addAction("com.talvario.cms.action.ACTION_LOCATION_RECEIVED");
        filter.addAction("com.talvario.cms.action.ACTION_GEOFENCE_RECEIVED");
        filter.addAction("com.talvario.cms.action.ACTION_USER_ACTIVITY_RECEIVED");
        filter.addAction("com.talvario.cms.action.ACTION_USER_ACTIVITY_TRANSITION_RECEIVED");
        filter.addAction("com.talvario.action.ACTION_LOCATION_PERMISSION_CHANGED");
        filter.addAction("com.talvario.action.ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED");
        filter.addAction("com.talvario.action.ACTION_BLUETOOTH_PERMISSION_CHANGED");
        filter.addAction("com.talvario.action.ACTION_SERVICE_RUNNING");
        filter.addAction("com.talvario.action.ACTION_USER_AUTH_CHANGE");
        filter.addAction("com.talvario.action.CONFIGURATION_CHANGED");
        filter.addAction("com.talvario.action.START_STOP_CHANGE");
        filter.addAction("com.talvario.action.ACTION_BT_AUTO");
        filter.addAction("com.talvario.bgtripdetector.action.ACTION_WIFI");
        coreEnv.getLocalBroadcastManager().registerReceiver(localReceiver, filter);
    }

    /**
     * Without permission it returns and leaves the recorded interval untouched. Success records -1
     * (nothing subscribed) and restarts the five-minute hold-off; failure records 0, which differs
     * from any requested value, so the next update retries. For example, a failed removal sets 0,
     * and a later request for -1 tries the removal again.
     */
    private void removeUserActivityRequests(TripRequest tr, String reason) {
        Context context = this.context;
        if (!PermissionUtils.hasUserActivityPermissions(context)) {
            CLog.v("BgTripDetector", "removeUserActivityRequests: no permission");
            return;
        }

        try {
            cmsProvider.removeUserActivity();
            CLog.i(tr.logTag, "removeUserActivityRequests: removed because " + reason);
            userActivityIntervalMs = -1L;
            userActivityChangedMillis = tr.timestampMillis;
        } catch (Exception e) {
            CLog.e(tr.logTag, "removeUserActivityRequests", e);
            userActivityIntervalMs = 0L;
        }
    }

    /**
     * Current subscription period: -1 means none, 0 means unknown after a failure, and a positive
     * value is the active period of 60000 or 10000 ms.
     */
    private long userActivityIntervalMs = 0;
    /**
     * Epoch ms of the last subscription change, used for the five-minute hold-off in
     * updateUserActivityRequests.
     */
    private long userActivityChangedMillis = 0; // epoch ms

    /**
     * Checks run in order: online flag, NoLo mode, tag-specific remote flag, geofence permissions,
     * then the last known geofencing outcome; the first failing check is logged under the caller's
     * tag.
     */
    private boolean canUseGeofencing(final TripRequest tr, final String tag) {
        if (!this.onlineConfig.isGeofenceEnabled()) {
            CLog.di(tr.logTag, tag, "disabled via online config");
            return false;
        }

        if (tr.noLoMode) {
            CLog.di(tr.logTag, tag, "disabled via NoLo mode");
            return false;
        }

        if (tr.isTagDetector && !coreEnv.getInternalConfiguration().isGeofencingEnabledForTag()) {
            CLog.di(tr.logTag, tag, "disabled via remote config");
            return false;
        }

        Context context = this.context;
        if (!PermissionUtils.hasGeofencePermissions(context)) {
            CLog.di(tr.logTag, tag, "netloc not enabled or missing required permissions");
            return false;
        }

        if (geofencingEnabled != null && !geofencingEnabled) {
            // Not currently enabled
            CLog.di(tr.logTag, tag, "geofence not enabled");
            return false;
        }

        return true;
    }

    /**
     * Last status logged per source, so that logStatus writes a repeated identical status at
     * verbose level only.
     */
    private final Map<String, String> lastLoggedValues = new HashMap<>();

    /**
     * Chooses the background-location flag that matches the current BT scan mode; only tag
     * detectors consult it, through shouldTrackInBackground.
     */
    private boolean isBackgroundTrackingEnabled() {
        if (coreEnv.getInternalConfiguration().isBtPersistentScanEnabled()) {
            return coreEnv.getInternalConfiguration().isTrackingLocationInBackgroundEnabledInPersistentTagScanMode();
        } else {
            return coreEnv.getInternalConfiguration().isTrackingLocationInBackgroundEnabledInLegacyTagScanMode();
        }
    }

    /**
     * Computes a desired period: 60 s when drive rate is wanted or an ENTER transition is held, 10
     * s while in a drive (overriding both), otherwise -1, and -1 whenever the online flag is off.
     * The provider is called only when that period differs from the current one.
     */
    private void updateUserActivityRequests(TripRequest tr, boolean isDriveRateDesired) {
        final boolean status = onlineConfig.isUserActivityEnabled();
        final CmsProvider cms = cmsProvider;
        final Context context = this.context;

        CLog.v(tr.logTag, "updateUserActivityRequests: isDriveRateDesired=" + isDriveRateDesired + " recent=" + (tr.timestampMillis - userActivityChangedMillis < TimeUnit.MINUTES.toMillis(5)) + " action=" + (tr.actionCode != MSG_START_STOP_CHANGE));
        // Five-minute hold-off: a subscription changed at t makes an ordinary update at t+3 min
        // return early, while one at t+6 min proceeds. Drive-rate requests, start/stop messages
        // and a disabled online flag bypass it, so a removal is never delayed.
        if (!isDriveRateDesired && (tr.timestampMillis - userActivityChangedMillis) < TimeUnit.MINUTES.toMillis(5) && tr.actionCode != MSG_START_STOP_CHANGE && status) {
            // Skip if changed recently, unless a trip start/stop arrived
            CLog.d(tr.logTag, "updateUserActivityRequests: recently changed");
            return;
        }

        boolean hasUserActivityPermissions = PermissionUtils.hasUserActivityPermissions(context);
        CLog.di("BgTripDetector", "updateUserActivityRequests", "hasUserActivityPermissions=" + hasUserActivityPermissions);
        // Without permission no provider call is made; recording -1 and the time keeps the
        // hold-off from retrying every request.
        if (!hasUserActivityPermissions) {
            // Can't request user activity updates
            userActivityIntervalMs = -1L;
            userActivityChangedMillis = tr.timestampMillis;
            return;
        }

        long requestedIntervalMs = -1L;
        if (isDriveRateDesired || hasActiveEnterTransition()) {
            requestedIntervalMs = 60000L; // 1min
        }
        // A drive in progress overrides the 60 s rate even when drive rate was not requested.
        if (tripRecordingState.isInDrive()) {
            requestedIntervalMs = 10000L; // UA in driving state should be more frequent
        }

        if (!status) {
            // User activity disabled via online config
            requestedIntervalMs = -1L;
        }

        // For example, current 60000 and desired 60000 only logs; current 60000 and desired -1
        // removes; a failed request stores 0 so the next call retries.
        if (requestedIntervalMs != userActivityIntervalMs) {
            userActivityChangedMillis = tr.timestampMillis;
            if (requestedIntervalMs > 0) {
                try {
                    cms.requestUserActivity(requestedIntervalMs);
                    CLog.i(tr.logTag, "updateUserActivityRequests: " + userActivityIntervalMs + "->" + requestedIntervalMs);
                    userActivityIntervalMs = requestedIntervalMs;
                } catch (Exception e) {
                    CLog.e(tr.logTag, "updateUserActivityRequests", e);
                    userActivityIntervalMs = 0L;
                }
            } else {
                removeUserActivityRequests(tr, "idle");
            }
        } else {
            CLog.v(tr.logTag, "updateUserActivityRequests: unchanged " + userActivityIntervalMs);
        }
    }

    /**
     * Drops every broadcast while the gate is disabled, then applies the per-kind online flag;
     * legacy bgtripdetector actions are dropped, and the rest are queued through enqueueUpdate
     * with a LocalBgTripEvent.
     */
    private final BroadcastReceiver localReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            final BgTripGate config = onlineConfig;
            if (!config.isEnabled()) {
                CLog.i("BgTripDetector", "Online config: dropping " + intent.getAction());
                return;
            }
            switch (intent.getAction()) {
                case "com.talvario.cms.action.ACTION_GEOFENCE_RECEIVED":
                    if (!config.isGeofenceEnabled()) {
                        CLog.v("BgTripDetector", "Online config: geofence disabled");
                        return;
                    }
                    break;
                case "com.talvario.cms.action.ACTION_USER_ACTIVITY_TRANSITION_RECEIVED":
                    if (!config.isUserActivityTransitionEnabled()) {
                        CLog.v("BgTripDetector", "Online config: user activity transitions disabled");
                        return;
                    }
                    break;
                case "com.talvario.cms.action.ACTION_USER_ACTIVITY_RECEIVED":
                    if (!config.isUserActivityEnabled()) {
                        CLog.v("BgTripDetector", "Online config: user activity disabled");
                        return;
                    }
                    break;
                case "com.talvario.cms.action.ACTION_LOCATION_RECEIVED":
                    if (!config.isNetworkLocationEnabled()) {
                        CLog.v("BgTripDetector", "Online config: network location disabled");
                        return;
                    }
                    break;
                case "com.talvario.action.ACTION_LOCATION_RECEIVED":
                    if (!config.isPassiveLocationEnabled()) {
                        CLog.v("BgTripDetector", "Online config: passive location disabled");
                        return;
                    }
                    break;
                case "com.talvario.action.START_STOP_CHANGE":
                    CLog.v("BgTripDetector", "Received ACTION_START_STOP_CHANGE");
                    break;
                case "com.talvario.action.ACTION_LOCATION_PERMISSION_CHANGED":
                    CLog.v("BgTripDetector", "Received ACTION_LOCATION_PERMISSION_CHANGED");
                    break;
                case "com.talvario.action.CONFIGURATION_CHANGED":
                    CLog.v("BgTripDetector", "Received ACTION_CONFIGURATION_CHANGED");
                    break;
                case "com.talvario.action.ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED":
                    CLog.v("BgTripDetector", "Received ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED");
                    break;
                case "com.talvario.action.ACTION_BLUETOOTH_PERMISSION_CHANGED":
                    CLog.v("BgTripDetector", "Received ACTION_BLUETOOTH_PERMISSION_CHANGED");
                    break;
                case "com.talvario.action.ACTION_USER_AUTH_CHANGE":
                    CLog.v("BgTripDetector", "Received ACTION_USER_AUTH_CHANGE");
                    break;
                case "com.talvario.action.ACTION_SERVICE_RUNNING":
                    CLog.v("BgTripDetector", "Received ACTION_SERVICE_RUNNING");
                    break;
                case "com.talvario.action.ACTION_BT_AUTO":
                    if (!config.isBtAutoEnabled()) {
                        CLog.v("BgTripDetector", "Online config: ACTION_BT_AUTO disabled");
                        return;
                    }
                    // The internal BtAuto flag only produces a log line here; the event is still
                    // queued.
                    if (!coreEnv.getInternalConfiguration().isBtAutoEnabled()) {
                        CLog.i("BgTripDetector", "BtAuto: disabled");
                    }
                    break;
                case "com.talvario.bgtripdetector.action.ACTION_WIFI":
                    if (!config.isWifiEnabled()) {
                        CLog.v("BgTripDetector", "Online config: ACTION_WIFI_LOSS disabled");
                        return;
                    }
                    break;
                case "com.talvario.bgtripdetector.action.ACTION_GEOFENCE":
                case "com.talvario.bgtripdetector.action.ACTION_NETLOC":
                case "com.talvario.bgtripdetector.action.ACTION_USER_ACTIVITY_TRANSITION":
                case "com.talvario.bgtripdetector.action.ACTION_USER_ACTIVITY":
                    CLog.i("BgTripDetector", "Ignoring unsupported legacy action: " + intent.getAction());
                    return;
                // Unknown actions are logged but still queued, and mapActionToCode turns them into
                // the bootstrap code.
                default:
                    CLog.e("BgTripDetector", "Unhandled action: " + intent.getAction());
                    break;
            }
            enqueueUpdate(intent, new LocalBgTripEvent("BgTripDetector-local", intent.getAction()));
        }
    };
    /**
     * Epoch ms when the current GPS burst started; launches with a belief other than AM reset it
     * to 0.
     */
    private long gpsBurstMillis = 0;
    // Expiry and end of current burst, continues to be reset at 60 seconds after last low speed event
    private long gpsBurstExpiryMillis = 0;
    /**
     * Epoch ms of the last passive burst launch, used for the minimum-interval throttle; trip
     * starts and IN_VEHICLE exit transitions reset it so the next burst is not held back.
     */
    private long passiveBurstMillis = 0;
    /**
     * Epoch ms of the last successful network-location request or received fix; 0 means not
     * subscribed. startNetworkLocationUpdates skips re-requesting within an hour of it.
     */
    private long netLocRequestedMillis = 0;
    /**
     * Epoch ms of the last request or removal attempt, used to judge how long location has been
     * unavailable.
     */
    private long netLocRequestMillis = 0;
    /**
     * Last recorded user activity, compared against each new one to drop duplicates.
     */
    private UserActivity lastUserActivity = null;
    /**
     * Epoch ms of the last accepted geofence exit; it debounces exits and opens a two-minute
     * window in which weak user activity is re-evaluated.
     */
    private long lastGeoExitMillis = 0;
    /**
     * Last passive location seen, used to drop a repeat arriving within one second.
     */
    private Location lastPassiveLocation = null;

    /**
     * Runs on the detector's handler thread and completes the request's callback once process
     * returns.
     */
    public class StateChangeHandler extends Handler {
        public StateChangeHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            TripRequest tr = (TripRequest)msg.obj;
            BackgroundTripDetector.this.process(tr);
            tr.callback.complete();
        }
    }

    /**
     * Succeeds only for a present, error-free event with at least one fence. On failure the user
     * fence preference is deleted and the parked fence is saved with created=false, so
     * hasParkedFence reports it missing and the next request recreates it; geofencing is then
     * marked disabled.
     */
    private boolean checkGeofenceSuccess(TripRequest tr) {
        boolean success;
        if (tr.geofenceEvent != null) {
            if (tr.geofenceEvent.hasError()) {
                CLog.i(tr.logTag, "checkGeofenceSuccess", "geofence, error code=" + tr.geofenceEvent.getErrorCode());
                success = false;
            } else if (tr.geofenceEvent.getFenceCount() != 0) {
                CLog.i(tr.logTag, "checkGeofenceSuccess", "received geofence without error");
                success = true;
            } else {
                CLog.w(tr.logTag, "checkGeofenceSuccess: received geofence event containing no fences and no error");
                success = false;
            }
        } else {
            CLog.w(tr.logTag, "checkGeofenceSuccess: received geofence msg containing no event");
            success = false;
        }
        if (!success) {
            Sp.deleteSharedPreference(coreEnv.getSp(), "USER_FENCE", tr.logTag); // possibly invalid now
            this.parkedFence = Sp.load(coreEnv.getSp(), "PARKED_FENCE", LatLngFence.class, tr.logTag);
            if (this.parkedFence != null) {
                CLog.v(tr.logTag, "checkGeofenceSuccess: updating parked geofence " + parkedFence);
                parkedFence.setCreated(false);
                SharedPreferences sp = coreEnv.getSp();
                Sp.save(sp, parkedFence.name, parkedFence, LatLngFence.class, tr.logTag);
            } else {
                CLog.v(tr.logTag, "checkGeofenceSuccess: no parked geofence found");
            }
            onGeofencingEnabledChange(tr,false);
        }
        return success;
    }

    /**
     * Requests updates with a 15-minute interval and a 150 m minimum distance, or removes them.
     * When network location is unusable it only resets the request time to 0 without calling the
     * provider, and the request time is stamped before either attempt so unavailability can be
     * timed.
     */
    private void requestOrRemoveLocationUpdates(final TripRequest tr, boolean requestUpdates) {
        final android.content.Context context = this.context;
        if (!PermissionUtils.canNetLocBeUsed(context)) {
            logStatus(tr, "requestOrRemoveLocationUpdates", "not enabled or missing required permissions");
            netLocRequestedMillis = 0;
            return;
        }

        if (requestUpdates && (!onlineConfig.isNetworkLocationEnabled() || tr.noLoMode)) {
            logStatus(tr, "requestOrRemoveLocationUpdates", tr.noLoMode ? "Disabled because NoLo enabled" : "Disabled via online config");

            // Example: in NoLo mode with nothing subscribed (0) it returns without a provider
            // call; with an active subscription the request turns into a removal.
            if (netLocRequestedMillis == 0) {
                return;
            }
            requestUpdates = false;
        }

        netLocRequestMillis = tr.timestampMillis;
        if (requestUpdates) {
            try {
                final int FREQ_MIN = 15;
                final float MIN_DISTANCE_METERS = 150;
                // Try CMS location request
                cmsProvider.requestLocationUpdates(TimeUnit.MINUTES.toMillis(FREQ_MIN),
                        TimeUnit.SECONDS.toMillis(60),
                        MIN_DISTANCE_METERS,
                        -1L);
                netLocRequestedMillis = tr.timestampMillis;
                logStatus(tr,"requestOrRemoveLocationUpdates", "started");

            } catch (Exception e) {
                CLog.e(tr.logTag, "requestOrRemoveLocationUpdates", e);
            }
        } else {
            try {
                cmsProvider.removeLocationUpdates();
                logStatus(tr,"requestOrRemoveLocationUpdates", "stopped");
                netLocRequestedMillis = 0;
            } catch (Exception e) {
                CLog.e(tr.logTag, "requestOrRemoveLocationUpdates: stop failed", e);
            }
        }
    }

    /**
     * Tears down network location, user activity and geofences only on an initial request, so
     * repeated requests in the same disabled mode do not call the provider again.
     */
    private void resetTracking(final TripRequest tr, final String source) {
        if (tr.initialRequest) {
            stopNetworkLocationUpdates(tr);
            removeUserActivityRequests(tr, source);
            clearGeofences(tr);
        }
    }

    /**
     * For CMS location messages it reads the availability extra (default true) and, when present,
     * records the location, stamps its receipt and stores it on the request. Returning false makes
     * process stop before any location update.
     */
    private boolean checkNetworkLocationAvailability(TripRequest tr) {
        boolean isLocationAvailable = true;

        if (tr.actionCode == MSG_CMS_LOCATION) {
            android.os.Bundle extras = tr.intent.getExtras();
            if ((extras != null) && extras.containsKey("com.talvario.cms.extra.EXTRA_IS_LOCATION_AVAILABLE")) {
                isLocationAvailable = extras.getBoolean("com.talvario.cms.extra.EXTRA_IS_LOCATION_AVAILABLE");
            }

            // Reuses extractPassiveLocation, so the passive-location online flag also gates
            // whether a network fix is taken from this broadcast.
            android.location.Location loc = extractPassiveLocation(tr);
            if (loc != null) {
                CLog.d(tr.logTag, "checkNetworkLocationAvailability: netloc received");
                coreEnv.getSp().edit().putLong("BG_TRIP_LOCATION_RECEIVED_MILLIS", tr.elapsedRealtimeMillis).apply();
                netLocRequestedMillis = tr.timestampMillis;
                Location wrapped = new Location(loc);
                coreEnv.getTupleWriter().record(wrapped);
                tr.setLocation(wrapped);
            }
        }

        final android.content.Context context = this.context;
        boolean isEnabled = PermissionUtils.isNetLocEnabled(context);

        // Example: updates requested at t and an unavailable report at t+30 s give 30 s, which is
        // more than 10, so user activity moves to drive rate; with no request yet the value stays
        // -1 and nothing changes.
        if (!isLocationAvailable) {
            long secondsSinceRequest = -1;
            if (netLocRequestMillis > 0) {
                secondsSinceRequest = (tr.timestampMillis - netLocRequestMillis) / 1000;
            }
            CLog.i(tr.logTag, "checkNetworkLocationAvailability: unavailable. requested/removed " + secondsSinceRequest + "s ago, isEnabled=" + isEnabled);
            if ((secondsSinceRequest > 10) && isEnabled) {
                // Location has been unavailable for a while; fall back to user activity updates
                updateUserActivityRequests(tr, true);
            }
        }

        // Resetting the request time to 0 lets the next startNetworkLocationUpdates request again
        // once network location is back; an initial request instead resets the geofencing flag
        // from current permissions.
        if (!isEnabled) {
            // Not currently enabled
            netLocRequestedMillis = 0;
            CLog.i(tr.logTag, "checkNetworkLocationAvailability", "netloc not enabled");
        } else if (tr.initialRequest) {
            onGeofencingEnabledChange(tr, PermissionUtils.hasGeofencePermissions(context));
        }

        return isLocationAvailable;
    }

    /**
     * Only tag detectors can have background tracking switched off; every other detector type
     * tracks.
     */
    private boolean shouldTrackInBackground(TripRequest tr) {
        if (tr.isTagDetector) {
            return isBackgroundTrackingEnabled();
        } else {
            return true;
        }
    }

    /**
     * Builds the trigger label passed to BeliefEngine and logs; for geofences it joins the
     * transition and the fence ids, for example an exit of the parked fence gives geo_exit_parked.
     * Other transition values add nothing, and other ids are appended as they are.
     */
    private String buildEventLabel(TripRequest tr) {
        switch (tr.actionCode) {
            case MSG_BOOTSTRAP:
                return "bootstrap";
            case MSG_RESTART:
                return "restart";
            case MSG_GEOFENCE: {
                if (tr.geofenceEvent == null) {
                    return "geo";
                }
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append("geo");
                    int transition = tr.geofenceEvent.getGeofenceTransition();
                    // 1 = enter, 2 = exit, 4 = dwell
                    if (transition == 1) {
                        sb.append("_enter");
                    } else if (transition == 2) {
                        sb.append("_exit");
                    } else if (transition == 4) {
                        sb.append("_dwell");
                    }
                    for (String fenceId : tr.geofenceEvent.getTriggeringGeofenceIds()) {
                        if ("PARKED_FENCE".equals(fenceId)) {
                            sb.append("_parked");
                        } else if ("USER_FENCE".equals(fenceId)) {
                            sb.append("_user");
                        } else {
                            sb.append("_" + fenceId);
                        }
                    }
                    return sb.toString();
                } catch (Exception e) {
                    CLog.e(tr.logTag, "Failed to parse geo event", e);
                    return "geo";
                }
            }
            case MSG_ACTIVITY:
                return "ua";
            case MSG_TRANSITION:
                return "ua_transition";
            case MSG_EXT_LOCATION:
                return "ext_loc";
            case MSG_CMS_LOCATION:
                return "netloc";
            case MSG_START_STOP_CHANGE:
                return "start_stop";
            case MSG_WIFI:
                return "wifi";
            case MSG_BT_AUTO:
                return "bt_auto";
            default:
                CLog.e("BgTripDetector", "Unhandled action: " + tr.actionCode);
                return "unknown";
        }
    }

    /**
     * Central decision step: resolve the location, then bookkeeping (saving user activity,
     * subscriptions, start/stop, parked fence, restart, BT ping, transitions), then, when not in a
     * drive, geofence and network-location upkeep, start checks and the per-message launch
     * decisions.
     */
    private void updateCurrentLocation(TripRequest tr) {
        if (tr.getLocation() != null) {
            // We have a reported location fix - we might as well use it to fine-tune the location estimate
            Location reported = tr.getLocation();
            // The filter may move the fix; the change is logged at info only when accuracy shifts
            // by more than 50 m or time by more than two minutes, for example 30 m accuracy
            // filtered to 100 m is a 70 m shift.
            Location currLoc = locationFilter.filter(reported);
            if (!currLoc.equals(reported)) {
                // only log if we actually filtered something
                int dAccracy = Math.abs((int) (currLoc.getHorizontalAccuracy() - reported.getHorizontalAccuracy()));
                long dEpoch = Math.abs(currLoc.getEpoch() - reported.getEpoch());
                if (dAccracy <= 50 && dEpoch <= TimeUnit.MINUTES.toMillis(2)) {
                    CLog.d(tr.logTag, "updateCurrentLocation " + reported + "->" + currLoc);
                } else {
                    CLog.i(tr.logTag, "updateCurrentLocation " + reported + "->" + currLoc);
                }
            }
            tr.setLocation(currLoc);
        } else {
            // No reported location fix: fall back to the estimate, or the last location from the CMS api
            Location estimate = locationFilter.getEstimate();
            if (estimate != null) {
                tr.setLocation(estimate);
                CLog.d(tr.logTag, "Set location from estimate " + tr.getLocation());
            } else if (PermissionUtils.hasMinimalNetLocPermission(context) && shouldTrackInBackground(tr)) {
                try {
                    android.location.Location loc = cmsProvider.getLastLocation();
                    if (loc != null) {
                        CLog.v(tr.logTag, "onComplete location=" + loc);
                        tr.setLocation(locationFilter.filter(new Location(loc)));
                    } else {
                        CLog.w(tr.logTag, "onComplete: null location");
                    }
                } catch (Exception e) {
                    CLog.e(tr.logTag, "process", e);
                    return;
                }
            }
        }
        String event = buildEventLabel(tr);
        String eventWithId = event + " id=" + tr.callback.id;
        UserActivity ua = null;
        // Saved before the subscription update; a duplicate yields null, which later skips the
        // activity evaluation.
        if (tr.actionCode == MSG_ACTIVITY) {
            ua = saveUserActivity(tr);
        }
        boolean inDrive = tripRecordingState.isInDrive();
        // Drive rate is requested during a drive and on restart or initial requests.
        updateUserActivityRequests(tr, inDrive || tr.isRestart || tr.initialRequest);

        CLog.d(tr.logTag, eventWithId + " location=" + tr.getLocation());
        // A HIGH recording level means a trip started and clears the passive burst time; any other
        // level is treated as a stop and places the parked fence. Start/stop messages never run
        // detection.
        if (tr.actionCode == MSG_START_STOP_CHANGE) {
            StartStopTuple sst = tr.intent.getParcelableExtra("com.talvario.extra.START_STOP_CHANGE");
            if (sst != null) {
                if (sst.getLevel() == RecordingLevel.HIGH) {
                    if (passiveBurstMillis > 0) {
                        CLog.i(tr.logTag, "Clearing passive burst ts because of trip start");
                        passiveBurstMillis = 0;
                    }
                } else {
                    // Stopped
                    setParkedGeofence(tr, sst);
                }
            } else {
                CLog.e("BgTripDetector", "Could not extract StartStopTuple from intent " + tr.intent);
            }
            return;
        }

        // Recreates the parked fence on restart or initial requests, and whenever the stored fence
        // is missing or not marked created, as after a failed geofence event.
        if (tr.isRestart || tr.initialRequest || !hasParkedFence(tr)) {
            recreateParkedGeofence(tr, (tr.isRestart || tr.initialRequest) ? "RESTART/BOOTSTRAP" : "NO_PARKED_FENCE");
        }
        if (tr.isRestart || tr.initialRequest) {
            statusHelper.refresh();
            checkBackgroundRestrictions(tr);
        }
        // Pings the BT scan bootstrapper for SVR or tag detectors, except on passive external
        // location messages.
        if ((tr.svrEnabled || tr.isTagDetector) && tr.actionCode != MSG_EXT_LOCATION) {
            btScanBootstrapper.ping();
        }

        UserActivityTransition transition = null;
        // A transition is dropped when it has no content, or when it matches the persisted one and
        // duplicate filtering is on. It is also dropped as stale when it equals the held ENTER
        // transition and that one is under 600 s old. The persisted copy is written before the
        // stale check, so it survives a process restart.
        if (tr.actionCode == MSG_TRANSITION) {
            UserActivityTransition lastUAT = getLastTransition();
            transition = cmsProvider.getUserActivityTransition(tr.intent);
            if (transition == null) {
                CLog.d(tr.logTag, "Received UAT without content");
                return;
            }
            if (coreEnv.getInternalConfiguration().isIgnoreDuplicateUatEnabled()) {
                if (isDuplicateTransition(tr, transition)) {
                    CLog.i(tr.logTag, "Ignoring duplicate UAT " + transition);
                    return;
                }
                persistTransition(tr, transition);
            }
            if (transition.equals(lastUAT) && lastUAT.getAgeInSeconds(tr.elapsedRealtimeMillis) < 600L) {
                CLog.i(tr.logTag, "Ignoring stale UAT " + transition);
                return;
            }

            CLog.i(tr.logTag, "Received UAT " + transition);
            coreEnv.getTupleWriter().record(transition);
            setLastTransition(transition);
            beliefEngine.onTransition(transition);

            // Leaving IN_VEHICLE clears the passive burst time, so the next burst is not
            // throttled.
            if (transition.transitionType == UserActivityTransitionType.EXIT && transition.activityType == DetectedActivityType.IN_VEHICLE && passiveBurstMillis > 0) {
                CLog.i(tr.logTag, "Clearing passive burst ts because of UAT " + transition);
                passiveBurstMillis = 0;
            }
        }

        // Transitions and user activity are still recorded during a drive, but geofence upkeep,
        // network location, syncing and launches are skipped.
        if (inDrive) {
            CLog.d(tr.logTag, "drive already active");
            return;
        }

        // The user fence runs first because it reads the cached parked fence, which
        // flipParkedGeofence may reload.
        updateUserGeofence(tr);
        flipParkedGeofence(tr);

        if (shouldTrackInBackground(tr)) {
            startNetworkLocationUpdates(tr);
        } else {
            CLog.di("BgTripDetector", "onLocationComplete", "tracking location in background disabled");
        }

        // Every geofence message, enters included, reaches BeliefEngine as a GEOEXIT trigger
        // before the start checks.
        if (tr.actionCode == MSG_GEOFENCE) {
            beliefEngine.onTrigger("GEOEXIT");
        }

        // A restart clears both receipt timestamps before handing off to the restart handlers.
        if (tr.isRestart) {
            coreEnv.getSp().edit()
                    .remove("BG_TRIP_UA_RECEIVED_MILLIS")
                    .remove("BG_TRIP_LOCATION_RECEIVED_MILLIS")
                    .apply();
            RestartHandler.get(context).handleRestart();
            ServiceUtils.onRestart(tr.logTag,context);
        }

        // poke syncher
        if (tr.callback.id == 0) {
            syncher.poke(new SyncCallback() {
                @Override
                public void finished(boolean uploadPending) {
                    CLog.i("BgTripDetector", "poked syncher, success=" + (!uploadPending));
                }
            });
        }
        // Any non-start reason stops processing before launch decisions; the reasons are also
        // persisted through logChange.
        boolean passChecks = passDriveStartChecks(tr);

        if (!passChecks) {
            return;
        }
        // A tag detector with persistent scanning stops here, because all launch logic below is
        // skipped in that mode.
        if (tr.isTagDetector && coreEnv.getInternalConfiguration().isBtPersistentScanEnabled()) {
            // no further processing happens for bt-tag mode when persistent scanning is enabled
            CLog.di("BgTripDetector", "onLocationComplete",
                "BgTrip disabled in BT persist mode");
            return;
        }

        // Exits are debounced by two minutes: an exit accepted at t ignores another at t+90 s and
        // accepts one at t+3 min. An ENTER transition under 600 s old launches DR; otherwise
        // movement is evaluated using the WiFi-loss distance, and only AM launches.
        if (tr.geofenceEvent != null && tr.geofenceEvent.getGeofenceTransition() == 2 &&
                tr.timestampMillis - lastGeoExitMillis > TimeUnit.MINUTES.toMillis(2)) {
            // geoExit detection
            lastGeoExitMillis = tr.timestampMillis;

            i_2.y("geoExit ", event, tr.logTag);
            beliefEngine.onTrigger(event);
            updateUserActivityRequests(tr, true);
            UserActivityTransition lastUAT = getLastTransition();
            if (lastUAT != null
                    && lastUAT.transitionType == UserActivityTransitionType.ENTER
                    && lastUAT.getAgeInSeconds(tr.elapsedRealtimeMillis) < 600L) {
                launchMainService(tr, DetectorBelief.DR, PhoneOnlyStartReason.GEOFENCE);
            } else {
                DetectorBelief belief = beliefEngine.evaluateMovement(tr.logTag, true, getDistanceFromWiFiLoss(tr));
                if (belief == DetectorBelief.AM) {
                    launchMainService(tr, DetectorBelief.AM, PhoneOnlyStartReason.GEOFENCE);
                }
            }
        } else {
            CLog.v(tr.logTag, "did not geoExit");
        }

        // A suppress reason wins over any belief. DR or AM launches directly; otherwise, within
        // two minutes of a geofence exit, movement is re-evaluated and AM launches unless existing
        // speed information evaluates as not driving.
        if (tr.actionCode == MSG_ACTIVITY) {
            if (ua == null) {
                return;
            }

            DetectorBelief b = beliefEngine.evaluateActivity(tr.logTag, ua);
            PhoneOnlySuppressReason suppressReason = beliefEngine.getActivitySuppressReason();
            if (null != suppressReason) {
                if (b != DetectorBelief.ND) {
                    CLog.i(tr.logTag, "UA: suppress " + suppressReason + " " + ua);
                } else {
                    CLog.d(tr.logTag, "UA: suppress " + suppressReason + " " + ua);
                }
            } else if (b == DetectorBelief.DR || b == DetectorBelief.AM) {
                CLog.d(tr.logTag, "UA: " + (b == DetectorBelief.DR ? "DR" : "AM") + " " + ua);
                launchMainService(tr, b, PhoneOnlyStartReason.USER_ACTIVITY);
            } else if (tr.timestampMillis - lastGeoExitMillis > TimeUnit.MINUTES.toMillis(2)) {
                CLog.d(tr.logTag, "UA: no recent geoexit");
            } else {
                b = beliefEngine.evaluateMovement(tr.logTag, false, getDistanceFromWiFiLoss(tr));
                if (b == DetectorBelief.AM) {
                    if (beliefEngine.hasSpeedInfo() && beliefEngine.evaluateSpeed(tr.logTag) == DetectorBelief.ND) {
                        CLog.i(tr.logTag, "UA: skipped GPS burst due to existing speed info");
                    } else {
                        launchMainService(tr, b, PhoneOnlyStartReason.GEOFENCE);
                    }
                } else {
                    CLog.d(tr.logTag, "UA: recent geoexit, but poor UA " + ua);
                }
            }

        }

        // A fresh ENTER launches DR unless activity is suppressed, in which case its time is kept
        // for WiFi replay; a fresh EXIT cancels any replay and requests drive-rate user activity.
        if (transition != null) {
            if (transition.getAgeInSeconds(tr.elapsedRealtimeMillis) < 600L) {
                if (transition.transitionType == UserActivityTransitionType.ENTER) {
                    PhoneOnlySuppressReason suppressReason = beliefEngine.getActivitySuppressReason();
                    if (null != suppressReason) {
                        CLog.i(tr.logTag, "UAT: suppress " + suppressReason + " " + transition);
                        lastUatMillis = tr.timestampMillis;
                    } else {
                        launchMainService(tr, DetectorBelief.DR, PhoneOnlyStartReason.UA_TRANSITION);
                    }
                } else {
                    lastUatMillis = 0; // replay complete
                    // exit
                    updateUserActivityRequests(tr, true);
                }
            } else {
                CLog.i(tr.logTag, "Received UAT " + transition + " (stale)");
            }
        }

        // A disconnect or an unreadable event cancels BT replay; a connected event launches DR
        // unless BT auto is suppressed, in which case its time is kept for WiFi replay.
        if (tr.actionCode == MSG_BT_AUTO) {
            BtAutoEvent btAutoEvent = BtAutoEvent.fromIntent(tr.intent);
            if (null == btAutoEvent || !btAutoEvent.isConnected) {
                lastBtAutoMillis = 0;
            } else {
                PhoneOnlySuppressReason suppressReason = beliefEngine.getBtAutoSuppressReason();
                if (null == suppressReason) {
                    i_2.B(new StringBuilder("BtAuto: connected "), btAutoEvent.mac, tr.logTag);
                    launchMainService(tr, DetectorBelief.DR, PhoneOnlyStartReason.BT_AUTO);
                } else {
                    CLog.i(tr.logTag, "BtAuto: suppress " + suppressReason);
                    lastBtAutoMillis = tr.timestampMillis;
                }
            }
        }

        // A speed of -1 means the fix has no speed and is ignored; DR launches with PASSIVE_GPS,
        // while AM only triggers BeliefEngine and raises user activity to drive rate.
        if (tr.actionCode == MSG_EXT_LOCATION) {
            Location loc = tr.getLocation();
            if ((loc == null) || (loc.getSpeed() == -1)) {
                // location without speed cannot be evaluated
                CLog.d(tr.logTag, "MSG_EXT_LOCATION but ignoring location " + loc);
            } else {
                DetectorBelief b = beliefEngine.evaluateLocation(tr.logTag, loc);
                CLog.v(tr.logTag, "Received GPS. Speed=" + loc.getSpeed() + ", belief=" + b);
                if (b == DetectorBelief.DR) {
                    launchMainService(tr, DetectorBelief.DR, PhoneOnlyStartReason.PASSIVE_GPS);
                } else if (b == DetectorBelief.AM) {
                    beliefEngine.onTrigger(event);
                    updateUserActivityRequests(tr, true);
                }
            }
        }

        // Stores this location as the WiFi-loss reference, then replays a suppressed BT auto event
        // from the last five minutes if its suppress reason has cleared. Failing that it replays a
        // suppressed ENTER transition the same way, and otherwise starts a user-activity burst.
        // For example, BT auto suppressed at t and WiFi at t+200 s with no suppress reason logs
        // replay at 200s and launches.
        if (tr.actionCode == MSG_WIFI) {
            lastKnownLocation = tr.getLocation();
            beliefEngine.onTrigger(event);

            if (phoneOnlyWiFiSuppressor.isEnabled() &&
                    (tr.timestampMillis - lastBtAutoMillis < TimeUnit.MINUTES.toMillis(5)) &&
                    (null == beliefEngine.getBtAutoSuppressReason())
            ) {
                CLog.i(tr.logTag, "BtAuto: replay at " + ((tr.timestampMillis - lastBtAutoMillis) / 1000) + "s");
                launchMainService(tr, DetectorBelief.DR, PhoneOnlyStartReason.BT_AUTO);
            } else if (phoneOnlyWiFiSuppressor.isEnabled() &&
                    (tr.timestampMillis - lastUatMillis < TimeUnit.MINUTES.toMillis(5)) &&
                    (null == beliefEngine.getActivitySuppressReason())
            ) {
                CLog.i(tr.logTag, "UAT: replay at " + ((tr.timestampMillis - lastUatMillis) / 1000) + "s");
                launchMainService(tr, DetectorBelief.DR, PhoneOnlyStartReason.UA_TRANSITION);
            } else {
                CLog.i(tr.logTag, "WiFi, starting UA burst");
                updateUserActivityRequests(tr, true);
            }
        }
    }

    /**
     * Returns -1 when there is no reference point, WiFi is connected again (a BSSID is present),
     * or there is no current location; otherwise the distance in meters from the reference.
     */
    private float getDistanceFromWiFiLoss(TripRequest tr) {
        float wiFiLossMeters = -1;
        if (lastKnownLocation == null) {
            CLog.di(tr.logTag, "getDistanceFromWiFiLoss", "no prior location");
        } else if (connectionManager.getWiFiBssid() != null) {
            CLog.di(tr.logTag, "getDistanceFromWiFiLoss", "reconnected to WiFi");
        } else {
            Location currentLoc = tr.getLocation();
            if (currentLoc == null) {
                CLog.di(tr.logTag, "getDistanceFromWiFiLoss", "no current location");
            } else {
                wiFiLossMeters = lastKnownLocation.distanceTo(currentLoc);
                CLog.di(tr.logTag, "getDistanceFromWiFiLoss", "distance=" + wiFiLossMeters);
            }
        }
        return wiFiLossMeters;
    }

    /**
     * A null result means unknown and changes nothing. Restriction outside power-save mode shows
     * the notification once; when it clears, the notification is cancelled. The flag is in memory
     * only, so a new process may notify again.
     */
    private void checkBackgroundRestrictions(final TripRequest tr) {
        final android.content.Context context = this.context;
        final Boolean isBackgroundRestricted = BatteryOptimizationUtils.isBackgroundRestricted(context);
        CLog.d(tr.logTag, "checkBackgroundRestrictions isBackgroundRestricted=" + isBackgroundRestricted);
        if (isBackgroundRestricted == null) {
            return;
        }

        if (isBackgroundRestricted && !BatteryOptimizationUtils.isInPowerSave(context)) {
            if (!backgroundRestrictedNotified) {
                CLog.i(tr.logTag, "Notifying user background restricted");
                final CmtNotificationManager mgr = notificationManager;
                mgr.display(ServiceNotificationType.BACKGROUND_RESTRICTED, -1);
                backgroundRestrictedNotified =  true;
            }
        } else {
            if (backgroundRestrictedNotified) {
                final CmtNotificationManager mgr = notificationManager;
                mgr.cancel(ServiceNotificationType.BACKGROUND_RESTRICTED);
                backgroundRestrictedNotified = false;
            }
        }
    }

    private boolean backgroundRestrictedNotified = false;
    private void recordUserActivity(UserActivity userActivity) {
        coreEnv.getTupleWriter().record(userActivity);
    }

    /**
     * Loads the stored fence when none is cached. An existing fence is armed for enter when the
     * location lies beyond the radius, and for exit when it lies inside or the location is
     * unknown; for example a fence 300 m away is armed for enter. Without a fence, a new exit
     * fence is created at the current location, or nothing happens when there is no location.
     */
    private void recreateParkedGeofence(TripRequest tr, String reason) {
        if (!canUseGeofencing(tr, "recreateParkedGeofence")) {
            return;
        }
        if (parkedFence == null) {
            parkedFence = Sp.load(coreEnv.getSp(), "PARKED_FENCE", LatLngFence.class, tr.logTag);
        }
        Location location = tr.getLocation();
        LatLngFence fence = parkedFence;
        if (fence != null) {
            // Outside the fence: wait for an enter (1), otherwise wait for an exit (2)
            int transition;
            if (location != null && fence.distanceTo(location.getLat(), location.getLon()) > fenceRadiusMeters) {
                transition = 1;
            } else {
                transition = 2;
            }
            CLog.d(tr.logTag, "recreateParkedGeofence: transition ".concat(transition == 2 ? "exit" : "enter"));
            createGeofence(tr, parkedFence, transition, reason);
        } else {
            CLog.d(tr.logTag, "recreateParkedGeofence: none found");
            if (location != null) {
                parkedFence = new LatLngFence(tr.timestampMillis, location.getLat(), location.getLon(),
                        location.getHorizontalAccuracy(), "PARKED_FENCE");
                createGeofence(tr, parkedFence, 2, "INIT");
            }
        }
    }

    /**
     * Preferences are cleared even when the provider removal fails; the cached parked fence is
     * left as it is.
     */
    private void clearGeofences(TripRequest tr) {
        try {
            cmsProvider.removeGeofences();
            CLog.i(tr.logTag, "clearGeofences success");
        } catch (Exception e) {
            CLog.e(tr.logTag, "clearGeofences", e);
        }
        coreEnv.getSp().edit().remove("USER_FENCE").remove("PARKED_FENCE").apply();
    }

    /**
     * Reads the preference rather than the cache, and counts only fences marked as created.
     */
    private boolean hasParkedFence(TripRequest tr) {
        LatLngFence fence = Sp.load(coreEnv.getSp(), "PARKED_FENCE", LatLngFence.class, tr.logTag);
        return fence != null && fence.isCreated();
    }

    /**
     * Returns null when the passive-location online flag is off, the location extra is missing or
     * null, or reading it fails.
     */
    private android.location.Location extractPassiveLocation(TripRequest tr) {
        if (!onlineConfig.isPassiveLocationEnabled()) {
            return null;
        }
        try {
            BaseBundle extras = tr.intent.getExtras();
            if (extras != null && extras.containsKey("location")) {
                android.location.Location location = (android.location.Location) extras.get("location");
                if (location != null) {
                    CLog.v(tr.logTag, "extractPassiveLocation loc=" + location);
                    return location;
                }
                CLog.v(tr.logTag, "extractPassiveLocation: null location");
            } else {
                CLog.v(tr.logTag, "extractPassiveLocation: no bundle or KEY_LOCATION_CHANGED");
            }
        } catch (Exception e) {
            CLog.e(tr.logTag, "extractPassiveLocation", e);
        }
        return null;
    }

    /**
     * Tag detectors turn DR or AM into a passive burst and return on ND, while BT_AUTO forces AM;
     * passive bursts also need a positive burst duration and, above API 29, background location
     * permission. Then come the user-activity update, the burst throttles, the NoLo rule and
     * finally the telematics start.
     */
    public void launchMainService(TripRequest tr, DetectorBelief belief, PhoneOnlyStartReason reason) {
        DetectorBelief launchBelief = belief;
        PhoneOnlyStartReason startReason = reason;
        if (tr.isTagDetector) {
            // Tag detectors run passive bursts, or a GPS burst for BT auto
            if (belief != DetectorBelief.DR && belief != DetectorBelief.AM) {
                if (belief == DetectorBelief.ND) {
                    CLog.w("BgTripDetector", "launchMainService: received NOT_DRIVING");
                    return;
                }
            } else {
                launchBelief = DetectorBelief.PB;
            }
            if (reason == PhoneOnlyStartReason.BT_AUTO) {
                launchBelief = DetectorBelief.AM;
            } else {
                if (coreEnv.getInternalConfiguration().getPassiveBurstDurationMs() <= 0L) {
                    CLog.di("BgTripDetector", "launchMainService", "passive bursts disabled by mobile config");
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt > 29 && AndroidPhoneWrapper.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") != 0) {
                    CLog.di("BgTripDetector", "launchMainService",
                            "passive bursts disabled when location permission is "
                            + PermissionUtils.getGpsPermissionState(context) + " with Android API version " + sdkInt);
                    return;
                }
            }
            if (coreEnv.getInternalConfiguration().isBtPassiveBurstRestartEnabled()) {
                btScanBootstrapper.restartIfElapsed(BtScanRestart.PASSIVE_BURST);
            }
        }
        updateUserActivityRequests(tr, true);
        if (launchBelief == DetectorBelief.PB) {
            // Example: with a 10-minute minimum, a passive burst at t blocks another at t+4 min.
            if (tr.timestampMillis - passiveBurstMillis < coreEnv.getInternalConfiguration().getPassiveBurstMinIntervalMs()) {
                CLog.d(tr.logTag, "launchMainService: too soon since last passive burst");
                return;
            }
            CLog.d(tr.logTag, "launchMainService: launching passive burst");
            passiveBurstMillis = tr.timestampMillis;
        }
        if (tr.noLoMode && launchBelief != DetectorBelief.DR) {
            CLog.i(tr.logTag, "launchMainService: rejecting " + launchBelief + " because in NoLo mode");
            return;
        }
        long startMonitorTimeoutMs = Sp.getPreferenceAsPositiveInteger(coreEnv.getSp(), 120000, "drive_detector_startmonitor_timeout_key",
                "120000");
        long gpsCheckDurationMs = Sp.getPreferenceAsLong(coreEnv.getSp(), 300000L, "drive_detector_startmonitor_gps_checkdur",
                "60000");
        // Example with the default 120000 ms timeout: the first AM finds the expiry at 0, so the
        // time is past expiry plus timeout and a burst starts, expiring at t+60 s. AM at t+30 s is
        // before expiry and extends it to t+90 s. AM between expiry and expiry+120 s is rejected,
        // and after that a new burst starts.
        if (launchBelief == DetectorBelief.AM) {
            long burstExpiryMillis = this.gpsBurstExpiryMillis;
            long rejectUntilMillis = startMonitorTimeoutMs + burstExpiryMillis;
            long now = tr.timestampMillis;
            if (now >= burstExpiryMillis && now <= rejectUntilMillis) {
                CLog.i(tr.logTag, "launchMainService", "rejecting GPS burst because we did one too recently");
                return;
            }
            if (now > rejectUntilMillis) {
                CLog.di("BgTripDetector", "launchMainService", "GPS burst, already running=" + tr.serviceRunning);
                gpsBurstMillis = tr.timestampMillis;
                beliefEngine.startGpsBurst();
            } else {
                CLog.di("BgTripDetector", "launchMainService", "extending GPS burst, already running=" + tr.serviceRunning);
            }
            this.gpsBurstExpiryMillis = tr.timestampMillis + 60000L;
        } else {
            gpsBurstMillis = 0L;
            this.gpsBurstExpiryMillis = 0L;
            CLog.di(tr.logTag, "launchMainService", "trip, already running=" + tr.serviceRunning);
        }
        if (reason == PhoneOnlyStartReason.PASSIVE_GPS && tr.timestampMillis - gpsBurstMillis < gpsCheckDurationMs) {
            startReason = PhoneOnlyStartReason.GPS_BURST;
        }
        // Clearing both replay times stops a later WiFi event from relaunching a start that has
        // already happened.
        beliefEngine.onLaunch(tr.logTag, "launch");
        lastUatMillis = 0L;
        lastBtAutoMillis = 0L;
        if (Build.VERSION.SDK_INT >= 30 && !PermissionUtils.hasFullLocationPermissions(coreEnv.getContext())) {
            CLog.w(tr.logTag, "launchMainService: starting service without background location permission");
        }
        // In NoLo mode the start command carries TRUE as its third argument, otherwise null.
        if (tr.noLoMode) {
            telematicsController.start(new TelematicsCommand.Start.AutomaticTripDetected(launchBelief, startReason, Boolean.TRUE));
        } else {
            telematicsController.start(new TelematicsCommand.Start.AutomaticTripDetected(launchBelief, startReason, null));
        }
    }

    /**
     * Stored under BG_TRIP_UAT, the key isDuplicateTransition reads.
     */
    private void persistTransition(TripRequest tr, UserActivityTransition transition) {
        Sp.save(coreEnv.getSp(), "BG_TRIP_UAT", transition, UserActivityTransition.class, tr.logTag);
    }

    /**
     * A held transition is always ENTER, and no age is checked, so user activity stays at 60 s
     * until a later non-ENTER transition clears it.
     */
    private boolean hasActiveEnterTransition() {
        UserActivityTransition transition = this.lastTransition;
        if (transition == null) {
            return false;
        }
        return transition.transitionType == UserActivityTransitionType.ENTER;
    }

    /**
     * User fences are centered on the current fix and armed for exit.
     */
    private void createUserGeofence(TripRequest tr, Location location, String reason) {
        createGeofence(tr, new LatLngFence(tr.timestampMillis, location.getLat(), location.getLon(), location.getHorizontalAccuracy(),
                "USER_FENCE"), 2, reason);
    }

    /**
     * With location services off it returns without touching the geofencing flag. Success marks
     * the fence created and saves it under its own name, PARKED_FENCE or USER_FENCE, where
     * hasParkedFence and updateUserGeofence read it; success or failure then updates the
     * geofencing flag.
     */
    private void createGeofence(TripRequest tr, LatLngFence fence, int transition, String reason) {
        if (!PermissionUtils.isLocationEnabled(this.context)) {
            logStatus(tr, "createGeofence", "location not enabled");
            return;
        }
        float distance = tr.getLocation() != null ? fence.distanceTo(tr.getLocation().getLat(), tr.getLocation().getLon()) : -1.0F;
        String message = "createGeofence " + reason + " geofence " + fence + " distance=" + distance;
        CLog.i(tr.logTag, message);
        boolean success = false;
        DebugUtils.toast(this.context, tr.logTag, message, false);
        try {
            cmsProvider.createGeofence(fence, transition);
            CLog.i(tr.logTag, "createGeofence success " + fence);
            success = true;
            fence.setCreated(true);
            Sp.save(coreEnv.getSp(), fence.name, fence, LatLngFence.class, tr.logTag);
        } catch (Exception e) {
            CLog.e(tr.logTag, "createGeofence", e);
        }
        onGeofencingEnabledChange(tr, success);
    }

    /**
     * Records a device event only on an actual change; the first call, made while the state is
     * null, always records.
     */
    private void onGeofencingEnabledChange(TripRequest tr, boolean enabled) {
        Boolean current = geofencingEnabled;
        if (current != null && enabled == current.booleanValue()) {
            AppLogger.w("onGeofencingEnabledChange: already ", enabled, tr.logTag);
        } else {
            CLog.i(tr.logTag, "onGeofencingEnabledChange", geofencingEnabled + "->" + enabled);
            coreEnv.getEventsManager().record(enabled ? DeviceEvent.GEOFENCING_ENABLED : DeviceEvent.GEOFENCING_DISABLED);
            geofencingEnabled = enabled;
        }
    }

    /**
     * A real trip stop replaces the parked fence at the end location. A phantom trip keeps the
     * parked fence and adds a user fence only when the end point is at least 500 m away, for
     * example 800 m.
     */
    private void setParkedGeofence(TripRequest tr, StartStopTuple tuple) {
        if (!canUseGeofencing(tr, "setParkedGeofence")) {
            return;
        }
        Location location = tr.getLocation();
        if (location == null) {
            CLog.w(tr.logTag, "setParkedGeofence: trip end, but no location");
            return;
        }
        if (!tuple.isPhantom()) {
            parkedFence = new LatLngFence(tr.timestampMillis, location.getLat(), location.getLon(), location.getHorizontalAccuracy(),
                    "PARKED_FENCE");
            createGeofence(tr, parkedFence, 2, "TRIP_STOP");
        } else {
            LatLngFence fence = parkedFence;
            if (fence != null && fence.distanceTo(location.getLat(), location.getLon()) >= 500.0F) {
                CLog.i(tr.logTag, "setParkedGeofence: setting user geofence at end of phantom trip");
                createUserGeofence(tr, location, "TRIP_STOP");
            } else {
                CLog.i(tr.logTag, "setParkedGeofence: skipping user geofence at end of phantom trip");
            }
        }
    }

    /**
     * Logs a status stored under the given preference key, at a higher level when it changes
     */
    private void logChange(TripRequest tr, String label, String key, String value) {
        CLog.d(tr.logTag, "logChange: " + label + " " + value);
        String previous = coreEnv.getSp().getString(key, null);
        if (value == null) {
            if (previous != null || tr.isRestart) {
                CLog.i(tr.logTag, label + " " + previous + "->OK");
                coreEnv.getSp().edit().remove(key).apply();
            }
        } else if (!value.equals(previous) || tr.isRestart) {
            CLog.w(tr.logTag, label + " " + (previous == null ? "OK" : previous) + "->" + value);
            coreEnv.getSp().edit().putString(key, value).apply();
        }
    }

    /**
     * Logs a status at info level only when it differs from the last one logged for the same source
     */
    private void logStatus(TripRequest tr, String source, String status) {
        if (status.equals(lastLoggedValues.get(source))) {
            CLog.v(tr.logTag, source + ": " + status);
        } else {
            lastLoggedValues.put(source, status);
            CLog.i(tr.logTag, source + ": " + status);
        }
    }

    /**
     * A transition counts as a duplicate when activity type, transition type and elapsed realtime
     * all match the persisted one.
     */
    private boolean isDuplicateTransition(TripRequest tr, UserActivityTransition transition) {
        UserActivityTransition saved = Sp.load(coreEnv.getSp(), "BG_TRIP_UAT", UserActivityTransition.class, tr.logTag);
        return saved != null && saved.activityType == transition.activityType
                && saved.transitionType == transition.transitionType
                && saved.elapsedRealtime == transition.elapsedRealtime;
    }

    /**
     * An older transition than the held one is ignored; ENTER is stored and anything else clears
     * it. Example: with ENTER held at elapsed 5000, an EXIT at 4000 is ignored and an EXIT at 6000
     * clears it.
     */
    private void setLastTransition(UserActivityTransition transition) {
        CLog.v("BgTripDetector", "setLastTransition " + transition);
        UserActivityTransition current = this.lastTransition;
        if (current != null && transition != null && current.elapsedRealtime > transition.elapsedRealtime) {
            CLog.w("BgTripDetector",
                    "setLastTransition: ignoring transition " + transition + " because it is older than " + this.lastTransition);
            return;
        }
        if (transition != null && transition.transitionType == UserActivityTransitionType.ENTER) {
            CLog.v("BgTripDetector", "setLastTransition: set " + transition);
            this.lastTransition = transition;
        } else {
            this.lastTransition = null;
        }
    }

    private UserActivityTransition getLastTransition() {
        return lastTransition;
    }

    /**
     * Only parked-fence events are flipped: after an enter the fence is re-armed for exit, and
     * after an exit or dwell it is re-armed for enter, using the stored copy, which also refreshes
     * the cache.
     */
    private void flipParkedGeofence(TripRequest tr) {
        GeofenceEvent event = tr.geofenceEvent;
        if (event == null) {
            return;
        }
        try {
            if (!event.isParkedFence()) {
                return;
            }
            int geofenceTransition = tr.geofenceEvent.getGeofenceTransition();
            // After an enter wait for an exit, and the other way round
            int nextTransition = geofenceTransition == 1 ? 2 : 1;
            DebugUtils.toast(context, tr.logTag, "parked geofence ".concat(geofenceTransition == 1 ? "enter" : "exit"), true);
            LatLngFence fence = Sp.load(coreEnv.getSp(), "PARKED_FENCE", LatLngFence.class, tr.logTag);
            parkedFence = fence;
            if (fence == null) {
                return;
            }
            createGeofence(tr, fence, nextTransition, "FLIP");
        } catch (Exception e) {
            CLog.e(tr.logTag, "flipParkedGeofence", e);
        }
    }

    /**
     * Drive starts pass only when the non-start manager reports no reasons.
     */
    private boolean passDriveStartChecks(TripRequest tr) {
        List<NonStartReasons> nonStartReasons = nonStartManager.getNonStartReasons();
        logChange(tr, "passDriveStartChecks", "BG_TRIP_DETECTOR_FAIL_START_CHECKS_KEY",
                !nonStartReasons.isEmpty() ? StringUtils.getString(nonStartReasons) : null);
        return nonStartReasons.isEmpty();
    }

    /**
     * Returns null for a missing or duplicate activity; otherwise it records the activity,
     * remembers it and stamps the receipt time in elapsed realtime.
     */
    private UserActivity saveUserActivity(TripRequest tr) {
        UserActivity userActivity = cmsProvider.getUserActivity(tr.intent);
        if (userActivity != null) {
            if (userActivity.isDuplicate(lastUserActivity)) {
                CLog.d(tr.logTag, "saveUserActivity: duplicate " + userActivity);
                return null;
            }
            recordUserActivity(userActivity);
            CLog.d(tr.logTag, "saveUserActivity ua=" + userActivity + " previous=" + lastUserActivity);
            lastUserActivity = userActivity;
            coreEnv.getSp().edit().putLong("BG_TRIP_UA_RECEIVED_MILLIS", tr.elapsedRealtimeMillis).apply();
            return userActivity;
        }
        CLog.w(tr.logTag, "saveUserActivity: no content");
        return null;
    }

    /**
     * Skips when updates were requested or a fix arrived within the last hour; since each network
     * fix refreshes that time, a steady stream of fixes keeps postponing re-requests, while 0
     * always triggers one.
     */
    private void startNetworkLocationUpdates(TripRequest tr) {
        if (tr.timestampMillis - netLocRequestedMillis < 3600000L) {
            CLog.v(tr.logTag, "startNetworkLocationUpdates: received location " + (tr.timestampMillis - netLocRequestedMillis) / 1000L + "s ago");
            return;
        }
        CLog.v(tr.logTag, "startNetworkLocationUpdates");
        requestOrRemoveLocationUpdates(tr, true);
    }

    private void stopNetworkLocationUpdates(TripRequest tr) {
        CLog.v(tr.logTag, "stopNetworkLocationUpdates");
        requestOrRemoveLocationUpdates(tr, false);
    }

    /**
     * Needs a location and usable geofencing, and skips within 500 m of the parked fence. An
     * error-free non-parked geofence event, meaning an exit from the user fence, re-centers the
     * fence; otherwise the fix is compared with the stored fence. A restart or a missing fence
     * creates a new one.
     */
    private void updateUserGeofence(TripRequest tr) {
        Location location = tr.getLocation();
        if (location == null) {
            CLog.di(tr.logTag, "updateUserGeofence", "no location or not enabled");
            return;
        }
        if (!canUseGeofencing(tr, "updateUserGeofence")) {
            return;
        }
        LatLngFence fence = parkedFence;
        if (fence != null && fence.distanceTo(location.getLat(), location.getLon()) < 500.0F) {
            CLog.di(tr.logTag, "updateUserGeofence", "Too close to parked geofence");
            return;
        }
        LatLngFence userFence = Sp.load(coreEnv.getSp(), "USER_FENCE", LatLngFence.class, tr.logTag);
        if (userFence != null && !tr.isRestart) {
            GeofenceEvent event = tr.geofenceEvent;
            if (event != null && !event.hasError() && !tr.geofenceEvent.isParkedFence()) {
                CLog.di(tr.logTag, "updateUserGeofence", "Reset after exit");
                createUserGeofence(tr, location, "EXIT");
            } else {
                CLog.d(tr.logTag, "updateUserGeofence" + location);
                float[] results = new float[1];
                android.location.Location.distanceBetween(location.getLat(), location.getLon(), userFence.lat, userFence.lon,
                        results);
                float distance = results[0];
                // Inside the radius, a fix at least 1 m more accurate replaces the fence;
                // otherwise only its timestamp is refreshed. For example, a 40 m fence is replaced
                // by a 38.5 m fix but not by a 39.5 m fix.
                if (distance < fenceRadiusMeters) {
                    CLog.d(tr.logTag, "updateUserGeofence inside " + distance + "<" + fenceRadiusMeters);
                    if (tr.getLocation().getHorizontalAccuracy() < userFence.accuracy - 1.0F) {
                        CLog.di(tr.logTag, "updateUserGeofence",
                                "replacing existing geofence " + userFence + " with " + location);
                        createUserGeofence(tr, location, "UPDATE");
                    } else {
                        CLog.di(tr.logTag, "updateUserGeofence", "update clock existing geofence");
                        Sp.save(coreEnv.getSp(), "USER_FENCE",
                                new LatLngFence(tr.timestampMillis, userFence.lat, userFence.lon, userFence.accuracy, "USER_FENCE"),
                                LatLngFence.class, tr.logTag);
                    }
                } else if (location.getHorizontalAccuracy() > 250.0F && userFence.accuracy < 150.0F
                        && (Clock.now() - userFence.ts < 1800000L || distance < location.getHorizontalAccuracy())) {
                    // Inaccurate fix against a recent or accurate fence
                    CLog.di(tr.logTag, "updateUserGeofence", "ignoring " + location + " with fence " + userFence);
                } else {
                    CLog.di(tr.logTag, "updateUserGeofence",
                            "exit: lastFence=" + userFence + " distance=" + distance + " acc=" + location.getHorizontalAccuracy());
                    createUserGeofence(tr, location, "EXIT");
                    beliefEngine.onTrigger("LOCATION");
                }
            }
        } else {
            CLog.d(tr.logTag, "updateUserGeofence: no existing geofence or restart");
            createUserGeofence(tr, location, "NEW");
        }
    }

    /**
     * Unauthenticated users get a full teardown on every request. Otherwise the external-only,
     * unified phone-only and ineligible-user modes reset tracking, and failed geofence or
     * unavailable network location stops processing. The location then comes from, in order of
     * preference, the passive extra, the geofence triggering location, or none, which leaves
     * updateCurrentLocation to estimate one.
     */
    public void process(TripRequest tr) {
        if (!tr.userAuthenticated) {
            parkedFence = null;
            stopNetworkLocationUpdates(tr);
            removeUserActivityRequests(tr, "NOAUTH");
            clearGeofences(tr);
            passDriveStartChecks(tr);
            return;
        }
        anomalyChecker.checkNow("bgtrip");
        if (tr.isExternalOnly) {
            CLog.di("BgTripDetector", "process", "Dropping all manual only requests");
            resetTracking(tr, "EXTERNAL");
            return;
        }
        if (tr.activeDriveDetector == DriveDetectorType.PHONE_ONLY && tr.phoneOnlyDetectorType == PhoneOnlyDriveDetectorType.UNIFIED) {
            resetTracking(tr, "UDD");
            return;
        }
        if (!tr.userRecordingEligible) {
            resetTracking(tr, "USER_INELIGIBLE");
            return;
        }
        if (tr.actionCode == MSG_GEOFENCE && !checkGeofenceSuccess(tr)) {
            return;
        }
        if (!checkNetworkLocationAvailability(tr)) {
            return;
        }
        android.location.Location passiveLocation = extractPassiveLocation(tr);
        if (passiveLocation != null) {
            Location wrapped = new Location(passiveLocation);
            // A fix equal to the previous one and within 1000 ms of it is dropped, along with all
            // further processing of this request.
            if (wrapped.equals(lastPassiveLocation) && Math.abs(wrapped.getEpoch() - lastPassiveLocation.getEpoch()) <= 1000L) {
                CLog.i(tr.logTag, "Dropping duplicate location " + wrapped);
                return;
            }
            CLog.v(tr.logTag, "Not duplicate location: old=" + lastPassiveLocation + " new=" + wrapped);
            lastPassiveLocation = wrapped;
            tr.setLocation(wrapped);
            updateCurrentLocation(tr);
        } else {
            int actionCode = tr.actionCode;
            // A CMS location broadcast without a usable location ends here without updating.
            if (actionCode == MSG_CMS_LOCATION) {
                if (tr.getLocation() != null) {
                    updateCurrentLocation(tr);
                }
            } else {
                if (actionCode == MSG_GEOFENCE) {
                    GeofenceEvent event = tr.geofenceEvent;
                    // A geofence event with a triggering location records that fix and processes
                    // it, then returns; one without a triggering location falls through with no
                    // location.
                    if (event != null && event.getTriggeringLocation() != null) {
                        android.location.Location triggeringLocation = tr.geofenceEvent.getTriggeringLocation();
                        if (triggeringLocation != null) {
                            Location wrapped = new Location(triggeringLocation);
                            this.coreEnv.getTupleWriter().record(wrapped);
                            tr.setLocation(wrapped);
                            updateCurrentLocation(tr);
                        }
                        return;
                    }
                }
                updateCurrentLocation(tr);
            }
        }
    }

    /**
     * Static accessors let TripRequest reach detector state; its constructor calls the
     * pending-flag pair while holding the detector lock.
     */
    public static boolean isBootstrapPending(BackgroundTripDetector b) {
        return b.bootstrapPending;
    }

    public static boolean setBootstrapPending(BackgroundTripDetector b, boolean value) {
        b.bootstrapPending = value;
        return value;
    }

    public static Context getContext(BackgroundTripDetector b) {
        return b.context;
    }

    public static CmsProvider getCmsProvider(BackgroundTripDetector b) {
        return b.cmsProvider;
    }

    public static int actionCodeOf(BackgroundTripDetector b, android.content.Intent intent) {
        return b.mapActionToCode(intent);
    }

    public static FgsStateRepository getFgsStateRepository(BackgroundTripDetector b) {
        return b.fgsStateRepository;
    }

    public static CoreEnv getCoreEnv(BackgroundTripDetector b) {
        return b.coreEnv;
    }

    public static BgTripGate getOnlineConfig(BackgroundTripDetector b) {
        return b.onlineConfig;
    }
}
