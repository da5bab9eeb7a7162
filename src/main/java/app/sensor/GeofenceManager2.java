/*
 * Removes and requests geofences through Google Play services, but only once ACCESS_FINE_LOCATION
 * is granted; without it both calls return early. The geofence PendingIntent and the fused
 * location client are built lazily by factories that receive this object, so neither exists until
 * a call first needs it. requestInstantGeofence starts an asynchronous last-location lookup whose
 * success callback runs on the main thread and whose failure goes to LocationFailureHandler.
 * Errors thrown inside the try blocks are logged through SensorEngineLoggerHub instead of
 * propagating.
 */
package app.sensor;

import android.app.PendingIntent;
import android.content.Context;

import com.dratetec.mobilesdk.sensorengine.internal.GeofencePendingIntentFactory;
import com.dratetec.mobilesdk.sensorengine.internal.LocationClientFactory;
import com.dratetec.mobilesdk.sensorengine.internal.LocationSuccessCallback;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class GeofenceManager2 implements GeofenceController, GeofenceLocationHolder {
    public static final int STABILITY;
    public static final long DURATION_MILLIS;
    public final Context context;
    public final PermissionChecker3 permissionChecker;
    public final com.google.android.gms.location.GeofencingClient geofenceClient;
    public final kotlin.Lazy geofencePendingIntent;
    public final kotlin.Lazy locationClient;

    static {
        STABILITY = 0;
        // Five minutes expressed in milliseconds, 300000.
        DURATION_MILLIS = TimeUnit.MINUTES.toMillis(5L);
    }

    public GeofenceManager2(Context context, PermissionChecker3 permissionChecker, LocationClientProvider2 fusedLocationClientProvider, com.google.android.gms.location.GeofencingClient geofenceClient) {
        super();
        this.context = context;
        this.permissionChecker = permissionChecker;
        this.geofenceClient = geofenceClient;
        GeofencePendingIntentFactory pendingIntentFactory = new GeofencePendingIntentFactory(this);
        // lazy without a mode is synchronized, so concurrent first reads share one successfully
        // built value.
        this.geofencePendingIntent = kotlin.LazyKt.lazy(pendingIntentFactory);
        LocationClientFactory locationClientFactory = new LocationClientFactory(fusedLocationClientProvider, this);
        this.locationClient = kotlin.LazyKt.lazy(locationClientFactory);
    }

    @Override
    public final void cancelGeofence() {
        // Without permission this returns silently, unlike requestInstantGeofence, which logs the
        // missing permission.
        if(!this.permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
            return;
        }
        try {
            com.google.android.gms.location.GeofencingClient client = this.geofenceClient;
            Object value = this.geofencePendingIntent.getValue();
            PendingIntent pendingIntent = (PendingIntent)value;
            // Removes every geofence registered under this PendingIntent, so they all go together.
            client.removeGeofences(pendingIntent);
        }
        catch(Throwable throwable) {
            Map map = kotlin.collections.MapsKt.emptyMap();
            SensorEngineLoggerHub.INSTANCE.logError(GeofenceManager2.class.getSimpleName(), "Failed to cancel geofence", map, throwable);
        }
    }

    @Override
    public final void requestInstantGeofence() {
        if(!this.permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
            SensorEngineLoggerHub.INSTANCE.logInfo(GeofenceManager2.class.getSimpleName(), "Permission ACCESS_FINE_LOCATION missing", kotlin.collections.MapsKt.emptyMap(), null);
            return;
        }
        try {
            // requestLocation only starts the lookup, so the warning below means the request was
            // issued, not that a location has arrived.
            this.requestLocation();
            SensorEngineLoggerHub.INSTANCE.logWarning(GeofenceManager2.class.getSimpleName(), "Requested instant geofence", kotlin.collections.MapsKt.emptyMap(), null);
        }
        catch(Throwable throwable1) {
            SensorEngineLoggerHub.INSTANCE.logError(GeofenceManager2.class.getSimpleName(), "Exception requesting geofence", kotlin.collections.MapsKt.emptyMap(), throwable1);
        }
    }

    public final void requestLocation() {
        // The lazy factory may yield null; then nothing is requested and no callback fires.
        com.google.android.gms.location.FusedLocationProviderClient client = (com.google.android.gms.location.FusedLocationProviderClient)this.locationClient.getValue();
        if(client != null) {
            com.google.android.gms.tasks.Task task = client.getLastLocation();
            if(task != null) {
                LocationSuccessCallback callback = new LocationSuccessCallback(this);
                androidx.activity.result.a_2 listener = new androidx.activity.result.a_2(callback, 3);
                task.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, listener);
                // With no executor given, Play services calls this failure listener on the main
                // thread.
                task.addOnFailureListener(new LocationFailureHandler(this, 0));
            }
        }
    }
}
