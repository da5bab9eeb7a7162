/*
 * Suspends until the app holds fine or coarse location permission, but only when the build check
 * isAtLeastU returns true. It first tests the two permissions directly. If neither is granted, it
 * collects the permission flow through takeWhile with a wait lambda, so the call returns once that
 * lambda returns false or the flow completes.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.LocationPermissionWaitLambda;

import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocationPermissionChecker implements Stoppable {

    @NotNull
    public final PermissionChecker3 permissionChecker;
    @NotNull
    public final BuildInfo locationProvider;
    @NotNull
    public final Flow permissionFlow;

    /**
     * Fine and coarse location permission names, set once in the static block.
     */
    public static final List<String> locationPermissions;

    public LocationPermissionChecker(@NotNull PermissionChecker3 permissionChecker2, @NotNull BuildInfo buildInfo, @NotNull kotlinx.coroutines.flow.Flow flow) {
        this.permissionChecker = permissionChecker2;
        this.locationProvider = buildInfo;
        this.permissionFlow = flow;
    }

    @Override
    @Nullable
    public Object stop(@NotNull Continuation continuation) {
        // Permissions are checked and waited on only when isAtLeastU() is true; otherwise this
        // returns at once.
        if (this.locationProvider.isAtLeastU()) {
            List<String> list = locationPermissions;
            // The isEmpty guard skips the loop for an empty list; with the fixed two-entry list,
            // the loop always runs.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<String> it = list.iterator();
                while (it.hasNext()) {
                    // Returns on the first granted permission, so fine location alone or coarse
                    // location alone is enough.
                    if (this.permissionChecker.hasPermission(it.next())) {
                        return Unit.INSTANCE;
                    }
                }
            }
            // No location permission granted yet, so wait on the permission flow.
            LocationPermissionWaitLambda waitLambda = new LocationPermissionWaitLambda(this, (Continuation) null);
            // The lambda is given this instance. Collection ends the first time it returns false
            // or when the permission flow completes, and the method then reports Unit.
            Object collect = kotlinx.coroutines.flow.FlowKt.collect(kotlinx.coroutines.flow.FlowKt.takeWhile(this.permissionFlow, waitLambda), continuation);
            return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    static {
        List<String> locationPermissions2;
        locationPermissions2 = kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
        locationPermissions = locationPermissions2;
    }
}
