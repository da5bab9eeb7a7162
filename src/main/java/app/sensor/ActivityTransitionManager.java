/*
 * Registers and removes activity transition updates with the Play services
 * ActivityRecognitionClient, delivered to one lazily built PendingIntent. pause() checks the
 * version-dependent recognition permission, then builds the request and registers it. resume()
 * removes the registration made for that same intent. Both methods read the shared lazy delegate,
 * so the intent is created on first use and the same instance is reused, which lets the removal
 * match the earlier request. Errors are logged through SensorEngineLoggerHub, not thrown to the
 * caller.
 */
package app.sensor;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.dratetec.mobilesdk.sensorengine.internal.ActivityTransitionPendingIntentProvider;

import java.util.Map;

import guard.Checks;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import tasks.TaskCallback;

public final class ActivityTransitionManager implements Pausable {
    public final com.google.android.gms.location.ActivityRecognitionClient activityRecognitionClient;
    public final BuildInfo buildMaster;
    public final Context context;
    public final Lazy pendingIntent$delegate;
    public final PermissionChecker3 permissionChecker;

    public ActivityTransitionManager(Context context, BuildInfo buildMaster, PermissionChecker3 permissionChecker, com.google.android.gms.location.ActivityRecognitionClient activityRecognitionClient) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(buildMaster, "buildMaster");
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");
        Intrinsics.checkNotNullParameter(activityRecognitionClient, "activityRecognitionClient");
        this.context = context;
        this.buildMaster = buildMaster;
        this.permissionChecker = permissionChecker;
        this.activityRecognitionClient = activityRecognitionClient;
        // lazy waits to build the intent until pause or resume first asks for it, and then caches
        // it. The provider is handed this manager.
        this.pendingIntent$delegate = LazyKt.lazy(new ActivityTransitionPendingIntentProvider(this));
    }

    @Override
    public final void pause() {
        // isAtLeastQ picks the permission name: the platform ACTIVITY_RECOGNITION permission when
        // true, the Play services one otherwise.
        String permission = this.buildMaster.isAtLeastQ() ? "android.permission.ACTIVITY_RECOGNITION" : "com.google.android.gms.permission.ACTIVITY_RECOGNITION";
        // Without the permission nothing is requested. The miss is logged at info level and the
        // method returns quietly.
        if (!this.permissionChecker.hasPermission(permission)) {
            Map<String, ? extends Object> emptyMap = MapsKt.emptyMap();
            SensorEngineLoggerHub.INSTANCE.logInfo(ActivityTransitionManager.class.getSimpleName(), "Permission ACTIVITY_RECOGNITION missing", emptyMap, null);
            return;
        }
        // The catch only sees exceptions thrown while the request is built or submitted. A failure
        // of the returned Task goes to the listener attached in buildAndRequestTransitions.
        try {
            buildAndRequestTransitions();
            Map<String, ? extends Object> emptyMap2 = MapsKt.emptyMap();
            SensorEngineLoggerHub.INSTANCE.logWarning(ActivityTransitionManager.class.getSimpleName(), "Requested instant activity transition updates", emptyMap2, null);
        } catch (Throwable t) {
            Map<String, ? extends Object> emptyMap3 = MapsKt.emptyMap();
            SensorEngineLoggerHub.INSTANCE.logError(ActivityTransitionManager.class.getSimpleName(), "Exception requesting activity transition updates", emptyMap3, t);
        }
    }

    @Override
    public final void resume() {
        // This is the same permission choice as in pause, so on a given build both methods check
        // the same name.
        String permission = this.buildMaster.isAtLeastQ() ? "android.permission.ACTIVITY_RECOGNITION" : "com.google.android.gms.permission.ACTIVITY_RECOGNITION";
        // Without the permission the removal is skipped and nothing is logged.
        if (this.permissionChecker.hasPermission(permission)) {
            try {
                com.google.android.gms.location.ActivityRecognitionClient client = this.activityRecognitionClient;
                Object value = this.pendingIntent$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                // Passing the cached intent removes the updates that pause requested with that
                // same intent.
                client.removeActivityTransitionUpdates((PendingIntent) value);
            } catch (Throwable t) {
                Map<String, ? extends Object> emptyMap = MapsKt.emptyMap();
                SensorEngineLoggerHub.INSTANCE.logError(ActivityTransitionManager.class.getSimpleName(), "Failed to cancel activity transition updates", emptyMap, t);
            }
        }
    }

    /**
     * Builds one transition for each pair of activity type and transition type, then submits them
     * all in a single request. Callers must hold the permission; pause checks it before calling.
     */
    public final void buildAndRequestTransitions() {
        int[] activityTypes = {0, 1, 3, 7, 8};
        int[] transitionTypes = {0, 1};
        // The outer loop walks the activity types and the inner loop the transition types. The
        // list therefore holds 5 × 2 entries, grouped by activity type.
        java.util.List transitions = kotlin.collections.CollectionsKt.createListBuilder();
        for (int i = 0; i < activityTypes.length; i++) {
            int activityType = activityTypes[i];
            for (int j = 0; j < transitionTypes.length; j++) {
                int transitionType = transitionTypes[j];
                // None of the listed values is -1, so both checks pass for every pair here. They
                // only matter if the arrays are changed to include -1.
                Checks.checkArgument("Activity type not set.", activityType != -1);
                Checks.checkArgument("Activity transition type not set.", transitionType != -1);
                transitions.add(new ActivityTransition.Builder().setActivityType(activityType).setActivityTransition(transitionType).build());
            }
        }
        // The request carries the ten transitions.
        ActivityTransitionRequest activityTransitionRequest = new ActivityTransitionRequest(kotlin.collections.CollectionsKt.build(transitions));
        com.google.android.gms.location.ActivityRecognitionClient client = this.activityRecognitionClient;
        Object value = this.pendingIntent$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // A failure of the asynchronous request goes to a TaskCallback built with this manager.
        // Success is not observed here.
        client.requestActivityTransitionUpdates(activityTransitionRequest, (PendingIntent) value).addOnFailureListener(new TaskCallback(26, this));
    }
}
