package com.talvario.mobilesdk.drivedetector.internal.util

import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration

internal class Timeout(
    private val block: TimeoutBlock<Unit>,
) {
    /**
     * Only the latest request matters. With one slot and DROP_OLDEST, trySend never fails or
     * suspends, and an unread request is replaced.
     */
    private val delays = Channel<Long>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Don't execute the block and reset the timeout.
     */
    fun cancel() {
        // A negative value ends the pending delay without running the block.
        delays.trySend(-1)
    }

    /**
     * Schedules the [block] to run after [timeout], replacing any pending timeout.
     */
    fun restart(timeout: Duration) {
        // Sub-millisecond parts are truncated, so a timeout under 1 ms fires without waiting.
        delays.trySend(timeout.inWholeMilliseconds)
    }

    /**
     * Consume timeout requests forever. A new request cancels a pending delay
     * or a [block] that is still running; a negative delay only cancels.
     */
    suspend fun run() {
        // collectLatest cancels the previous delay, or a block still running, when a new value
        // arrives.
        delays.consumeAsFlow().collectLatest { duration ->
            if (duration >= 0) {
                delay(duration)
                block()
            }
        }
    }
}

private typealias TimeoutBlock<T> = suspend () -> T

/**
 * @param block asynchronous block to launch inside after a delay
 * @return a timeout object that can be used to restart the timeout block
 */
internal fun CoroutineScope.launchTimeout(
    block: TimeoutBlock<Unit>,
): Timeout {
    val timeout = Timeout(block)
    // run never returns, so this coroutine lasts until the scope is cancelled.
    launch { timeout.run() }
    return timeout
}

/**
 * Restarts the timeout with the longest of the given durations, or zero if there is none.
 * @param reason The reason this method was called which will be logged for debugging.
 * @param logger The interface for logging information.
 * @param timeouts List of timeout names (which will be logged if they are active) and durations.
 *   Null durations are ignored.
 */
internal fun Timeout.restartLongest(
    reason: String,
    logger: Logger,
    timeouts: List<Pair<String, Duration?>>,
) {
    val activeTimeouts = timeouts.filter { it.second != null }
    // With no active timeouts, the block runs right away.
    val newTimeout = activeTimeouts.mapNotNull { it.second }.maxOrNull() ?: Duration.ZERO
    logger.i(
        "Restarting timeout",
        mapOf(
            "newTimeout" to newTimeout.toString(),
            "restartReason" to reason,
            "activeTimeouts" to activeTimeouts.joinToString { it.first },
        ),
    )
    this.restart(newTimeout)
}
