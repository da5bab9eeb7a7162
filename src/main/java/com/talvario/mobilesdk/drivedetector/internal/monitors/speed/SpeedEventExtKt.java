/*
 * Check run inside a state-machine state: it reads the flying-state timeout from that state's
 * configuration snapshot and tests whether a speed event is both High and younger than that
 * timeout.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.speed;

import com.talvario.mobilesdk.drivedetector.internal.event.SpeedEvent;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.RunnableState;
import com.talvario.mobilesdk.drivedetector.internal.util.SdkConfigurationExtensionsKt;
import com.talvario.mobilesdk.drivedetector.internal.util.TimeProviderExtKt;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

import durations.DurationHelpers;

import app.sensor.Intrinsics;

public final class SpeedEventExtKt {
    /**
     * True when the event reports high speed and is younger than the flying-state timeout.
     */
    public static final boolean isRecentHighSpeed(
            RunnableState $context_receiver_0,
            SpeedEvent speedEvent,
            TimeProvider timeProvider) {
        Intrinsics.requireNotNullParameter(speedEvent, "<this>");
        Intrinsics.requireNotNullParameter($context_receiver_0, "$context_receiver_0");
        Intrinsics.requireNotNullParameter(timeProvider, "timeProvider");
        // The timeout is re-read from the current snapshot on every call, so a configuration
        // change applies from the next check.
        long timeout = SdkConfigurationExtensionsKt.getFlyingStateConfig($context_receiver_0.getConfigurationSnapshot().getSdkConfiguration()).getTimeout_UwyO8pc();
        boolean recent = false;
        // Non-High events return here, before the clock is read.
        if (speedEvent.getSpeed() != Speed.High) {
            return false;
        }
        // Age is now minus the event time, and only strictly less than the timeout counts as
        // recent: with a 30 s timeout, an event 29 s old compares negative and gives true, while
        // one exactly 30 s old compares zero and gives false; an event time ahead of now yields a
        // negative age and also counts as recent.
        long compare = DurationHelpers.compare(TimeProviderExtKt.now(timeProvider).minus_5sfh64U(speedEvent.getTime()), timeout);
        if (compare < 0) {
            recent = true;
        }
        return recent;
    }
}
