@file:JvmName("CrashEligibility")

package com.talvario.sdk.internal.eligibility

import com.talvario.mobilesdk.crash.internal.CrashDetectionStatus2

// Kotlin forms of CrashEligibilityKt.isEligible, as property and as call.

val CrashDetectionStatus2.isEligible: Boolean
    get() = CrashEligibilityKt.isEligible(this)

@JvmName("isEligibleCall")
fun CrashDetectionStatus2.isEligible(): Boolean = CrashEligibilityKt.isEligible(this)
