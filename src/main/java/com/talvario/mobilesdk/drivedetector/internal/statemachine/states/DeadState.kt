package com.talvario.mobilesdk.drivedetector.internal.statemachine.states

import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.statemachine.RunnableState
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import kotlinx.coroutines.awaitCancellation

/**
 * The state entered on bad news (a missing permission, location off, ...). Detection stops: run
 * requests nothing and never returns, so the machine stays here until its scope is cancelled,
 * e.g. when the bootstrapper restarts the detecting stage.
 */
internal class DeadState(
    override val stateChange: StateChange,
    override val configurationSnapshot: ConfigurationSnapshot,
) : RunnableState {
    private val log = logger("DD.DeadState")

    override suspend fun run(): StateChange {
        log.i("Dead", mapOf("reason" to stateChange.reason.toString()))
        awaitCancellation()
    }
}
