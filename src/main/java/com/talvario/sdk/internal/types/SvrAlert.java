/*
 * An immutable alert whose public final fields Gson writes under the names given in
 * SerializedName, such as macAddress as mac_address. beaconType is null when SvrBeaconType did not
 * know the code.
 */
package com.talvario.sdk.internal.types;

import com.talvario.sdk.tuple.Location;

import com.google.gson.annotations.SerializedName;

/** A stolen-vehicle-recovery beacon the phone heard, as it is posted to the app server. */
public class SvrAlert {
    @SerializedName("ts")
    public final long ts;
    @SerializedName("mac_address")
    public final String macAddress;
    @SerializedName("location")
    public final Location location;
    @SerializedName("beacon_type")
    public final SvrBeaconType beaconType;

    public SvrAlert(long ts, String macAddress, Location location, SvrBeaconType beaconType) {
        this.ts = ts;
        this.macAddress = macAddress;
        this.location = location;
        this.beaconType = beaconType;
    }

    @Override
    public String toString() {
        // Shows only whether a location is set (true or false), never the location itself.
        return "SvrAlert{ts=" + ts + ", mac=" + macAddress + ", type=" + beaconType + ", location=" + (location != null) + "}";
    }
}
