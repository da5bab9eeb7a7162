/*
 * Turns each signal the background detector sees into a three-level belief, using fixed thresholds
 * for activity confidence, GPS speed, and geofence or Wi-Fi-loss distance. evaluateLocation stores
 * the latest speed with its wall-clock time, so evaluateSpeed can reuse it while it is at most two
 * minutes old. onLaunch clears that speed and the last trigger. One instance per process is built
 * on the first get, with the SDK component's phone-only Wi-Fi suppressor. That suppressor also
 * decides the suppress reason for both activity and BT-auto signals.
 */
package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.cms.types.DetectedActivityType;
import com.talvario.sdk.cms.types.UserActivity;
import com.talvario.sdk.cms.types.UserActivityTransition;
import com.talvario.sdk.internal.phoneonly.PhoneOnlyWiFiSuppressor;
import com.talvario.sdk.internal.types.PhoneOnlySuppressReason;
import com.talvario.sdk.tuple.Location;

/**
 * What the background detector believes from each signal: DR driving, AM moving but unsure, ND
 * not driving. Speeds above DRIVING_MPS mean driving and above MOVING_MPS movement; activity
 * confidence in a vehicle likewise.
 */
class BeliefEngine {
    /**
     * Speeds are in meters per second and compared with >=. Exactly 8 gives DR, exactly 3 gives
     * AM, and 2.9 gives ND.
     */
    static final float DRIVING_MPS = 8f;
    static final float MOVING_MPS = 3f;
    /**
     * Confidence is compared with >=. At 75 or more the belief is DR, from 40 to 74 it is AM, and
     * below 40 it is ND unless the top activity is cycling.
     */
    static final int IN_VEHICLE_DRIVING = 75;
    static final int IN_VEHICLE_MOVING = 40;
    /** Meters from where Wi-Fi was lost that count as moving away. */
    static final float WIFI_LOSS_MOVING_METERS = 150f;
    /**
     * A distance this large alone means driving, with or without a geofence exit.
     */
    static final float WIFI_LOSS_DRIVING_METERS = 1000f;
    static final long SPEED_INFO_MAX_AGE_MS = 120_000L;

    /**
     * Created lazily under get's class lock; the context passed to get is not used to build it.
     */
    private static BeliefEngine instance;

    private final PhoneOnlyWiFiSuppressor wifiSuppressor;
    private String lastTrigger;
    private long lastTriggerMs;
    /**
     * -1 marks no stored speed, and hasSpeedInfo requires a value of 0 or more. So once onLaunch
     * resets it, evaluateSpeed returns ND until the next location arrives.
     */
    private float lastSpeed = -1f;
    private long lastSpeedMs;
    private long gpsBurstMs;

    BeliefEngine(PhoneOnlyWiFiSuppressor wifiSuppressor) {
        this.wifiSuppressor = wifiSuppressor;
    }

    static synchronized BeliefEngine get(Context context) {
        if (instance == null) {
            // The suppressor comes from SdkComponentImpl, so that component must be set up before
            // the first get.
            instance = new BeliefEngine(SdkComponentImpl.getInstance().getPhoneOnlyWiFiSuppressor());
        }
        return instance;
    }

    synchronized void onTrigger(String event) {
        lastTrigger = event;
        lastTriggerMs = Clock.now();
    }

    synchronized void onTransition(UserActivityTransition transition) {
        // Records the trigger as "uat_" plus the transition type and activity type, joined by an
        // underscore.
        onTrigger("uat_" + transition.transitionType + "_" + transition.activityType);
    }

    synchronized void startGpsBurst() {
        gpsBurstMs = Clock.now();
    }

    /** A trip was launched: the evidence so far is used up. */
    synchronized void onLaunch(String tag, String reason) {
        CLog.d(tag, "belief reset on " + reason + " after trigger " + lastTrigger);
        lastTrigger = null;
        lastSpeed = -1f;
    }

    DetectorBelief evaluateActivity(String tag, UserActivity activity) {
        DetectorBelief belief;
        // Example: confidence 50 gives AM whatever the top activity; confidence 20 with ON_BICYCLE
        // on top gives AM; confidence 20 while walking gives ND.
        if (activity.inVehicleConfidence >= IN_VEHICLE_DRIVING) {
            belief = DetectorBelief.DR;
        } else if (activity.inVehicleConfidence >= IN_VEHICLE_MOVING || activity.maxType == DetectedActivityType.ON_BICYCLE) {
            belief = DetectorBelief.AM;
        } else {
            belief = DetectorBelief.ND;
        }
        CLog.v(tag, "evaluateActivity " + activity + " -> " + belief);
        return belief;
    }

    synchronized DetectorBelief evaluateLocation(String tag, Location location) {
        // Every location overwrites the stored speed, even a slower one. It is stamped with wall
        // time, so a change of the system clock shifts its age.
        lastSpeed = location.getSpeed();
        lastSpeedMs = Clock.now();
        return speedBelief(tag, lastSpeed);
    }

    synchronized boolean hasSpeedInfo() {
        // Example: a speed of 12 stored 90 s ago makes evaluateSpeed return DR; stored 130 s ago
        // it returns ND.
        return lastSpeed >= 0 && Clock.now() - lastSpeedMs <= SPEED_INFO_MAX_AGE_MS;
    }

    synchronized DetectorBelief evaluateSpeed(String tag) {
        return hasSpeedInfo() ? speedBelief(tag, lastSpeed) : DetectorBelief.ND;
    }

    private DetectorBelief speedBelief(String tag, float speed) {
        DetectorBelief belief = speed >= DRIVING_MPS ? DetectorBelief.DR : speed >= MOVING_MPS ? DetectorBelief.AM : DetectorBelief.ND;
        CLog.v(tag, "speed " + speed + " -> " + belief);
        return belief;
    }

    /**
     * A geofence exit is movement; so is distance from where Wi-Fi was lost, driving when far
     * enough. A negative distance means unknown.
     */
    DetectorBelief evaluateMovement(String tag, boolean geofenceExit, float distanceFromWiFiLoss) {
        DetectorBelief belief;
        // Example: 1200 m gives DR whether or not there was a geofence exit; 300 m gives AM. An
        // unknown distance of -1 gives AM with a geofence exit and ND without one.
        if (distanceFromWiFiLoss >= WIFI_LOSS_DRIVING_METERS) {
            belief = DetectorBelief.DR;
        } else if (geofenceExit || distanceFromWiFiLoss >= WIFI_LOSS_MOVING_METERS) {
            belief = DetectorBelief.AM;
        } else {
            belief = DetectorBelief.ND;
        }
        CLog.v(tag, "evaluateMovement geoExit=" + geofenceExit + " wifiLoss=" + distanceFromWiFiLoss + " -> " + belief);
        return belief;
    }

    PhoneOnlySuppressReason getActivitySuppressReason() {
        // Returns null when nothing suppresses. Wi-Fi counts only if the suppressor is enabled and
        // also reports that it should suppress.
        return wifiSuppressor.isEnabled() && wifiSuppressor.shouldSuppress() ? PhoneOnlySuppressReason.WIFI_CONNECTED : null;
    }

    PhoneOnlySuppressReason getBtAutoSuppressReason() {
        // BT-auto signals are suppressed by exactly the same rule as activity signals.
        return getActivitySuppressReason();
    }
}
