package app.sensor

/**
 * Runs the tick-file jobs one at a time. runQueued waits its turn; runNow cancels the job that is
 * running and then runs at once.
 */
interface UploadPrioritizer {
    suspend fun runQueued(block: suspend () -> Unit)

    suspend fun runNow(block: suspend () -> Unit)
}
