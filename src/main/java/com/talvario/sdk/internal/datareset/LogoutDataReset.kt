package com.talvario.sdk.internal.datareset

import kotlinx.coroutines.CoroutineScope

/** Clears the user's data when the user logs out. */
interface LogoutDataReset {
    fun runIn(scope: CoroutineScope)
}
