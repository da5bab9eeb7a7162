package com.talvario.mobilesdk.fgs.internal.autoexit

import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.fgs.internal.FgsModule
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delayed exiter. Multiple requests to schedule an exit will cause previously scheduled
 * exits to be cancelled and replaced by the new exit.
 *
 * This class is thread safe.
 */
internal class DelayedExitImpl(
    private val processExitExecutor: ProcessExitExecutor,
    @FgsModule.GlobalScope private val scope: CoroutineScope,
) : DelayedExit {
    private val log = logger("FGS.DelayedExit")
    /**
     * Holds only the most recently scheduled job. getAndSet hands each replaced job to exactly one
     * caller, which then cancels it.
     */
    private val pendingExit = AtomicReference<Job?>(null)

    override fun cancelPendingExit() {
        log.d("cancelPendingExit")
        // Clearing the reference first means a later scheduleExit does not cancel this job a
        // second time.
        pendingExit.getAndSet(null)?.cancel()
    }

    override fun scheduleExit(delay: Duration, status: Int) {
        log.d("scheduleExit", mapOf("delay" to "$delay", "status" to "$status"))
        // The new job is launched before the swap, and the job it replaces is cancelled
        // afterwards.
        pendingExit.getAndSet(
            scope.launch {
                delay(delay)
                processExitExecutor.exitProcess(status)
            },
        )?.cancel()
    }
}
