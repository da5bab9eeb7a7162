/*
 * Holds the suspended flag as a StateFlow. The flag starts as the negation of the non-start
 * manager's trip-recording flag and is set again only when refresh() runs, so observers see no
 * change until refresh() is called.
 */
package com.talvario.sdk.internal.udd.dd.suspended

import com.talvario.mobilesdk.commonapi.tminternal.SuspendedMode
import com.talvario.sdk.internal.nonstart.NonStartManagerInterface
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The unified drive detector is suspended while any reason keeps trip recording from starting. */
class DwSuspendedMode(private val nonStartManager: NonStartManagerInterface) : SuspendedMode {
    private val suspended = MutableStateFlow(!nonStartManager.isTripRecordingEnabled)

    override fun isSuspended(): StateFlow<Boolean> = suspended.asStateFlow()

    override suspend fun refresh() {
        suspended.value = !nonStartManager.isTripRecordingEnabled
    }
}
