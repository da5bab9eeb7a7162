package app.sensor

import java.io.File

/**
 * The tick-file manager: runs a job on the tick files, one job at a time, and lists the tick files
 * that the filter engine has written.
 */
interface SensorTaskRunner {
    suspend fun run(block: suspend () -> Unit)

    fun tickFiles(): List<File>
}
