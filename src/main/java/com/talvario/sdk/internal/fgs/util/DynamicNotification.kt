/*
 * Turns the stream of aggregated service states into foreground-service notifications and suspends
 * while that stream is collected. States are deduplicated and idle states are delayed by a
 * configured time. Searching is hidden right after crash assist, and crash assist right after
 * recording. Each remaining state is reported to the registered listener, turned into notification
 * data and handed to the notification manager. Repeated notification data can be skipped by
 * configuration, and the skip memory resets whenever the foreground service reports it is not
 * running.
 */
package com.talvario.sdk.internal.fgs.util

import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.mobilesdk.fgs.tminternal.notification.CmtNotificationManager
import com.talvario.mobilesdk.fgs.tminternal.notification.CmtNotificationManager.Notification
import com.talvario.mobilesdk.fgs.tminternal.notification.CmtNotificationManager.Notification.Lifecycle.ForegroundService
import com.talvario.sdk.internal.config.SdkConfiguration
import com.talvario.sdk.internal.config.activeIdleNotificationDelay
import com.talvario.sdk.internal.config.isDuplicateServiceNotificationSkipped
import com.talvario.sdk.internal.fgs.FgsModule
import com.talvario.sdk.internal.fgs.servicestate.ServiceStateSource
import com.talvario.sdk.internal.service.CmtServiceListenerHolder
import com.talvario.sdk.internal.service.ServiceNotificationExtractor
import com.talvario.sdk.internal.service.ServiceNotificationExtractor.NotificationData
import com.talvario.sdk.internal.util.debounceSuspend
import com.talvario.sdk.internal.util.onDuplicate
import com.talvario.sdk.types.ServiceState
import com.talvario.sdk.types.ServiceState.ACTIVE_CRASH_ASSIST
import com.talvario.sdk.types.ServiceState.ACTIVE_IDLE
import com.talvario.sdk.types.ServiceState.ACTIVE_RECORDING
import com.talvario.sdk.types.ServiceState.ACTIVE_SEARCHING
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import java.util.concurrent.CancellationException
import kotlin.time.Duration

/**
 * The notification manager is supplied per instance through Factory; every other dependency comes
 * from injection.
 */
class DynamicNotification
@AssistedInject
constructor(
    @FgsModule.Aggregated private val serviceStateSource: ServiceStateSource,
    private val extractor: ServiceNotificationExtractor,
    private val sdkConfiguration: SdkConfiguration,
    private val fgsStateRepository: FgsStateRepository,
    private val holder: CmtServiceListenerHolder,
    @Assisted private val cmtNotificationManager: CmtNotificationManager,
) {
    @AssistedFactory
    interface Factory {
        fun create(notificationManager: CmtNotificationManager): DynamicNotification
    }

    // Stage order matters: for RECORDING, CRASH_ASSIST, SEARCHING the searching stage drops
    // SEARCHING because its last output was CRASH_ASSIST, then the recording stage drops
    // CRASH_ASSIST, leaving only RECORDING; with the two stages swapped, SEARCHING would follow
    // RECORDING and be shown.
    suspend fun run() {
        serviceStateSource.serviceState
            .distinctUntilChanged()
            .delayIdleStateChanges()
            .suppressSearchingWhenCrashAssistActive()
            .suppressCrashAssistActiveWhenRecording()
            .onEach { state ->
                Logger2.info(TAG, "Updating notification", mapOf("serviceState" to state.toString()))
            }
            .onEach { state ->
                try {
                    // Runs before extraction, so the listener sees every state that passes
                    // suppression, even one that yields no notification or a duplicate;
                    // non-cancellation errors are logged and dropped so the flow keeps running.
                    holder.listener.onStateChanged(state)
                } catch (t: Throwable) {
                    if (t !is CancellationException) {
                        Logger2.error(TAG, "Suppressed error", throwable = t)
                    }
                }
            }
            .map(extractor::extractFor)
            .filterNotNull()
            .filterDuplicates()
            .map { it.asCmtNotification() }
            .collect(cmtNotificationManager::setNotification)
    }

    companion object {
        const val TAG = "DynamicNotification"
    }

    // Replaces [second] with [first] when it directly follows [first]
    private fun Flow<ServiceState>.suppressSequence(
        first: ServiceState,
        second: ServiceState,
        onSuppress: () -> Unit,
    ): Flow<ServiceState> =
        scan(Pair<ServiceState?, ServiceState?>(null, null)) { (_, r), state ->
                if (r == first && state == second) {
                    // r is the last emitted state, so after a suppression it stays equal to first
                    // and later copies of second stay suppressed until another state arrives;
                    // RECORDING then CRASH_ASSIST gives pairs (null,RECORDING) and
                    // (RECORDING,RECORDING), which the final distinct step turns into one
                    // RECORDING.
                    onSuppress()
                    r to r
                } else {
                    // Any other state passes through and becomes the next r; the seed pair maps to
                    // null and is dropped by filterNotNull.
                    r to state
                }
            }
            .map { it.second }
            .filterNotNull()
            .distinctUntilChanged()

    // Debounces ACTIVE_IDLE states by the configured delay
    private fun Flow<ServiceState>.delayIdleStateChanges(): Flow<ServiceState> =
        debounceSuspend { state ->
            if (state != ACTIVE_IDLE) {
                // Non-idle states get no delay; an idle state waits for the delay read from the
                // current effective configuration each time.
                Duration.ZERO
            } else {
                sdkConfiguration.effectiveConfig
                    .first()
                    .activeIdleNotificationDelay
            }
        }

    private fun Flow<ServiceState>.suppressCrashAssistActiveWhenRecording() =
        suppressSequence(
            first = ACTIVE_RECORDING,
            second = ACTIVE_CRASH_ASSIST,
            onSuppress = { Logger2.info(TAG, "Suppressed crash assist notification because recording is active") },
        )

    private fun Flow<ServiceState>.suppressSearchingWhenCrashAssistActive() =
        suppressSequence(
            first = ACTIVE_CRASH_ASSIST,
            second = ACTIVE_SEARCHING,
            onSuppress = { Logger2.info(TAG, "Suppressed searching notification because crash assist is active") },
        )

    // Suppress duplicated notifications, unless skipping of duplicates is disabled
    private fun Flow<NotificationData>.filterDuplicates() =
        sdkConfiguration.effectiveConfig
            .map { it.isDuplicateServiceNotificationSkipped }
            .distinctUntilChanged()
            .flatMapLatest { isEnabled ->
                if (isEnabled) {
                    // Only false values trigger a reset, and onStart adds one at collection start;
                    // flatMapLatest then cancels the previous inner collection, so
                    // distinctUntilChanged forgets the last notification and the next one passes
                    // even if equal.
                    fgsStateRepository.isRunning.filter { !it }
                        .map {}
                        // Reset the filter once at the start and whenever the service is not running.
                        .onStart { emit(Unit) }
                        .flatMapLatest {
                            // Each reset collects the whole upstream chain from run again, so the
                            // scan, debounce and listener stages start over too.
                            Logger2.info(TAG, "Resetting duplicate notification filter.")
                            this@filterDuplicates.onDuplicate {
                                Logger2.info(TAG, "Skipping redundant notification")
                            }.distinctUntilChanged()
                        }
                } else {
                    // With skipping disabled, data passes unchanged; a change of the configured
                    // flag switches modes through flatMapLatest, which also restarts upstream
                    // collection.
                    this@filterDuplicates
                }
            }

    // Every notification gets the ForegroundService lifecycle, with content from asExtender.
    private fun NotificationData.asCmtNotification() =
        Notification(
            asExtender(),
            ForegroundService,
        )
}
