/*
 * Replaces the speed monitor when it is turned off, publishing one unchanging speed event.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.speed;

import com.talvario.mobilesdk.drivedetector.internal.event.SpeedEvent;
import com.talvario.mobilesdk.drivedetector.internal.monitors.FixedStateKt;
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;

import kotlinx.coroutines.flow.StateFlow;

final class DisabledSpeedMonitor implements SpeedMonitor {

    /**
     * None at time zero, built once per instance; getSpeed returns this same flow on every call.
     */
    private final StateFlow speed = FixedStateKt.fixedState(new SpeedEvent(DdTime.Companion.getZERO(), Speed.None));

    public DisabledSpeedMonitor() {
    }

    @Override
    public StateFlow getSpeed() {
        return speed;
    }
}
