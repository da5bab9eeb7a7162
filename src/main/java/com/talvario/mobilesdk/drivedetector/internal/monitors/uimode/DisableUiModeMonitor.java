/*
 * Stands in for the UI-mode monitor when it is turned off. Each instance builds one StateFlow
 * through fixedState, holding an event stamped at zero time with mode Unknown, and getUiMode
 * returns that same flow.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.uimode;

import com.talvario.mobilesdk.drivedetector.internal.event.UiModeEvent;
import com.talvario.mobilesdk.drivedetector.internal.monitors.FixedStateKt;
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;

import kotlinx.coroutines.flow.StateFlow;

final class DisableUiModeMonitor implements UiModeMonitor {
    private final StateFlow uiMode = FixedStateKt.fixedState(new UiModeEvent(DdTime.Companion.getZERO(), UiMode.Unknown));

    public DisableUiModeMonitor() {
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.monitors.uimode.UiModeMonitor
    public StateFlow getUiMode() {
        return this.uiMode;
    }
}
