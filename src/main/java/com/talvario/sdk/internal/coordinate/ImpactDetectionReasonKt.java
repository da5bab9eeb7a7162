/*
 * Maps each ImpactDetectionReason to a display string equal to its constant name, for example
 * Impact to "Impact".
 */
package com.talvario.sdk.internal.coordinate;

import kotlin.NoWhenBranchMatchedException;

import app.sensor.Intrinsics;

public final class ImpactDetectionReasonKt {
    public static final String getPretty(ImpactDetectionReason $this$pretty) {
        Intrinsics.checkNotNullParameter($this$pretty, "<this>");
        String string;
        switch ($this$pretty) {
            case Moving:
                string = "Moving";
                break;
            case Driving:
                string = "Driving";
                break;
            case Impact:
                string = "Impact";
                break;
            // Reached only if the enum gains a constant that has no case here, so adding a reason
            // means adding a branch, or this throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return string;
    }
}
