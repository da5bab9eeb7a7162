package app.sensor

import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The tick-file job queue: one job runs at a time, in the order they arrive. A job that runs now
 * cancels the one that is running, so a reset does not wait for an upload. The tick files are the
 * files in the filter engine's directory.
 */
class TickFileStore(private val directory: File) : UploadPrioritizer, SensorTaskRunner {
    private val mutex = Mutex()

    @Volatile
    private var running: Job? = null

    override suspend fun runQueued(block: suspend () -> Unit) {
        mutex.withLock { runAsCurrent(block) }
    }

    /** A job's own step (a reset's purge) runs at once, inside that job; any other waits its turn. */
    override suspend fun run(block: suspend () -> Unit) =
        if (running != null && running === currentCoroutineContext()[Job]) block() else runQueued(block)

    override fun tickFiles(): List<File> =
        directory.listFiles()?.filter { it.isFile }?.sortedBy { it.lastModified() } ?: emptyList()

    override suspend fun runNow(block: suspend () -> Unit) {
        running?.cancel()
        mutex.withLock { runAsCurrent(block) }
    }

    private suspend fun runAsCurrent(block: suspend () -> Unit) {
        running = currentCoroutineContext()[Job]
        try {
            block()
        } finally {
            running = null
        }
    }
}
