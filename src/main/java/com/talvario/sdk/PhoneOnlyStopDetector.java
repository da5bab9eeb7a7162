/*
 * Decides when an ongoing phone-only trip should end. notifyAutoStart creates the trip and resets
 * the timers, then addLocation and addUserActivity feed samples into it while it is ongoing.
 * performInDriveChecks runs inDriveChecks, which tests low battery, missing location, airplane
 * mode, airplane speed, short distance and finally an activity score, in that order; the first
 * reason found goes to notifyAutoStop. notifyAutoStop hands the trip to the stop handler, clears
 * it and returns the stop command. The methods share the current trip, the last location time and
 * the traffic monitoring start time, where -1 means not set.
 */
package com.talvario.sdk;

import com.talvario.sdk.cms.types.DetectedActivityType;
import com.talvario.sdk.cms.types.UserActivity;
import com.talvario.sdk.internal.battery.BatteryMonitorInterface;
import com.talvario.sdk.internal.phoneonly.PhoneOnlyWiFiSuppressor;
import com.talvario.sdk.internal.types.PhoneOnlyStartReason;
import com.talvario.sdk.internal.types.PhoneOnlyStopReason;
import com.talvario.sdk.internal.util.LocationEnv;
import com.talvario.sdk.tuple.Location;

import java.util.concurrent.TimeUnit;

/**
 * Decides when to stop a phone-only trip.
 */
class PhoneOnlyStopDetector extends BaseController {
    /**
     * Used only when the trip has seen activity and the score is below the stop threshold: the
     * drive stops once the last in-vehicle report (confidence 60 or more) is more than 5 minutes
     * old.
     */
    static final long USER_ACTIVITY_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(5);

    /**
     * Reset at trip start, so hasRecentGps measures from the start of the trip until the first fix
     * arrives.
     */
    private long lastLocationTime = -1;
    private final NetworkIdProvider networkIdProvider;
    private final BatteryMonitorInterface batteryMonitor;
    private final LocationEnv locationEnv;
    private final ConnectionManager connectionManager;
    private final PhoneOnlyWiFiSuppressor wifiSuppressor;
    private final DriveDetectorController2 tripStopHandler;
    private final PhoneOnlyDriveDetectorParameters parameters;
    /**
     * Time the score first reached the traffic threshold without reaching the stop threshold; -1
     * means traffic is not being monitored.
     */
    private long trafficMonitoringStartTime = -1;
    private static final String TAG = "PhoneOnlyStopDetector";

    /**
     * Counts as ongoing only while it is non-null and its stopReason is null; notifyAutoStop sets
     * it back to null.
     */
    PhoneOnlyTrip trip = null;

    /**
     * @return true if there has been a recent location
     */
    private boolean hasRecentGps(long now) {
        // A window of zero or less turns off the no-location stop. Example: with a 120000 ms
        // window and a fix at t=0, now=119999 counts as recent and now=120000 returns false.
        long windowMs = parameters.STOP_IF_NO_LOCATION_MS;
        if (windowMs <= 0) {
            return true;
        }

        long elapsed = now - lastLocationTime;

        if (elapsed < windowMs) {
            CLog.d(TAG, "receivedRecentGps: recently received location or drive recently started, elapsed=" + elapsed);
            return true;
        }

        CLog.i(TAG, "receivedRecentGps: no location for " + elapsed/1000 + "s so stopping drive");
        return false;
    }

    public void addLocation(Location location) {
        if (!isActive()) return;
        if (isTripOngoing()) {
            // The time is taken before the location is stored, so the next hasRecentGps call
            // measures from this fix.
            lastLocationTime = Clock.now();
            CLog.v(TAG, "adding location " + location);
            trip.addLocation(location);
            wifiSuppressor.addSpeed(location.getSpeed());
        }

    }

    /**
     * Averages only the nonzero GPS speeds stored in the trip. Too few nonzero samples, or an
     * average below the speed threshold, gives ND, otherwise DR. Example: speeds 0, 4, 6 with a
     * nonzero minimum of 2 and a threshold of 5 give an average of 5, so DR.
     */
    private DetectorBelief computeSpeedBelief() {
        float minGpsSpeedNonAcceleration = parameters.TRAFFICMONITOR_GPSSPD_THR;
        int minNonZero = parameters.TRAFFICMONITOR_GPSSPD_NONZERO_THR;

        int n_gpsSpeeds = trip.locations.size();
        float avgNonZeroSpeed = 0;
        int nNonZeroSpeeds = 0;
        for (Location loc : trip.locations) {
            float s = loc.getSpeed();
            if (s != 0) {
                nNonZeroSpeeds++;
                avgNonZeroSpeed += s;
            }
        }

        DetectorBelief result;
        String msg;

        if (nNonZeroSpeeds < minNonZero) {
            msg = StringFormatter.HashHelper.concat("nonz: ",
                    nNonZeroSpeeds,
                    "/",
                    n_gpsSpeeds);
            result = DetectorBelief.ND;
        } else {
            // The sum is kept before dividing so that both values can be logged.
            float sumNonZeroSpeed = avgNonZeroSpeed;
            avgNonZeroSpeed /= nNonZeroSpeeds;
            msg = "nona: " + avgNonZeroSpeed + " " + sumNonZeroSpeed + " " + nNonZeroSpeeds + " " + n_gpsSpeeds;

            if (avgNonZeroSpeed >= minGpsSpeedNonAcceleration) {
                result = DetectorBelief.DR;
            } else {
                result = DetectorBelief.ND;
            }

        }

        // Results other than DR are logged at info level and DR at debug level.
        if (DetectorBelief.DR!=result) CLog.i(TAG, msg);
        else CLog.d(TAG, msg);
        return result;
    }

    public void addUserActivity(UserActivity userActivity) {
        if (!isActive()) return;
        if(isTripOngoing()) {
            // Null or empty activity lists are dropped, so they neither enter the score nor
            // refresh lastInVehicleTime.
            if (userActivity != null && userActivity.activities != null && userActivity.activities.size() != 0) {
                trip.addUserActivity(userActivity);
                CLog.v(TAG, "adding user activity " + trip.userActivities);
                if (userActivity.inVehicleConfidence >= 60) trip.lastInVehicleTime = Clock.now();
            } else {
                CLog.i(TAG, "No activites in tuple, ignoring");
            }
        }
    }

    /**
     * Returns null with no side effects when there is no trip or the trip already has a stop
     * reason, so a repeated stop does nothing. The trip flags are copied before the trip is
     * cleared so the returned command can carry them.
     */
    public TelematicsCommand.Stop.AutomaticStop notifyAutoStop(PhoneOnlyStopReason reason) {
        if(trip == null) {
            CLog.e(TAG, "notifyAutoStop: no known trip");
            return null;
        }

        if (trip.stopReason != null) {
            CLog.w(TAG, "notifyAutoStop: existing trip already stopped");
            return null;
        }

        // The handler runs before the trip is cleared, so it receives the trip itself.
        tripStopHandler.handleTripStop(trip, reason);

        wifiSuppressor.stopTrip();
        trafficMonitoringStartTime = -1;
        boolean hasGps = this.trip.hasGps;
        boolean hasActivity = this.trip.hasActivity;
        this.trip = null;

        return new TelematicsCommand.Stop.AutomaticStop(reason, hasGps, hasActivity);
    }

    /**
     * Records the start WiFi BSSID and network id in the new trip. Setting lastLocationTime to now
     * gives the no-location window a starting point before the first fix.
     */
    public void notifyAutoStart(PhoneOnlyStartReason autoStartType, boolean isAutoStartBtAuto) {
        if (!isActive()) return;

        trafficMonitoringStartTime = -1;
        CLog.v(TAG, "notifyAutoStart " + autoStartType);

        lastLocationTime = Clock.now();
        wifiSuppressor.startTrip();
        trip = new PhoneOnlyTrip(autoStartType, connectionManager.getWiFiBssid(), this.networkIdProvider.getNetworkId(), isAutoStartBtAuto);
    }

    /**
     * Needs a non-null trip. Each activity report adds 100 minus its in-vehicle confidence minus
     * B_E, plus a weighted term for its top activity type. STILL adds W_STILL_U per point above
     * Z_STILL or W_STILL_D per point below it. Example: in-vehicle 10, B_E 20, STILL at 80 with
     * Z_STILL 70 and W_STILL_U 1 gives 70 + 10 = 80.
     */
    public PhoneOnlyStopReason detectDriveStop(long now) {
        float sStop = 0;

        for (UserActivity ua : trip.userActivities) {
            float actConf = 100 - ua.inVehicleConfidence - parameters.B_E;

            if (ua.maxType == DetectedActivityType.STILL) {
                if (ua.maxConfidence >= parameters.Z_STILL) {
                    actConf += (ua.maxConfidence-parameters.Z_STILL)*parameters.W_STILL_U;
                } else {
                    actConf += (parameters.Z_STILL -ua.maxConfidence)*parameters.W_STILL_D;
                }
            } else if (ua.maxType == DetectedActivityType.ON_FOOT) {
                actConf += ua.maxConfidence * parameters.W_ON_FOOT;
            } else if (ua.maxType == DetectedActivityType.ON_BICYCLE) {
                actConf += ua.maxConfidence * parameters.W_ON_BICYCLE;
            } else if (ua.maxType == DetectedActivityType.TILTING) {
                actConf += ua.maxConfidence * parameters.W_TILTING;
            } else if (ua.maxType == DetectedActivityType.UNKNOWN) {
                actConf += ua.maxConfidence * parameters.W_UNKNOWN;
            }
            sStop += actConf ;
        }

        CLog.d(TAG, "s_stop=" + sStop + " s_thr_e=" + parameters.S_THR_E + " traffic_S_THR=" + parameters.TRAFFICMONITOR_S_THR);

        // A negative total is clamped to zero before the threshold tests.
        if (sStop < 0) {
            sStop = 0;
        }
        // A score at or above the stop threshold stops for USER_ACTIVITY at once when traffic is
        // not being monitored or monitoring began no more than the ramp threshold ago, unless a
        // fast location is recent.
        if (sStop >= parameters.S_THR_E) {
            // No traffic monitoring yet, or still within the ramp window
            if (trafficMonitoringStartTime == -1 || now - trafficMonitoringStartTime <= parameters.TRAFFICMONITOR_RAMP_THR) {
                if (trafficMonitoringStartTime != -1) CLog.v(TAG, "recent traffic monitor "+(now-trafficMonitoringStartTime)+" <= "+parameters.TRAFFICMONITOR_RAMP_THR);
                for (Location loc : trip.locations) {
                    // A stored location faster than 5.36 from the last two minutes vetoes the
                    // activity-based stop for this check.
                    if (loc.getSpeed() > 5.36f && now-loc.getEpoch()<TimeUnit.MINUTES.toMillis(2)) {
                        CLog.v(TAG, "detectDriveStop: recent high speed overriding user activity");
                        return null;
                    }
                }
                CLog.i(TAG, "detectDriveStop: fast s_stop ramp up in " + (now - trafficMonitoringStartTime) + " (ms)");
                return PhoneOnlyStopReason.USER_ACTIVITY;
            }
            // Once the ramp window has passed, the speed belief decides: ND stops for SPEED, while
            // DR is treated as traffic.
            DetectorBelief beliefSpeed = computeSpeedBelief();
            if (beliefSpeed == DetectorBelief.ND) {
                return PhoneOnlyStopReason.SPEED;
            }

            CLog.i(TAG, "detectDriveStop: in traffic");
            // Clearing the start time makes the next high score count as a fast ramp again.
            trafficMonitoringStartTime = -1;
        } else if (trip.hasActivity) {
            // Stop once no in-vehicle activity has been seen for the timeout
            if (now - trip.lastInVehicleTime > USER_ACTIVITY_TIMEOUT_MS) {
                return PhoneOnlyStopReason.USER_ACTIVITY;
            }
        } else if (sStop >= parameters.TRAFFICMONITOR_S_THR) {
            // Record the first point where traffic monitoring started.
            if (trafficMonitoringStartTime == -1) {
                // Only the first crossing is recorded, so the ramp window measures from when
                // monitoring began.
                trafficMonitoringStartTime = now;
            }
        } else {
            // Below the traffic threshold, so reset the start traffic monitoring time.
            trafficMonitoringStartTime = -1;
        }
        CLog.v(TAG, "trafficMonitoringStartT=" + trafficMonitoringStartTime);
        return null;
    }

    public PhoneOnlyStopDetector(DriveDetectorController2 tripStopHandler,
                                 NetworkIdProvider networkIdProvider,
                                 BatteryMonitorInterface batteryMonitor,
                                 ConnectionManager connectionManager,
                                 LocationEnv locationEnv,
                                 PhoneOnlyDriveDetectorParameters parameters,
                                 PhoneOnlyWiFiSuppressor wifiSuppressor
    ) {
        this.tripStopHandler = tripStopHandler;
        this.networkIdProvider = networkIdProvider;
        this.batteryMonitor = batteryMonitor;
        this.locationEnv = locationEnv;
        this.connectionManager = connectionManager;
        this.wifiSuppressor = wifiSuppressor;
        this.parameters = parameters;
    }

    /**
     * Scans the locations in stored order and needs more than three of them. Example: speeds 95,
     * 100, 92, 50, 95 reset the run at 50, so the result is false.
     */
    private boolean isAirplaneSpeed() {
        if(trip.locations.size()>3) {
            // More than 3 consecutive locations above 90 count as airplane speed
            int airplaneSpeedCount = 0;
            for (Location location : trip.locations) {
                if (location.getSpeed() > 90) {
                    airplaneSpeedCount++;
                    if (airplaneSpeedCount>3) {
                        CLog.i(TAG, "airplaneSpeedCount= " + airplaneSpeedCount + " - stopping");
                        return true;
                    }
                } else {
                    airplaneSpeedCount = 0;
                }
            }
        }
        return false;
    }

    /**
     * Returns false when the distance parameter is zero or less or when there is no trip;
     * otherwise the trip compares its recent distance.
     */
    private boolean isWithinStopDistance() {
        if(parameters.STOP_IF_RECENT_DISTANCE_LESS_THAN_X_METERS<=0) {
            return false;
        }

        if(trip==null) {
            return false;
        }

        return trip.isBelowStopDistance(parameters);
    }

    /**
     * Needs a non-null trip. The checks run in a fixed order and the first that fires wins, so the
     * battery and airplane checks take precedence over the activity score.
     */
    public PhoneOnlyStopReason inDriveChecks() {
        long now = Clock.now();
        String networkId = networkIdProvider.getNetworkId();
        // The network is updated first, so the start-network test below sees the current network
        // id.
        trip.updateNetwork(networkId);

        // While the phone is still on the start network and moving faster than 5.36,
        // detectDriveStop is skipped and only the earlier checks can stop the trip.
        boolean btAuto = trip.isStartNetwork(networkId) && trip.recentSpeed > 5.36f;

        if(!batteryMonitor.isBatteryOkToRecordDrive(true)) {
            batteryMonitor.read();
            CLog.i(TAG, "inDriveChecks", "stopping drive due low battery/power save");
            return PhoneOnlyStopReason.LOW_BATTERY;
        } else if (!(trip.hasActivity || hasRecentGps(now))) {
            return PhoneOnlyStopReason.NO_LOCATION;
        } else if (locationEnv.isAirplaneModeOn()) {
            CLog.i(TAG, "inDriveChecks", "stopping drive due to airplane mode");
            return PhoneOnlyStopReason.AIRPLANE_MODE;
        } else if (isAirplaneSpeed()) {
            return PhoneOnlyStopReason.TOO_FAST;
        } else if (!trip.hasActivity && isWithinStopDistance()) {
            return PhoneOnlyStopReason.DISTANCE;
        } else if(!btAuto) {
           PhoneOnlyStopReason reason = detectDriveStop(now);
           if(reason!=null) {
               return reason;
           }
       }

       CLog.di(TAG, "inDriveChecks","recently received location or drive recently started."
                + " BtAuto=" + btAuto);

       return null;
   }

    public boolean isTripOngoing() {
        return trip != null && trip.stopReason == null;
    }

    /**
     * If in a drive, performs the established in-drive checks and returns a stop reason iff being stopped
     */
    public TelematicsCommand.Stop.AutomaticStop performInDriveChecks() {
        if (!isActive()) return null;
        if (!isTripOngoing()) return null;

        CLog.v(TAG, "performInDriveChecks");
        if(trip==null) {
            CLog.w(TAG, "performInDriveChecks: null trip");
            return null;
        }

        // A stop reason goes through notifyAutoStop, which clears the trip, so later calls return
        // null until the next start.
        PhoneOnlyStopReason stopDrive = this.inDriveChecks();
        if (null != stopDrive) {
            return notifyAutoStop(stopDrive);
        }
        return null;
    }
}
