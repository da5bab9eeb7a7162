package com.google.android.gms.location;

import android.content.Context;

/** R8's name for Play services' LocationServices: a = getFusedLocationProviderClient, b = getGeofencingClient. */
public final class k_2 {
    private k_2() {
    }

    public static FusedLocationProviderClient a(Context context) {
        return LocationServices.getFusedLocationProviderClient(context);
    }

    public static GeofencingClient b(Context context) {
        return LocationServices.getGeofencingClient(context);
    }
}
