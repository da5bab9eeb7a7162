package com.talvario.sdk;

import com.talvario.sdk.tuple.Location;

/**
 * Keeps the best recent location: a new fix replaces the estimate unless it is much less accurate
 * than an estimate that is still fresh.
 */
class LocationFilter {
    static final long FRESH_MS = 120_000L;
    private Location estimate;

    /** The better of the fix and the current estimate, which becomes the new estimate. */
    synchronized Location filter(Location location) {
        if (location == null) {
            return estimate;
        }
        Location current = estimate;
        boolean currentFresh = current != null && location.getEpoch() - current.getEpoch() < FRESH_MS;
        boolean worse = current != null && location.getHorizontalAccuracy() > 2 * current.getHorizontalAccuracy();
        if (!(currentFresh && worse)) {
            estimate = location;
        }
        return estimate;
    }

    synchronized Location getEstimate() {
        return estimate;
    }
}
