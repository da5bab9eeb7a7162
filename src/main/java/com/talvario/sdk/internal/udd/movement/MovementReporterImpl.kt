/*
 * Writes movement tuples through the TupleWriter: one HIGH tuple when movement starts, another
 * HIGH every 60 seconds while it lasts, and one LOW tuple when it stops. A mutex serializes start
 * and stop, and whether the periodic job exists decides if either request is acted on or ignored.
 * A counter numbers the tuples of each movement episode.
 */
package com.talvario.sdk.internal.udd.movement

import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.sdk.internal.tuplewriter.TupleWriter
import com.talvario.sdk.internal.util.ClockUtils
import com.talvario.sdk.types.RecordingLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration.Companion.seconds

internal class MovementReporterImpl(
    private val tupleWriter: TupleWriter,
    private val clockUtils: ClockUtils,
    private val scope: CoroutineScope,
) : MovementReporter {

    private val mutex = Mutex()

    /**
     * Incremented before each write, so the start tuple carries count 1; reset to 0 after the stop
     * tuple.
     */
    private var sequence: Int = 0

    /**
     * Non-null exactly while an episode is active; start and stop use it as their state flag.
     */
    private var reportJob: Job? = null

    // Ticker manages the time between subsequent reports while in movement state
    internal val tickerFlow: Flow<Unit> = flow {
        while (true) {
            delay(60.seconds)
            emit(Unit)
        }
    }

    internal fun report(level: RecordingLevel, trigger: String?) {
        val count = ++sequence
        tupleWriter.record(createTuple(level, trigger, count))
    }

    private fun createTuple(level: RecordingLevel, trigger: String?, count: Int): MovementTuple =
        MovementTuple(
            level, clockUtils.elapsedRealtimeMs(), clockUtils.nowMs(), trigger, count
        )

    override suspend fun reportMovementStarts(trigger: String?) {
        mutex.withLock {
            if (reportJob != null) {
                Logger2.debug(type = TAG, message = "Ignoring report movement start request", data = mapOf("trigger" to trigger))
                return
            }
            Logger2.info(type = TAG, message ="Reporting movement", data = mapOf("trigger" to trigger))
            report(RecordingLevel.HIGH, trigger)
            // Runs in the injected scope, beyond this call; ticks come 60 seconds apart, so counts
            // run 1 at start, 2 at 60 s, 3 at 120 s.
            reportJob = scope.launch {
                tickerFlow.collect {
                    report(RecordingLevel.HIGH, trigger)
                }
            }
        }
    }

    override suspend fun reportMovementStop(trigger: String?) {
        mutex.withLock {
            if (reportJob == null) {
                Logger2.debug(type = TAG, message ="Ignoring report movement stop request", data = mapOf("trigger" to trigger))
                return
            }
            Logger2.info(type = TAG, message ="Reporting movement stop", data = mapOf("trigger" to trigger))
            // Joining before writing the LOW tuple means no HIGH tick can follow it.
            reportJob?.cancelAndJoin()
            reportJob = null
            report(RecordingLevel.LOW, trigger)
            // The stop tuple keeps the episode's final count; the next episode starts again at 1.
            sequence = 0
        }
    }

    private companion object {
        private const val TAG = "MovementReporter"
    }
}
