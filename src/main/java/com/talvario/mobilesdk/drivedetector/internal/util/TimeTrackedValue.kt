package com.talvario.mobilesdk.drivedetector.internal.util

import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Annotate values within the flow with the amount of time that they took to emit.
 * The period spans the last [numItems] emissions and is `null` until that many have been seen.
 * @param timeProvider The source of elapsed realtime.
 * @param numItems The number of elements to keep track of.
 */
internal fun <T> Flow<T>.tailTimeTracked(
    timeProvider: TimeProvider,
    numItems: Int,
): Flow<TimeTrackedValue<T>> {
    // At least two timestamps are needed to measure one interval between emissions.
    require(numItems >= 2) { "Requested numItems $numItems is less than 2." }
    return flow {
        // Created inside flow, so each collector keeps its own timestamp history.
        var recentEmissionNanos = listOf<Long>()
        collect { value ->
            recentEmissionNanos = (listOf(timeProvider.elapsedRealtimeNanos()) + recentEmissionNanos).take(numItems)
            val period = run {
                if (recentEmissionNanos.size >= numItems) {
                    // The list is newest first. With numItems 3 and emissions at 100, 150 and 220
                    // ns, the list is [220, 150, 100] and the period is 120 ns.
                    recentEmissionNanos.first() - recentEmissionNanos.last()
                } else {
                    null
                }?.toDuration(unit = DurationUnit.NANOSECONDS)
            }
            emit(TimeTrackedValue(period, value))
        }
    }
}

/**
 * A value with the time span over the last emissions of its flow; [elapsed] is null until enough
 * emissions were seen.
 */
internal data class TimeTrackedValue<T>(val elapsed: kotlin.time.Duration?, val value: T)
