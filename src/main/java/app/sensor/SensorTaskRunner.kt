package app.sensor

/**
 * The tick-file manager: runs a job on the tick files, one job at a time.
 */
interface SensorTaskRunner {
    suspend fun run(block: suspend () -> Unit)
}
