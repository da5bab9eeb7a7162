/*
 * Source of a CrashSettings2 instance; implementations choose which one to build.
 */
package com.talvario.sdk.internal.crash.settings;

import com.talvario.mobilesdk.crash.internal.CrashSettings2;

public interface InternalCrashSettingsFactory {
    CrashSettings2 create();
}
