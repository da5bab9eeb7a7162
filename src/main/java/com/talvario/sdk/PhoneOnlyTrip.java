/*
 * Holds the running state of one phone-only trip for the stop detector: why and on which network
 * it started, every location fix and activity reading added so far, and the latest speed and
 * network. The add methods only append and set the has-flags. isStartNetwork and
 * isBelowStopDistance answer from this stored state.
 */
package com.talvario.sdk;

import com.talvario.sdk.cms.types.UserActivity;
import com.talvario.sdk.internal.types.PhoneOnlyStartReason;
import com.talvario.sdk.internal.types.PhoneOnlyStopReason;
import com.talvario.sdk.tuple.Location;

import java.util.ArrayList;
import java.util.List;

/** What the phone-only stop detector knows about the trip in progress. */
class PhoneOnlyTrip {
    /** Span of the recent fixes that isBelowStopDistance looks at. */
    static final long RECENT_WINDOW_MS = 5 * 60_000L;

    final PhoneOnlyStartReason startReason;
    final String startBssid;
    final String startNetworkId;
    final boolean isStartedByBtAuto;
    final List<Location> locations = new ArrayList<>();
    final List<UserActivity> userActivities = new ArrayList<>();
    boolean hasGps = false;
    boolean hasActivity = false;
    /**
     * Set to the time of construction.
     */
    long lastInVehicleTime = Clock.now();
    float recentSpeed = 0f;
    String currentNetworkId;
    PhoneOnlyStopReason stopReason = null;

    PhoneOnlyTrip(PhoneOnlyStartReason startReason, String startBssid, String startNetworkId, boolean isStartedByBtAuto) {
        this.startReason = startReason;
        this.startBssid = startBssid;
        this.startNetworkId = startNetworkId;
        this.currentNetworkId = startNetworkId;
        this.isStartedByBtAuto = isStartedByBtAuto;
    }

    void addLocation(Location location) {
        locations.add(location);
        hasGps = true;
        // A negative speed is ignored, so recentSpeed keeps the last non-negative reading.
        if (location.getSpeed() >= 0) {
            recentSpeed = location.getSpeed();
        }
    }

    void addUserActivity(UserActivity activity) {
        userActivities.add(activity);
        hasActivity = true;
    }

    void updateNetwork(String networkId) {
        currentNetworkId = networkId;
    }

    /** Still on the network the trip started on, e.g. the car's Bluetooth. */
    boolean isStartNetwork(String networkId) {
        return networkId != null && networkId.equals(startNetworkId);
    }

    /** The fixes of the recent window span less than the stop distance, and cover the window. */
    boolean isBelowStopDistance(PhoneOnlyDriveDetectorParameters parameters) {
        if (locations.size() < 2) {
            return false;
        }
        Location last = locations.get(locations.size() - 1);
        Location first = null;
        // For example, with fixes at minutes 0, 2, 4 and 6, the last is at 6, and the first fix
        // within five minutes of it is the one at 2.
        for (Location location : locations) {
            if (last.getEpoch() - location.getEpoch() <= RECENT_WINDOW_MS) {
                first = location;
                break;
            }
        }
        // This is false when only the last fix lies within the window, or when the whole list
        // spans under five minutes. In the example, the list spans six minutes, so the check goes
        // on.
        if (first == null || first == last || last.getEpoch() - locations.get(0).getEpoch() < RECENT_WINDOW_MS) {
            return false;
        }
        // Compares the straight-line distance between the two fixes, not the path between them,
        // with the limit, which is 100 m by default.
        return Location.distanceBetween(first, last) < parameters.STOP_IF_RECENT_DISTANCE_LESS_THAN_X_METERS;
    }
}
