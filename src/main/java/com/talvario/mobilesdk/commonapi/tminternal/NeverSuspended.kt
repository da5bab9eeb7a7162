/*
 * Reports detection as not suspended: the flag starts false and refresh leaves it unchanged.
 */
package com.talvario.mobilesdk.commonapi.tminternal

import kotlinx.coroutines.flow.MutableStateFlow

object NeverSuspended : SuspendedMode {
    private val isSuspended = MutableStateFlow(false)

    override fun isSuspended(): MutableStateFlow<Boolean> = isSuspended

    override suspend fun refresh() {}
}
