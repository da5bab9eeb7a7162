package com.talvario.sdk.internal.eligibility;

import com.talvario.mobilesdk.crash.internal.CrashDetectionStatus2;

import app.sensor.p2_2;

public final class CrashEligibilityKt {

    /**
     * Eligibility needs both flags, and each is compared with a different Boolean constant, FALSE
     * and TRUE.
     */
    public static final boolean isEligible(CrashDetectionStatus2 crashDetectionStatus) {
        p2_2.B(crashDetectionStatus, "<this>");
        return !p2_2.n(crashDetectionStatus.getEnabled(), Boolean.FALSE) && p2_2.n(crashDetectionStatus.getAllowed(), Boolean.TRUE);
    }
}
