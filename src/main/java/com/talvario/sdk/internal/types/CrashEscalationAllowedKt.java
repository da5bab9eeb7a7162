/*
 * Converts a crash detection status's nullable escalation flag into the three-state
 * CrashEscalationAllowed enum.
 */
package com.talvario.sdk.internal.types;

import com.talvario.mobilesdk.crash.internal.CrashDetectionStatus2;

import kotlin.NoWhenBranchMatchedException;

import app.sensor.Intrinsics;

public final class CrashEscalationAllowedKt {
    public static final CrashEscalationAllowed toCrashEscalationAllowed(CrashDetectionStatus2 crashDetectionStatus2) {
        CrashEscalationAllowed crashEscalationAllowed;
        Intrinsics.checkNotNullParameter(crashDetectionStatus2, "<this>");
        Boolean escalationAllowed = crashDetectionStatus2.getEscalationAllowed();
        // Maps TRUE to ALLOWED, FALSE to NOT_ALLOWED and null to NOT_SET; comparing against the
        // boxed constants avoids unboxing a null flag.
        if (Intrinsics.areEqual(escalationAllowed, Boolean.TRUE)) {
            crashEscalationAllowed = CrashEscalationAllowed.ALLOWED;
        } else if (Intrinsics.areEqual(escalationAllowed, Boolean.FALSE)) {
            crashEscalationAllowed = CrashEscalationAllowed.NOT_ALLOWED;
        } else {
            // A non-null value that matched neither constant lands here and throws rather than
            // being mapped silently.
            if (escalationAllowed != null) {
                throw new NoWhenBranchMatchedException();
            }
            crashEscalationAllowed = CrashEscalationAllowed.NOT_SET;
        }
        return crashEscalationAllowed;
    }
}
