package com.talvario.sdk.internal.crash;

import com.talvario.mobilesdk.crash.internal.CrashConfiguration;

/**
 * Builds the crash SDK's configuration from the SDK's service configuration.
 */
public interface CmtCrashConfigurationFactory {
    CrashConfiguration create();
}
