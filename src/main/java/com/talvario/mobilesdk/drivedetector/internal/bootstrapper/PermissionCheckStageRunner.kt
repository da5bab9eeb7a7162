/*
 * Runs the permission-check stage: it builds the stage component from the calling coroutine scope,
 * watches the stage's flow of missing permissions, reduces each set to a missing-or-not flag and
 * reports each change of that flag to the bootstrapper's state aggregator as Missing or Granted.
 * The call suspends while collecting, so it ends through cancellation or an error; errors other
 * than cancellation are logged and rethrown. On every exit path the permission status is then
 * reset to null.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.permissioncheck.PermissionCheckStageComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.transformLatest
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds

internal suspend fun CoroutineScope.runPermissionCheckStage(
    componentFactory: PermissionCheckStageComponent.Factory,
    bootstrapper: BootstrapperImpl
) {
    try {
        val component = componentFactory.make(this)
        val stage = component.stage()
        with(bootstrapper.log) {
            try {
                stage.missingPermissions
                    .transformLatest {
                        val isMissing = it.isNotEmpty()
                        emit(isMissing)
                        if (isMissing) {
                            i("No permissions missing - waiting a few seconds")
                            delay(10.seconds)
                        }
                    }
                    .distinctUntilChangedBy { it }
                    .collect {
                        if (it) {
                            w("Waiting for permissions to be granted")
                            bootstrapper.stateAggregator.reportMissingPermissions(MissingPermissionStatus.Missing)
                        } else {
                            i("All permissions granted")
                            bootstrapper.stateAggregator.reportMissingPermissions(MissingPermissionStatus.Granted)
                        }
                    }
            } catch (error: Throwable) {
                // Cancellation is expected on shutdown; anything else is logged before rethrowing.
                if (error !is CancellationException) {
                    e("Unhandled error", throwable = error)
                }
                throw error
            }
        }
    } finally {
        // Runs even when component creation fails or collection is cancelled, so the aggregator
        // does not keep a Missing or Granted status after the stage ends.
        bootstrapper.stateAggregator.reportMissingPermissions(null)
    }
}
