/*
 * Each request and remove pair is tied to one broadcast PendingIntent aimed at GmsReceiver, keyed
 * by its own action and request code, so a remove call reaches exactly the request made earlier.
 * The extraction methods turn the relayed intents into the SDK's own types, mapping Play activity
 * codes to DetectedActivityType. The last group of methods reports whether Play services and the
 * HMS package are installed and usable.
 */
package com.talvario.sdk.cms;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Tasks;
import com.talvario.sdk.cms.types.DetectedActivityType;
import com.talvario.sdk.cms.types.GeofenceEvent;
import com.talvario.sdk.cms.types.LatLngFence;
import com.talvario.sdk.cms.types.UserActivity;
import com.talvario.sdk.cms.types.UserActivityTransition;
import com.talvario.sdk.cms.types.UserActivityTransitionType;
import com.talvario.sdk.cmsx.GmsReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The location services the background trip detector uses: network locations, activity
 * recognition and geofences. Results arrive at GmsReceiver and come back as local broadcasts,
 * whose intents the get... methods read.
 */
@SuppressLint("MissingPermission")
public class CmsProvider {
    /**
     * GmsReceiver matches these same strings as literals, so changing one here needs the same
     * change there.
     */
    static final String ACTION_LOCATION = "com.talvario.cmsx.action.LOCATION";
    static final String ACTION_ACTIVITY = "com.talvario.cmsx.action.ACTIVITY";
    static final String ACTION_GEOFENCE = "com.talvario.cmsx.action.GEOFENCE";

    private static final String GMS_PACKAGE = "com.google.android.gms";
    private static final String HMS_PACKAGE = "com.huawei.hwid";

    private final Context context;

    public CmsProvider(Context context) {
        // Keeps the application context when there is one, so long-lived clients and
        // PendingIntents do not hold on to an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The same action and request code give the same PendingIntent: location uses 1, activity 2
     * and geofence 3. FLAG_UPDATE_CURRENT reuses an existing intent, and FLAG_MUTABLE lets Play
     * services add its result extras before delivery.
     */
    private PendingIntent pendingIntent(String action, int requestCode) {
        Intent intent = new Intent(context, GmsReceiver.class).setAction(action);
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    public void requestLocationUpdates(long intervalMs, long fastestIntervalMs, float minDistanceMeters, long maxWaitMs) {
        // Balanced-power priority with intervalMs as the desired rate. fastestIntervalMs caps how
        // often updates may arrive, and minDistanceMeters suppresses updates for smaller moves.
        LocationRequest.Builder builder = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, intervalMs)
                .setMinUpdateIntervalMillis(fastestIntervalMs)
                .setMinUpdateDistanceMeters(minDistanceMeters);
        // A zero or negative maxWaitMs leaves batching off. A positive value lets Play services
        // hold updates for up to that long and deliver them together, for example 60000 for one
        // batch per minute at most.
        if (maxWaitMs > 0) {
            builder.setMaxUpdateDelayMillis(maxWaitMs);
        }
        LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(builder.build(), pendingIntent(ACTION_LOCATION, 1));
    }

    public void removeLocationUpdates() {
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(pendingIntent(ACTION_LOCATION, 1));
    }

    /** The last known location; call it off the main thread. */
    public Location getLastLocation() throws ExecutionException, InterruptedException, TimeoutException {
        // Blocks for up to 30 seconds. Tasks.await throws IllegalStateException on the main
        // thread, TimeoutException when the wait runs out and ExecutionException when the task
        // fails. The result is null when no location is known.
        return Tasks.await(LocationServices.getFusedLocationProviderClient(context).getLastLocation(), 30, TimeUnit.SECONDS);
    }

    public void requestUserActivity(long intervalMs) {
        // intervalMs is the desired time between readings. Results reach GmsReceiver under the
        // activity action.
        ActivityRecognition.getClient(context).requestActivityUpdates(intervalMs, pendingIntent(ACTION_ACTIVITY, 2));
    }

    public void removeUserActivity() {
        ActivityRecognition.getClient(context).removeActivityUpdates(pendingIntent(ACTION_ACTIVITY, 2));
    }

    /** Places a circular fence that reports the given transitions (1 enter, 2 exit). */
    public void createGeofence(LatLngFence fence, int transition) {
        // The fence name becomes the request id, which getGeofenceEvent returns and
        // GeofenceEvent.isParkedFence checks. The radius is the fix accuracy but at least 100
        // meters: accuracy 35 gives 100, and accuracy 240 gives 240. The fence never expires, so
        // it lasts until removeGeofences.
        Geofence geofence = new Geofence.Builder()
                .setRequestId(fence.name)
                .setCircularRegion(fence.lat, fence.lon, Math.max(fence.accuracy, 100f))
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(transition)
                .build();
        GeofencingRequest request = new GeofencingRequest.Builder().addGeofence(geofence).build();
        // Every fence shares one PendingIntent, so removeGeofences drops all fences added here,
        // not just one.
        LocationServices.getGeofencingClient(context).addGeofences(request, pendingIntent(ACTION_GEOFENCE, 3));
    }

    public void removeGeofences() {
        LocationServices.getGeofencingClient(context).removeGeofences(pendingIntent(ACTION_GEOFENCE, 3));
    }

    /** The activity reading in a user-activity broadcast; null when it holds none. */
    public UserActivity getUserActivity(Intent intent) {
        ActivityRecognitionResult result = intent == null ? null : ActivityRecognitionResult.extractResult(intent);
        if (result == null) {
            return null;
        }
        // The EnumMap keeps one entry per SDK type. Several Play codes map to ON_FOOT, so the
        // highest confidence wins: WALKING 60 and ON_FOOT 75 give ON_FOOT 75.
        Map<DetectedActivityType, Integer> confidences = new EnumMap<>(DetectedActivityType.class);
        for (DetectedActivity activity : result.getProbableActivities()) {
            DetectedActivityType type = toType(activity.getType());
            Integer old = confidences.get(type);
            confidences.put(type, Math.max(activity.getConfidence(), old != null ? old : 0));
        }
        return new UserActivity(confidences, result.getTime());
    }

    /** The latest transition in a transition broadcast; null when it holds none. */
    public UserActivityTransition getUserActivityTransition(Intent intent) {
        ActivityTransitionResult result = intent == null ? null : ActivityTransitionResult.extractResult(intent);
        // An empty event list also gives null, so no transition is ever built from nothing.
        if (result == null || result.getTransitionEvents().isEmpty()) {
            return null;
        }
        List<ActivityTransitionEvent> events = result.getTransitionEvents();
        // Only the last event is kept; earlier events in the same broadcast are dropped.
        ActivityTransitionEvent last = events.get(events.size() - 1);
        // Type 0 counts as enter, and every other value counts as exit.
        UserActivityTransitionType type = last.getTransitionType() == 0 ? UserActivityTransitionType.ENTER : UserActivityTransitionType.EXIT;
        // The event time is in nanoseconds since boot and is converted to milliseconds:
        // 5,000,000,000 ns becomes 5,000 ms.
        return new UserActivityTransition(toType(last.getActivityType()), type, TimeUnit.NANOSECONDS.toMillis(last.getElapsedRealTimeNanos()));
    }

    /** The geofence event in a geofence broadcast; null when it holds none. */
    public GeofenceEvent getGeofenceEvent(Intent intent) {
        GeofencingEvent event = intent == null ? null : GeofencingEvent.fromIntent(intent);
        if (event == null) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        // An event can arrive with no triggering fences. The id list then stays empty rather than
        // null, so GeofenceEvent can call size and contains on it.
        if (event.getTriggeringGeofences() != null) {
            for (Geofence geofence : event.getTriggeringGeofences()) {
                ids.add(geofence.getRequestId());
            }
        }
        // The id list is wrapped as unmodifiable, so holders of the event cannot change it.
        return new GeofenceEvent(event.getErrorCode(), event.getGeofenceTransition(), Collections.unmodifiableList(ids), event.getTriggeringLocation());
    }

    /**
     * ON_FOOT, WALKING and RUNNING all become ON_FOOT. Any code not listed, including Play's
     * UNKNOWN, becomes UNKNOWN.
     */
    private static DetectedActivityType toType(int type) {
        switch (type) {
            case DetectedActivity.IN_VEHICLE:
                return DetectedActivityType.IN_VEHICLE;
            case DetectedActivity.ON_BICYCLE:
                return DetectedActivityType.ON_BICYCLE;
            case DetectedActivity.ON_FOOT:
            case DetectedActivity.WALKING:
            case DetectedActivity.RUNNING:
                return DetectedActivityType.ON_FOOT;
            case DetectedActivity.STILL:
                return DetectedActivityType.STILL;
            case DetectedActivity.TILTING:
                return DetectedActivityType.TILTING;
            default:
                return DetectedActivityType.UNKNOWN;
        }
    }

    /**
     * Null when the package is not installed. The cast keeps only the low 32 bits of the long
     * version code.
     */
    private Integer versionCode(String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return (int) info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public Integer getGmsVersionCode() {
        return versionCode(GMS_PACKAGE);
    }

    /** Play services availability, e.g. "SUCCESS" or "SERVICE_MISSING". */
    public String getGmsStatus() {
        try {
            int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            // Any code other than success is rendered through ConnectionResult.toString, which
            // names the status. A runtime exception from the check yields UNAVAILABLE instead of
            // propagating.
            return code == ConnectionResult.SUCCESS ? "SUCCESS" : new ConnectionResult(code).toString();
        } catch (RuntimeException e) {
            return "UNAVAILABLE";
        }
    }

    public Integer getHmsVersionCode() {
        return versionCode(HMS_PACKAGE);
    }

    public String getHmsStatus() {
        // INSTALLED means only that the package is present; nothing checks that it works.
        return getHmsVersionCode() != null ? "INSTALLED" : "MISSING";
    }
}
