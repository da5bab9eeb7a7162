@file:JvmName("SessionIds")

package com.talvario.sdk

import android.content.Context

/** The signed-in user's session id, for analytics; null signed out or before the SDK is up. */
fun getUserSessionId(context: Context): String? =
    try {
        UserManager.get(context).secretsProvider?.sessionId
    } catch (e: RuntimeException) {
        null
    }
