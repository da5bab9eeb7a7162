/*
 * Builds a UI-mode monitor for a given scope and event flow, choosing a working or a disabled one
 * from the config's enabled flag.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.uimode;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.sensor.Intrinsics;

public final class UiModeMonitorFactoryImpl implements UiModeMonitor.Factory {
    @Override // com.talvario.mobilesdk.drivedetector.internal.monitors.uimode.UiModeMonitor.Factory
    public UiModeMonitor create(CoroutineScope scope, Flow events, UiModeMonitor.Config config) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(config, "config");
        // The config only picks the branch; the enabled monitor receives just the scope and
        // events, and the disabled one receives nothing.
        return config.getEnabled() ? new UiModeMonitorImpl(scope, events) : new DisableUiModeMonitor();
    }
}
