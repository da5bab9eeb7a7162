/*
 * Converts an Android Location to a Maps LatLng, keeping only latitude and longitude; altitude,
 * accuracy and time are dropped.
 */
package com.talvario.drivewell.common.util;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public final class LocationUtilKt {
    public static final LatLng asLatLng(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }
}
