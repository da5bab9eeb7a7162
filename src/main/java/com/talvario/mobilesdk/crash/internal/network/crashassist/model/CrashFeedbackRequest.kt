package com.talvario.mobilesdk.crash.internal.network.crashassist.model

import kotlinx.serialization.Serializable

/**
 * The user's answer whether the crash really happened.
 */
@Serializable
data class CrashFeedbackRequest(val userVerification: Boolean, val clientTimestamp: String)
