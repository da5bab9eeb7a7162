package com.talvario.sdk.internal.impact;

import com.talvario.mobilesdk.util.internal.RetryConfig;

import java.util.concurrent.TimeUnit;

/**
 * Used for CrashModuleNotifierImpl retry (impact reporter)
 */
public final class ImpactReporterRetryConfiguration extends RetryConfig {
    public ImpactReporterRetryConfiguration() {
        // The 128 seconds are passed to RetryConfig as 128000 milliseconds.
        super(0, 0.0, 20, TimeUnit.SECONDS.toMillis(128), 3, null);
    }
}
