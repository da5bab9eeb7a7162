package com.talvario.mobilesdk.drivedetector.internal.util

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocation
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

// Kotlin forms of the helpers in TimeProviderExtKt, LocationThresholdsKt, MergeNotNullKt and
// TimedFlowImplKt, and the few helpers that only Kotlin callers use.

internal fun TimeProvider.now(): DdTime = TimeProviderExtKt.now(this)

internal fun TimeProvider.ddTime(elapsedRealtimeNanos: Long, systemMillis: Long): DdTime =
    TimeProviderExtKt.ddTime(this, elapsedRealtimeNanos, systemMillis)

internal fun OsLocation.isHighAccuracy(thresholds: LocationThresholds): Boolean = LocationThresholdsKt.isHighAccuracy(this, thresholds)

@Suppress("UNCHECKED_CAST")
/** Merges the flows that are not null; null entries (switched-off sources) are skipped. */
internal fun <T> mergeNotNull(vararg flows: Flow<T>?): Flow<T> =
    kotlinx.coroutines.flow.merge(*flows.filterNotNull().toTypedArray())

/**
 * Shares the flow and logs its subscribers' throughput every loggingInterval, warning about those
 * slower than slowSubscriberThreshold.
 */
internal fun <T> Flow<T>.timed(
    scope: CoroutineScope,
    logger: Logger,
    loggingInterval: Duration,
    slowSubscriberThreshold: Duration,
): Flow<T> = TimedFlowImpl(this, scope, loggingInterval, slowSubscriberThreshold, logger)

/**
 * Logs a failure of the flow as an error with message, then rethrows it unchanged.
 */
internal fun <T> Flow<T>.logAndRethrowExceptions(log: Logger, message: String): Flow<T> = catch {
    log.e(message, throwable = it)
    throw it
}

/**
 * PendingIntent.FLAG_MUTABLE. Geofence and activity pending intents must be mutable, because the
 * platform fills in the result when it sends them; older platforms ignore the bit.
 */
const val FLAG_MUTABLE_INTENT: Int = 0x02000000
