/*
 * Builds flows about device call state: getFlow listens for the phone-state system broadcast,
 * passes it through a SwitchedFlow tied to this source, and runs two start actions before any
 * broadcast is collected; getFlowWithInterval builds a separate cold flow from a lambda given this
 * source and the interval. The telephony manager, build info and permission helpers are held as
 * public fields on the object handed to those lambdas.
 */
package app.sensor;

import android.telephony.TelephonyManager;

import com.dratetec.mobilesdk.sensorengine.internal.CallStateFinishLambda;
import com.dratetec.mobilesdk.sensorengine.internal.CallStateIntervalLambda;
import com.dratetec.mobilesdk.sensorengine.internal.CallStateUpdateLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class DeviceStateSource implements FlowProvider2 {
    public final ActivityUpdateSubscriber broadcastFlow;
    public final BuildInfo buildMaster;
    public final PermissionChecker3 permissionChecker;
    public final PermissionWatcher2 permissionWatcher;
    public final TelephonyManager telephonyManager;

    public DeviceStateSource(ActivityUpdateSubscriber activityUpdateSubscriber, TelephonyManager telephonyManager, BuildInfo buildInfo, PermissionChecker3 permissionChecker, PermissionWatcher2 permissionWatcher) {
        Intrinsics.checkNotNullParameter(activityUpdateSubscriber, "broadcastFlow");
        Intrinsics.checkNotNullParameter(telephonyManager, "telephonyManager");
        Intrinsics.checkNotNullParameter(buildInfo, "buildMaster");
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");
        Intrinsics.checkNotNullParameter(permissionWatcher, "permissionWatcher");
        this.broadcastFlow = activityUpdateSubscriber;
        this.telephonyManager = telephonyManager;
        this.buildMaster = buildInfo;
        this.permissionChecker = permissionChecker;
        this.permissionWatcher = permissionWatcher;
    }

    @Override
    public final Flow getFlow() {
        NamedComponent[] actions = {SystemBroadcastAction.phoneState};
        Flow phoneStateFlow = this.broadcastFlow.observe(actions);
        // With onStart applied twice, the outer action runs first: CallStateFinishLambda's block
        // runs before CallStateUpdateLambda's, and both complete before phoneStateFlow is
        // collected.
        return kotlinx.coroutines.flow.FlowKt.onStart(kotlinx.coroutines.flow.FlowKt.onStart(new SwitchedFlow(phoneStateFlow, this, 17), new CallStateUpdateLambda(this, null)), new CallStateFinishLambda(this, null));
    }

    @Override
    public final Flow getFlowWithInterval(long interval) {
        CallStateIntervalLambda intervalLambda = new CallStateIntervalLambda(this, interval, null);
        // A flow builder is cold, so each collector runs the interval lambda afresh with its own
        // timing.
        return kotlinx.coroutines.flow.FlowKt.flow(intervalLambda);
    }
}
