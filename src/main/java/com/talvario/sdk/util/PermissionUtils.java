package com.talvario.sdk.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import com.talvario.sdk.types.Device;

/** Location and activity-recognition permissions and settings. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    private static boolean granted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean hasBackgroundLocation(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || granted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    private static LocationManager locationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static boolean hasUserActivityPermissions(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || granted(context, Manifest.permission.ACTIVITY_RECOGNITION);
    }

    /** Precise location, also in the background. */
    public static boolean hasFullGpsPermissions(Context context) {
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION) && hasBackgroundLocation(context);
    }

    /** Some location, also in the background. */
    public static boolean hasFullLocationPermissions(Context context) {
        return hasMinimalNetLocPermission(context) && hasBackgroundLocation(context);
    }

    public static boolean hasMinimalNetLocPermission(Context context) {
        return granted(context, Manifest.permission.ACCESS_COARSE_LOCATION) || granted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Geofences need precise location in the background. */
    public static boolean hasGeofencePermissions(Context context) {
        return hasFullGpsPermissions(context);
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = locationManager(context);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isNetLocEnabled(Context context) {
        LocationManager manager = locationManager(context);
        return manager != null && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = locationManager(context);
        return manager != null && manager.isLocationEnabled();
    }

    /** Network locations can be requested: the provider is on and some location is permitted. */
    public static boolean canNetLocBeUsed(Context context) {
        return isNetLocEnabled(context) && hasMinimalNetLocPermission(context);
    }

    public static Device.LocationPermissionState getGpsPermissionState(Context context) {
        if (!granted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return Device.LocationPermissionState.DENIED;
        }
        return hasBackgroundLocation(context) ? Device.LocationPermissionState.ALWAYS : Device.LocationPermissionState.WHILE_IN_USE;
    }

    public static Device.LocationPermissionState getNetLocPermissionState(Context context) {
        if (!hasMinimalNetLocPermission(context)) {
            return Device.LocationPermissionState.DENIED;
        }
        return hasBackgroundLocation(context) ? Device.LocationPermissionState.ALWAYS : Device.LocationPermissionState.WHILE_IN_USE;
    }
}
