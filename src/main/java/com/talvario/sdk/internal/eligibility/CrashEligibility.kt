@file:JvmName("CrashEligibilityExt")

package com.talvario.sdk.internal.eligibility

import com.talvario.mobilesdk.crash.internal.CrashDetectionStatus2

// Kotlin form of CrashEligibilityKt.isEligible, as its Kotlin callers read it.
val CrashDetectionStatus2.isEligible: Boolean
    get() = CrashEligibilityKt.isEligible(this)
