/*
 * Wraps another foreground service manager and decides whether a foreground start may go ahead. On
 * Android 12 and later, a start counts as safe only when the app is in the foreground, runs a
 * foreground service, or the power checker reports 1. A request that is unsafe and not immediate
 * pauses instant activity transitions and geofences instead of starting the service. Cancelling
 * resumes both, and stopping cancels after the inner service has stopped.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.AppImportance;

import java.util.Map;

import kotlin.Pair;

public final class SafeForegroundServiceManager implements ForegroundServiceManager {
    public final BuildInfo buildMaster;
    public final SensorProvider appImportanceInfo;
    public final PowerSaveChecker powerChecker;
    public final Pausable instantActivityTransition;
    public final InstantGeofence instantGeofence;
    public final ForegroundServiceManager unsafeServiceManager;

    public SafeForegroundServiceManager(
        BuildInfo buildMaster,
        SensorProvider appImportanceInfo,
        PowerSaveChecker powerChecker,
        Pausable instantActivityTransition,
        InstantGeofence instantGeofence,
        ForegroundServiceManager unsafeServiceManager
    ) {
        Checks.checkNotNullParameter(buildMaster, "buildMaster");
        Checks.checkNotNullParameter(appImportanceInfo, "appImportanceInfo");
        Checks.checkNotNullParameter(powerChecker, "powerChecker");
        Checks.checkNotNullParameter(instantActivityTransition, "instantActivityTransition");
        Checks.checkNotNullParameter(instantGeofence, "instantGeofence");
        Checks.checkNotNullParameter(unsafeServiceManager, "unsafeServiceManager");
        this.buildMaster = buildMaster;
        this.appImportanceInfo = appImportanceInfo;
        this.powerChecker = powerChecker;
        this.instantActivityTransition = instantActivityTransition;
        this.instantGeofence = instantGeofence;
        this.unsafeServiceManager = unsafeServiceManager;
    }

    @Override
    public final void cancelPendingForegroundStart() {
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        SensorEngineLoggerHub.INSTANCE.logDebug(
            SafeForegroundServiceManager.class.getSimpleName(),
            "Safe cancel pending foreground start",
            emptyMap,
            null
        );

        // The inner cancel runs before the resumes, so paused work restarts only after the pending
        // start has been dropped.
        this.unsafeServiceManager.cancelPendingForegroundStart();

        this.instantActivityTransition.resume();
        this.instantGeofence.resume();
    }

    @Override
    public final void startForegroundSafely(boolean immediate) {
        boolean safeToStartForeground = true;
        // The app-state check runs only from Android 12 on. Otherwise starting
        // is always treated as allowed.
        if (this.buildMaster.isAtLeastS()) {
            AppImportance appState = this.appImportanceInfo.getSensor();
            Checks.checkNotNullParameter(appState, "<this>");
            // Worked cases: an app in the background with power state 0 gives false, while the
            // same app with power state 1 stays true.
            if (!kotlin.collections.CollectionsKt.listOf(new AppImportance[]{AppImportance.FOREGROUND, AppImportance.FOREGROUND_SERVICE}).contains(appState)
                    && this.powerChecker.getPowerState() != 1) {
                safeToStartForeground = false;
            }
        }

        // Record the params and result of the safe start call
        Pair[] pairs = new Pair[2];
        String immediateStr = String.valueOf(immediate);
        pairs[0] = new Pair<>("immediate", immediateStr);

        String safeToStartForegroundStr = String.valueOf(safeToStartForeground);
        pairs[1] = new Pair<>("safeToStart", safeToStartForegroundStr);

        Map attributes = kotlin.collections.MapsKt.mapOf(pairs);
        SensorEngineLoggerHub.INSTANCE.logDebug(
            SafeForegroundServiceManager.class.getSimpleName(),
            "Safe start foreground",
            attributes,
            null
        );

        // An immediate request starts the service even when judged unsafe. The inner manager is
        // always called with false.
        if (immediate | safeToStartForeground) {
            this.unsafeServiceManager.startForegroundSafely(false);
        } else {
            // Both stay paused until cancelPendingForegroundStart or stopForegroundSafely resumes
            // them.
            this.instantActivityTransition.pause();
            this.instantGeofence.pause();
        }
    }

    @Override
    public final void stopForegroundSafely() {
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        SensorEngineLoggerHub.INSTANCE.logDebug(
            SafeForegroundServiceManager.class.getSimpleName(),
            "Safe stop foreground",
            emptyMap,
            null
        );

        this.unsafeServiceManager.stopForegroundSafely();

        // Cancelling after the stop resumes the paused work and logs a second debug entry; the
        // inner manager receives its cancel call after its stop call.
        this.cancelPendingForegroundStart();
    }
}
