/*
 * Read-only view of crash settings that exposes a detection status and an eligibility flag.
 */
package com.talvario.sdk.internal.crash.settings;

import com.talvario.mobilesdk.crash.internal.CrashDetectionStatus2;

public interface CrashSettings {
    CrashDetectionStatus2 getCrashDetectionStatus();

    boolean isEligible();
}
