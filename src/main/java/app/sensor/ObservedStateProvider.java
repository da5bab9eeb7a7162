/*
 * Wraps a delegate SensorFlowSource so that each of its three flows runs a permission-check action
 * when collection starts. Every observe call builds the delegate flow with the same argument and
 * attaches its own onStart action. That action receives this instance, through which the build
 * info and permission watcher held here are reachable.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.ActivityRecognitionPermissionCheck;
import com.dratetec.mobilesdk.sensorengine.internal.DelayFlowPermissionCheck;
import com.dratetec.mobilesdk.sensorengine.internal.EnabledFlowPermissionCheck;

import kotlinx.coroutines.flow.Flow;

public final class ObservedStateProvider
implements SensorFlowSource {
    public final SensorFlowSource delegate;
    public final BuildInfo buildMaster;
    public final PermissionWatcher2 permissionWatcher;

    public ObservedStateProvider(SensorFlowSource delegate, BuildInfo buildMaster, PermissionWatcher2 permissionWatcher) {
        NullChecks.checkNotNullParameter(delegate, "delegate");
        NullChecks.checkNotNullParameter(buildMaster, "buildMaster");
        NullChecks.checkNotNullParameter(permissionWatcher, "permissionWatcher");
        this.delegate = delegate;
        this.buildMaster = buildMaster;
        this.permissionWatcher = permissionWatcher;
    }

    @Override
    public final Flow observeDelay(long value) {
        // onStart runs for every new collector before the delegate emits anything, not once when
        // the flow is created.
        return kotlinx.coroutines.flow.FlowKt.onStart(this.delegate.observeDelay(value), new DelayFlowPermissionCheck(this, null));
    }

    @Override
    public final Flow observeEnabled(boolean enabled) {
        return kotlinx.coroutines.flow.FlowKt.onStart(this.delegate.observeEnabled(enabled), new EnabledFlowPermissionCheck(this, null));
    }

    @Override
    public final Flow observeTimeout(long value) {
        return kotlinx.coroutines.flow.FlowKt.onStart(this.delegate.observeTimeout(value), new ActivityRecognitionPermissionCheck(this, null));
    }
}
