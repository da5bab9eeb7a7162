/*
 * Produces heartbeats from four sources merged into one flow. These are explicit emissions into a
 * shared trigger flow, location provider change broadcasts, power connected broadcasts debounced
 * over five minutes, and a source loaded under the key HeartbeatTriggerSource. heartbeatFromIntent
 * maps a broadcast intent to a Heartbeat, and permissionChangeHeartbeat maps the current
 * permission change to one. collectTriggers and emitHeartbeat both run their tasks on the IO
 * dispatcher.
 */
package app.sensor;

import android.content.Intent;

import com.dratetec.mobilesdk.sensorengine.internal.HeartbeatEmitTask;
import com.dratetec.mobilesdk.sensorengine.internal.HeartbeatReason;
import com.dratetec.mobilesdk.sensorengine.internal.PermissionChange;
import com.dratetec.mobilesdk.sensorengine.internal.TriggerCollectTask;

import app.sensor.CoroutineBuilders;
import durations.DurationHelpers;
import app.sensor.SensorEngineLoggerHub;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.flow.Flow;

public final class HeartbeatGenerator implements FlowProvider, SessionHandler {
    public static final int DEFAULT_ID = 0;
    /**
     * Five minutes, set once in the static initializer and used as the debounce window for power
     * connected broadcasts.
     */
    public static final long DEFAULT_WINDOW;
    public final DispatcherProvider2 dispatcherProvider;
    public final ConfigSource2 permissionChangeChecker;
    public final kotlin.time.TimeSource heartbeatReasonMapper;
    public final kotlinx.coroutines.flow.MutableSharedFlow triggerFlow;
    public final kotlinx.coroutines.flow.Flow heartbeatFlow;

    static {
        int companion = DurationHelpers.Companion;
        DEFAULT_WINDOW = DurationFactory.of(5, DurationUnit.MINUTES);
    }

    public HeartbeatGenerator(ActivityUpdateSubscriber broadcastFlow, ConfigRepository recordingManager, DispatcherProvider2 dispatcherProvider, ConfigSource2 permissionChangeChecker, kotlin.time.TimeSource heartbeatReasonMapper) {
        Intrinsics.checkNotNullParameter(broadcastFlow, "broadcastFlow");
        Intrinsics.checkNotNullParameter(recordingManager, "recordingManager");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(permissionChangeChecker, "permissionChangeChecker");
        Intrinsics.checkNotNullParameter(heartbeatReasonMapper, "heartbeatReasonMapper");
        this.dispatcherProvider = dispatcherProvider;
        this.permissionChangeChecker = permissionChangeChecker;
        this.heartbeatReasonMapper = heartbeatReasonMapper;
        // There is no replay and no extra buffer. An emit suspends until each current subscriber
        // has taken the value, and a value emitted while nobody collects is dropped.
        this.triggerFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        Flow providersChangedHeartbeatFlow = new RoutedFlow(broadcastFlow.observe(SystemBroadcastAction.providersChanged), this, 0);
        // Debounce passes a power connected broadcast on only after five minutes with no newer
        // one. Plugging in at minute 0 and again at minute 2 yields a single event at about minute
        // 7.
        Flow powerConnectedHeartbeatFlow = new RoutedFlow(kotlinx.coroutines.flow.FlowKt.debounce(broadcastFlow.observe(SystemBroadcastAction.powerConnected), kotlinx.coroutines.D_2.x(DEFAULT_WINDOW)), this, 1);
        Flow triggerSourceFlow = recordingManager.load("HeartbeatTriggerSource");
        // Collecting heartbeatFlow subscribes to all four sources and interleaves their values in
        // arrival order. Values sent to the trigger flow reach it only while it is being
        // collected.
        this.heartbeatFlow = kotlinx.coroutines.flow.FlowKt.merge(this.triggerFlow, providersChangedHeartbeatFlow, powerConnectedHeartbeatFlow, new RoutedFlow(triggerSourceFlow, this, 2));
    }

    @Override
    public final Object collectTriggers(Continuation<? super Unit> $completion) {
        // Suspends until the trigger collection task finishes on the IO dispatcher.
        return CoroutineBuilders.withContext(this.dispatcherProvider.getIoDispatcher(), new TriggerCollectTask(this, null), $completion);
    }

    @Override
    public final Flow flow() {
        return this.heartbeatFlow;
    }

    @Override
    public final Object emitHeartbeat(final HeartbeatReason reason, HeartbeatSink requester, Continuation<? super Unit> $completion) {
        // Runs the emit task for the given reason on the IO dispatcher. When it suspends, the
        // suspension marker is handed back so the caller resumes later; otherwise Unit is
        // returned.
        Object withContext = CoroutineBuilders.withContext(this.dispatcherProvider.getIoDispatcher(), new HeartbeatEmitTask(this, reason, null), $completion);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns POWERED for a power connected intent, the permission change heartbeat for a
     * providers changed intent, and null for any other action. Any Throwable, including one from
     * the permission check or from a null intent, is logged and yields null instead of
     * propagating.
     */
    public static final Heartbeat heartbeatFromIntent(HeartbeatGenerator generator, Intent intent) {
        Heartbeat heartbeat = null;
        try {
            String action = intent.getAction();
            if ("android.intent.action.ACTION_POWER_CONNECTED".equals(action)) {
                heartbeat = new Heartbeat(HeartbeatReason.POWERED);
            } else if ("android.location.PROVIDERS_CHANGED".equals(action)) {
                heartbeat = generator.permissionChangeHeartbeat();
            }
        } catch (Throwable e) {
            Map map = MapsKt.emptyMap();
            SensorEngineLoggerHub.logError(HeartbeatGenerator.class.getSimpleName(), "Heartbeat generation failure", map, e);
        }
        return heartbeat;
    }

    public final Heartbeat permissionChangeHeartbeat() {
        PermissionChange permissionChange = this.permissionChangeChecker.getConfig();
        // NOTHING_CHANGED yields no heartbeat: a debug line is logged and null is returned.
        if (permissionChange != PermissionChange.NOTHING_CHANGED) {
            // Permission change kinds map to heartbeat reasons by declaration order
            HeartbeatReason reason;
            // Only ordinals 0 to 4 are mapped, and any later constant gets UNKNOWN. Reordering the
            // PermissionChange constants changes which reason each kind receives.
            switch (permissionChange.ordinal()) {
                case 0:
                    reason = HeartbeatReason.FIRST_LAUNCH;
                    break;
                case 1:
                    reason = HeartbeatReason.PERM_CHANGE_LOC;
                    break;
                case 2:
                    reason = HeartbeatReason.PERM_CHANGE_ACTIVITY;
                    break;
                case 3:
                    reason = HeartbeatReason.PERM_CHANGE_PHONE;
                    break;
                case 4:
                    reason = HeartbeatReason.PERM_CHANGE_BLUETOOTH;
                    break;
                default:
                    reason = HeartbeatReason.UNKNOWN;
                    break;
            }
            return new Heartbeat(reason);
        }
        Map map = MapsKt.emptyMap();
        SensorEngineLoggerHub.logDebug(HeartbeatGenerator.class.getSimpleName(), "Nothing changed, heartbeat not created", map, null);
        return null;
    }
}
