package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import kotlinx.coroutines.flow.first

/**
 * The device id of the current session; the crash server's calls need one.
 */
internal suspend fun IdProvider.requireDeviceId(): String =
    checkNotNull(sessionInfo().first()) { "No session: sign in first" }.deviceId
