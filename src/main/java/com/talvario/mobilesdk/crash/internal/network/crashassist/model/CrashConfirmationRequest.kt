package com.talvario.mobilesdk.crash.internal.network.crashassist.model

import kotlinx.serialization.Serializable

/**
 * The user's answer whether EMS is to be sent to the crash.
 */
@Serializable
data class CrashConfirmationRequest(val sendToEms: Boolean, val clientTimestamp: String)
