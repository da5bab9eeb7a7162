package com.talvario.sdk.internal.tag

import kotlinx.coroutines.CoroutineScope

/** Logs the tag whitelist whenever a user logs in. */
interface TagWhitelistLogOnAuthUtility {
    fun runIn(scope: CoroutineScope)
}
