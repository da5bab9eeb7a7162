package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.util.internal.RetryConfig

/**
 * Retries of the settings refresh after a sign-in, with RetryConfig's back-off.
 */
class RetryConfiguration : RetryConfig() {
    val clocks get() = retryPolicy
}
