/*
 * Folds events on an internal shared flow, starting from 0, into one running state that getUpdates
 * exposes to every collector. addListener launches a task in the held scope and logs the trigger's
 * string form.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.WakeupEmitTask;
import com.dratetec.mobilesdk.sensorengine.internal.WakeupScanStep;
import com.dratetec.mobilesdk.sensorengine.internal.WakeupTrigger;

import java.util.HashMap;

import coroutines.Launcher;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.sensor.SensorEngineLoggerHub;

public final class WakeupController
implements StateSource {
    public final CoroutineScope scope;
    public final kotlinx.coroutines.flow.MutableSharedFlow wakeupEvents;
    public final kotlinx.coroutines.flow.SharedFlow wakeupFlow;

    public WakeupController(CoroutineScope scope) {
        NullChecks.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        // No replay and no buffer with SUSPEND, so an emit waits until collectors take the value.
        // The eager share below keeps one collector attached.
        this.wakeupEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        Integer initial = 0;
        // Eager sharing starts collecting at once in scope and replays the last value to new
        // subscribers, so a late subscriber still sees at least the initial 0.
        this.wakeupFlow = kotlinx.coroutines.flow.FlowKt.shareIn(kotlinx.coroutines.flow.FlowKt.scan(this.wakeupEvents, initial, new WakeupScanStep(3, null)), scope, kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), 1);
    }

    @Override
    public final Flow getUpdates() {
        return this.wakeupFlow;
    }

    @Override
    public final void addListener(WakeupTrigger trigger) {
        NullChecks.checkNotNullParameter(trigger, "trigger");
        // The task is launched asynchronously, so this method logs and returns without waiting for
        // it to run.
        Launcher.launch(this.scope, null, null, new WakeupEmitTask(this, null), 3);
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>("trigger", String.valueOf(trigger));
        HashMap map = MapsKt.hashMapOf(pairs);
        SensorEngineLoggerHub.logDebug(WakeupController.class.getSimpleName(), "Wakeup triggered", map, null);
    }
}
