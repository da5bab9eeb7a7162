/*
 * Hands out a fused location client only when Google Play services is available at
 * ServicesVersion.VERSION_CODE or newer. Otherwise it returns null, which callers must handle.
 */
package app.sensor;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import playservices.ServicesVersion;

public final class LocationClientProvider implements LocationClientProvider2 {
    public final Context context;

    public LocationClientProvider(Context context) {
        Checks.checkParameter(context, "context");
        this.context = context;
    }

    @Override
    public final com.google.android.gms.location.FusedLocationProviderClient getLocationClient() {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int versionCode = ServicesVersion.VERSION_CODE;
        Context context = this.context;
        // A result of 0 is ConnectionResult.SUCCESS. Any other code, such as services missing,
        // disabled or too old, leads to null.
        if (availability.isGooglePlayServicesAvailable(context, versionCode) == 0) {
            return com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);
        }
        return null;
    }
}
