/*
 * Keeps only the files last modified before the stored collect-only period's start time, compared
 * in seconds. The database is opened lazily on first use.
 */
package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase
import java.io.File
import java.util.concurrent.TimeUnit

internal class OldFileFilter(databaseProvider: DatabaseProvider) : FileListProcessor {

    private val database: Lazy<SensorEngineDatabase> = lazy { databaseProvider.get() }

    override suspend fun process(files: List<File>): List<File> {
        // Without a stored period, every file is kept.
        val collectOnlyPeriodData = database.value.collectOnlyPeriodDao().a()
            ?: return files

        return files.filter {
            TimeUnit.MILLISECONDS.toSeconds(it.lastModified()) < collectOnlyPeriodData.startTime
        }
    }
}
