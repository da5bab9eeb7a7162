/*
 * Turns device and app state into a stream of status snapshots. Changes in interactive, doze and
 * foreground state, plus a one-minute poll, each trigger a fresh read of battery restriction,
 * standby bucket and app importance. Consecutive equal snapshots are dropped, and only then is the
 * current system time attached to each one.
 */
package com.talvario.mobilesdk.appstate.internal

import com.talvario.mobilesdk.appstate.tminternal.AppStateProvider
import com.talvario.mobilesdk.appstate.tminternal.AppStatus
import com.talvario.mobilesdk.appstate.tminternal.appimportance.AppImportance
import com.talvario.mobilesdk.appstate.tminternal.appimportance.AppImportanceInfo
import com.talvario.mobilesdk.appstate.tminternal.appstandby.AppStandbyBucket
import com.talvario.mobilesdk.appstate.tminternal.appstandby.AppStandbyBucketWrapper
import com.talvario.mobilesdk.appstate.tminternal.batteryrestriction.BatteryRestrictionState
import com.talvario.mobilesdk.appstate.tminternal.batteryrestriction.BatteryRestrictionWrapper
import com.talvario.mobilesdk.appstate.tminternal.doze.DozeModeWrapper
import com.talvario.mobilesdk.appstate.tminternal.foreground.ForegroundStateWrapper
import com.talvario.mobilesdk.appstate.tminternal.interactive.IsInteractiveWrapper
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class AppStateProviderImpl(
    private val timeProvider: TimeProvider,
    private val batteryRestrictionWrapper: BatteryRestrictionWrapper,
    private val appStandbyBucketWrapper: AppStandbyBucketWrapper,
    private val appImportanceInfo: AppImportanceInfo,
    private val isInteractiveWrapper: IsInteractiveWrapper,
    private val dozeModeWrapper: DozeModeWrapper,
    private val foregroundStateWrapper: ForegroundStateWrapper
) : AppStateProvider {

    /**
     * Emits once right away, so combine need not wait a minute for its first value, and then once
     * per minute. The loop never ends on its own; it stops when the collector is cancelled,
     * because delay throws on cancellation. Being a cold flow, each collector gets its own timer.
     */
    private val pollTimer: Flow<Unit> = flow {
        emit(Unit)
        while (true) {
            delay(1.toDuration(DurationUnit.MINUTES))
            emit(Unit)
        }
    }

    /**
     * The snapshot without a time, so that data-class equality can drive distinctUntilChanged.
     * Foreground state is not a field here, so a foreground change that alters no other value
     * produces an equal snapshot and is dropped.
     */
    data class ComparableAppStatus(
        val batteryRestriction : BatteryRestrictionState,
        val interactive : Boolean,
        val doze : Boolean,
        val standbyBucket : AppStandbyBucket,
        val appImportance: AppImportance
    )

    /**
     * combine yields nothing until each of the four sources has emitted at least once. After that,
     * any source emitting causes the three getters to be read again.
     */
    override fun observeState(): Flow<AppStatus> {
        // We emit the status any time the interactive, doze or foreground state changes. We also
        // poll once per minute to pick up the remaining app state, such as app standby bucket,
        // app importance and battery restriction.

        val comparablesFlow = combine(
            isInteractiveWrapper.observeInteractive(),
            dozeModeWrapper.observeDozeMode(),
            foregroundStateWrapper.observeForegroundState(),
            pollTimer
        ) { interactive, doze, _, _ ->
            ComparableAppStatus(
                batteryRestriction = batteryRestrictionWrapper.getState(),
                interactive = interactive,
                doze = doze,
                standbyBucket = appStandbyBucketWrapper.getCurrentBucket(),
                appImportance = appImportanceInfo.getAppImportance(),
            )
        }.distinctUntilChanged()


        /**
         * Reads the clock when a snapshot passes downstream, not when the sources changed.
         */
        val addTimestamp: (ComparableAppStatus) -> AppStatus = { comparableAppStatus ->
            AppStatus(
                time = timeProvider.systemMillis(),
                batteryRestriction = comparableAppStatus.batteryRestriction,
                isInteractive = comparableAppStatus.interactive,
                doze = comparableAppStatus.doze,
                standbyBucket = comparableAppStatus.standbyBucket,
                appImportance = comparableAppStatus.appImportance
            )
        }


        // Important: the timestamp is added only after deduplication, so that repeated
        // identical states are not emitted again with a new timestamp.
        return comparablesFlow.map { addTimestamp(it) }
    }
}
