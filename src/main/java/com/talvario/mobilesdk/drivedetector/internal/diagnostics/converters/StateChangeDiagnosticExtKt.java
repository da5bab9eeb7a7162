/*
 * Converts a state-machine StateChange into a StateChangeDiagnosticEvent: the change time as
 * system millis, a readable age of that time, the new state's name and the reason text from
 * StateChangeReasonKt.asString.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters;

import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.StateChangeDiagnosticEvent;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.State;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChangeReason;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChangeReasonKt;
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter;

import kotlin.NoWhenBranchMatchedException;

import app.sensor.Intrinsics;

public final class StateChangeDiagnosticExtKt {
    /**
     * Each listed state maps to the same spelling as its constant. A constant not listed here
     * throws NoWhenBranchMatchedException. There is no null check, so a null state fails in the
     * switch with a NullPointerException.
     */
    private static final String getDiagnosticName(State state) {
        String str;
        switch (state) {
            case Idle:
                str = "Idle";
                break;
            case UaBurst:
                str = "UaBurst";
                break;
            case GpsBurst:
                str = "GpsBurst";
                break;
            case Driving:
                str = "Driving";
                break;
            case Flying:
                str = "Flying";
                break;
            case Suspended:
                str = "Suspended";
                break;
            case Dead:
                str = "Dead";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    /**
     * Reason formatting is delegated entirely, so any change to reason text belongs in
     * StateChangeReasonKt.
     */
    private static final String getDiagnosticName(StateChangeReason stateChangeReason) {
        return StateChangeReasonKt.asString(stateChangeReason);
    }

    public static final StateChangeDiagnosticEvent toDiagnosticEvent(StateChange stateChange, AgeFormatter ageFormatter) {
        Intrinsics.checkNotNullParameter(stateChange, "<this>");
        Intrinsics.checkNotNullParameter(ageFormatter, "ageFormatter");
        // The arguments are millis, age, state name and reason, in that order. The millis and the
        // age share one time value.
        return new StateChangeDiagnosticEvent(stateChange.getTime().getSystemMillis(), ageFormatter.prettyAgeFromDdTime(stateChange.getTime()), getDiagnosticName(stateChange.getState()), getDiagnosticName(stateChange.getReason()));
    }
}
