package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.permissioncheck.PermissionCheckStageComponent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.onEach

/**
 * The permission check stage, in the same shape as LocationCheckBlock: every list of missing
 * permissions goes to the aggregator, and only switches between none missing and some missing
 * reach the handler, which moves on to the location check when none are missing.
 */
internal class PermissionCheckBlock(
    private val componentFactory: PermissionCheckStageComponent.Factory,
    private val bootstrapper: BootstrapperImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            componentFactory.make(scope).run {
                try {
                    stage().missingPermissions
                        .onEach(ReportMissingPermissions(bootstrapper)::invoke)
                        .distinctUntilChangedBy(IsPermissionListEmpty::invoke)
                        .collectLatest(PermissionCheckHandler(bootstrapper, this)::invoke)
                } catch (e: Throwable) {
                    if (e !is CancellationException) {
                        bootstrapper.log.e("Unhandled error", throwable = e)
                    }
                    throw e
                }
            }
        } finally {
            // No stale status outlives the stage.
            bootstrapper.stateAggregator.reportMissingPermissions(null)
        }
    }
}
