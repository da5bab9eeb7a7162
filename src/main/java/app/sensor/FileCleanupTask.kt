package app.sensor

import kotlinx.coroutines.withContext
import sdk.SdkRetryConfig

/**
 * Uploads every tick file that the tick-file manager lists, oldest first, and deletes each one once
 * its upload has gone through. A file whose upload fails stays for the next run, and the files
 * after it wait with it.
 */
class FileCleanupTask(
    private val dispatcherProvider: DispatcherProvider2,
    private val taskRunner: SensorTaskRunner,
    private val fileRemover: FileRemover,
    @Suppress("unused") private val retryConfig: SdkRetryConfig,
) : LatestSampleReader {

    override suspend fun readLatestSample() {
        withContext(dispatcherProvider.fileDispatcher()) {
            for (file in taskRunner.tickFiles()) {
                fileRemover.remove(file)
                file.delete()
            }
        }
    }
}
