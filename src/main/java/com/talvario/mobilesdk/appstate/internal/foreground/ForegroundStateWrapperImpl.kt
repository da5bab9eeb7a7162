package com.talvario.mobilesdk.appstate.internal.foreground

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.talvario.mobilesdk.appstate.tminternal.foreground.ForegroundStateWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The app is in the foreground while the process lifecycle is at least STARTED.
 */
internal class ForegroundStateWrapperImpl(
    private val processLifecycle: LifecycleOwner,
) : ForegroundStateWrapper {
    override fun observeForegroundState(): Flow<Boolean> =
        processLifecycle.lifecycle.currentStateFlow
            .map { it.isAtLeast(Lifecycle.State.STARTED) }
            .distinctUntilChanged()
}
