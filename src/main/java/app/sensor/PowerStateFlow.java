/*
 * Builds a flow of power states for the battery collector. It listens for the power-save-mode,
 * power-connected and power-disconnected broadcasts. onStart runs PowerStateOnStart before those
 * broadcasts are collected, and every value goes through PowerStateTransform. The results are
 * combined with this collector and the configuration, and only values whose selected key changes
 * reach collectors.
 */
package app.sensor;

import android.os.PowerManager;

import com.dratetec.mobilesdk.sensorengine.internal.PowerStateKeySelector;
import com.dratetec.mobilesdk.sensorengine.internal.PowerStateOnStart;
import com.dratetec.mobilesdk.sensorengine.internal.PowerStateTransform;

import kotlinx.coroutines.flow.Flow;

public final class PowerStateFlow extends SensorCollector {
    public final ActivityUpdateSubscriber broadcastFlow;
    public final BuildInfo buildMaster;
    public final PowerManager powerManager;
    public final TimeProvider2 filterEngineTimeProvider;
    public final IntentFactory stickyIntentFetcher;

    public PowerStateFlow(ActivityUpdateSubscriber broadcastFlow, BuildInfo buildMaster, PowerManager powerManager, TimeProvider2 filterEngineTimeProvider, IntentFactory stickyIntentFetcher) {
        Checks.checkNotNullParameter(broadcastFlow, "broadcastFlow");
        Checks.checkNotNullParameter(buildMaster, "buildMaster");
        Checks.checkNotNullParameter(powerManager, "powerManager");
        Checks.checkNotNullParameter(filterEngineTimeProvider, "filterEngineTimeProvider");
        Checks.checkNotNullParameter(stickyIntentFetcher, "stickyIntentFetcher");
        this.broadcastFlow = broadcastFlow;
        this.buildMaster = buildMaster;
        this.powerManager = powerManager;
        this.filterEngineTimeProvider = filterEngineTimeProvider;
        this.stickyIntentFetcher = stickyIntentFetcher;
    }

    @Override
    public final Flow collect(CollectorRequest configuration) {
        // The request must be a BatteryConfiguration; any other type makes this cast throw
        // ClassCastException.
        BatteryConfiguration config = (BatteryConfiguration) configuration;
        NamedComponent[] actions = new NamedComponent[]{SystemBroadcastAction.powerSaveModeChanged, SystemBroadcastAction.powerConnected, SystemBroadcastAction.powerDisconnected};

        Flow broadcasts = broadcastFlow.observe(actions);
        SwitchedFlow powerEvents = new SwitchedFlow(broadcasts, this, 14);

        PowerStateOnStart onStart = new PowerStateOnStart(this, null);
        // transformLatest cancels the transform block still running when a new value arrives, so
        // only the newest trigger's work can emit. onStart sits inside it, so values from the
        // start action pass through the transform as well.
        kotlinx.coroutines.flow.Flow enhancedFlow = kotlinx.coroutines.flow.FlowKt.transformLatest(
            kotlinx.coroutines.flow.FlowKt.onStart(powerEvents, onStart),
            new PowerStateTransform(config, this, null)
        );

        CombinedFlow combined = new CombinedFlow(enhancedFlow, this, config);

        PowerStateKeySelector transform = PowerStateKeySelector.INSTANCE;

        // distinctUntilChangedBy compares only the key that PowerStateKeySelector returns. A new
        // value with the same key as the last one is suppressed even when its other fields differ.
        Flow finalFlow = kotlinx.coroutines.flow.FlowKt.distinctUntilChangedBy(
            combined,
            transform
        );

        return finalFlow;
    }
}
