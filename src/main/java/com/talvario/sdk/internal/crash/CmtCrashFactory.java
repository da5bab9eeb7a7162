/*
 * Declares a single call that takes a CrashConfiguration and yields the CmtCrash2 object.
 */
package com.talvario.sdk.internal.crash;

import com.talvario.mobilesdk.crash.internal.CmtCrash2;
import com.talvario.mobilesdk.crash.internal.CrashConfiguration;

public interface CmtCrashFactory {
    CmtCrash2 initCrash(CrashConfiguration cmtCrashConfiguration);
}
