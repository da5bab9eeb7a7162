package com.talvario.sdk.internal.impact;

import com.talvario.mobilesdk.util.internal.RetryConfig;

import java.util.concurrent.TimeUnit;

/**
 * Used for CrashModuleNotifierImpl retry (impact reporter)
 */
public final class ImpactReporterRetryConfiguration extends RetryConfig {
    public ImpactReporterRetryConfiguration() {
        // RetryConfig's own first delay and factor (5 s, doubling), up to 20 retries at most 128 s
        // apart.
        super(TimeUnit.SECONDS.toMillis(5), 2.0, 20, TimeUnit.SECONDS.toMillis(128));
    }
}
