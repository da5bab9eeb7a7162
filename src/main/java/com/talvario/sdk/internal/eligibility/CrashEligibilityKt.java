/*
 * Treats a crash detection status as eligible only when allowed is exactly TRUE and enabled is
 * anything but FALSE.
 */
package com.talvario.sdk.internal.eligibility;

import com.talvario.mobilesdk.crash.internal.CrashDetectionStatus2;


public final class CrashEligibilityKt {

    public static final boolean isEligible(CrashDetectionStatus2 crashDetectionStatus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(crashDetectionStatus, "<this>");
        // Example: enabled null with allowed TRUE is eligible, while enabled TRUE with allowed
        // null is not.
        return !kotlin.jvm.internal.Intrinsics.areEqual(crashDetectionStatus.getEnabled(), Boolean.FALSE) && kotlin.jvm.internal.Intrinsics.areEqual(crashDetectionStatus.getAllowed(), Boolean.TRUE);
    }
}
