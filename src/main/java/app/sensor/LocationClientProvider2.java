/*
 * Supplies the Play services fused location provider client.
 */
package app.sensor;

public interface LocationClientProvider2 {
    com.google.android.gms.location.FusedLocationProviderClient getLocationClient();
}
