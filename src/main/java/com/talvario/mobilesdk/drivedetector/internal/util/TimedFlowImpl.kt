/*
 * Wraps a flow so that each collector's emit calls are timed, and a background coroutine reports
 * collectors whose slowest call passed a threshold. collect registers the collector under a mutex,
 * starting that coroutine on the first registration, and records each emit duration. Every
 * loggingInterval the loop drains those timings into summary stats and logs the slow ones; the
 * last departing collector cancels it.
 */
package com.talvario.mobilesdk.drivedetector.internal.util

import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration
import kotlin.time.TimeSource

internal class TimedFlowImpl<T>(
    private val delegate: Flow<T>,
    private val scope: CoroutineScope,
    private val loggingInterval: Duration,
    private val slowSubscriberThreshold: Duration,
    private val logger: Logger,
) : Flow<T> {

    private var statsJob: Job? = null
    private val mutex = Mutex()
    private val collectors = mutableListOf<FlowCollector<T>>()

    // Per collector, the durations of its emit calls since the last stats round
    private val emissionTimes = mutableMapOf<FlowCollector<T>, MutableList<Long>>()

    data class CollectorInvocationStat(
        val collector: FlowCollector<*>,
        val min: Long,
        val max: Long,
        val avg: Long,
        val med: Long,
    ) {
        fun asCallSite() =
            collector::class.java.name to "min=${min}ms, max=${max}ms, avg=${avg}ms, med=${med}ms"
    }

    private suspend fun logStats() {
        while (true) {
            delay(loggingInterval)
            // The snapshot is taken and the lock released before consumeStats runs, because
            // consumeStats locks the same mutex and a coroutines Mutex is not reentrant.
            val stats = mutex.withLock { collectors.toMutableList() }.mapNotNull { consumeStats(it) }
            // Timings and threshold are both compared in nanoseconds; matches are ordered by
            // highest average first.
            stats.filter { it.max > slowSubscriberThreshold.inWholeNanoseconds }
                .sortedBy { it.avg }
                .reversed()
                .takeIf { it.isNotEmpty() }
                ?.let {
                    logger.w(
                        "Slow subscribers detected",
                        it.map(CollectorInvocationStat::asCallSite)
                            .toMap(),
                    )
                }
        }
    }

    private suspend fun consumeStats(collector: FlowCollector<T>): CollectorInvocationStat? {
        val timings = mutex.withLock {
            // Copying then clearing means each round sees only calls made since the previous
            // round; a collector already removed gives null.
            emissionTimes[collector]?.toMutableList()?.also { emissionTimes[collector]?.clear() }
        }
        return timings?.toStats(collector)
    }

    private fun List<Long>.toStats(collector: FlowCollector<T>): CollectorInvocationStat? =
        let { timings ->
            if (timings.size > 2) {
                val min = timings.min()
                val max = timings.max()
                val avg = (timings.sum() / timings.size.toDouble()).toLong()
                val med = timings.sorted()[timings.size / 2]
                CollectorInvocationStat(
                    collector = collector,
                    min = min, max = max, avg = avg, med = med,
                )
            } else {
                null
            }
        }

    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            mutex.withLock {
                if (statsJob == null) {
                    statsJob = scope.launch { logStats() }
                }
                collectors.add(collector)
                emissionTimes[collector] = mutableListOf()
            }
            delegate.collect {
                val before = TimeSource.Monotonic.markNow()
                // emit runs outside the lock, so a slow collector never holds the mutex while
                // others record their timings.
                collector.emit(it)
                val after = before.elapsedNow()
                mutex.withLock {
                    emissionTimes[collector]?.add(after.inWholeNanoseconds)
                }
            }
        } finally {
            // Runs on normal completion, failure or cancellation, so stats are never kept for a
            // collector that has left.
            mutex.withLock {
                collectors.remove(collector)
                emissionTimes.remove(collector)
                if (collectors.isEmpty()) {
                    statsJob?.cancel()
                    statsJob = null
                }
            }
        }
    }
}
