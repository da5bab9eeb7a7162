/*
 * Holds the collaborators that the top-level snapshot and tick-file routines read, and runs those
 * routines on the matching dispatchers. fetchSnapshot hands the coordinator to takeSnapshot on the
 * database dispatcher. uploadTicks fetches a string from the rotator, processes the tick files on
 * the file dispatcher, and then stops collection.
 */
package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.RecordingState
import com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase
import com.dratetec.mobilesdk.sensorengine.internal.processTickFiles
import com.dratetec.mobilesdk.sensorengine.internal.takeSnapshot
import kotlinx.coroutines.withContext

class TickUploadCoordinator(
    internal val recordingStateManager: RecordingStateManager,
    databaseProvider: DatabaseProvider,
    timeProvider: TimeProvider3,
    dispatcherProvider: DispatcherProvider2,
    uploaderScheduler: UploaderScheduler,
    tickUploadScheduler: CollectionController,
    tickFileManager: SensorTaskRunner,
    tickFileRotator: StringProvider
) : SnapshotSource {
    private val dispatcherProvider: DispatcherProvider2 = dispatcherProvider
    private val uploaderScheduler: UploaderScheduler = uploaderScheduler
    private val tickUploadScheduler: CollectionController = tickUploadScheduler
    internal val tickFileManager: SensorTaskRunner = tickFileManager
    private val tickFileRotator: StringProvider = tickFileRotator
    internal val timeProvider: TimeProvider3 = timeProvider
    /**
     * Captured once at construction from the state manager, so later changes there show up here
     * only if this field is reassigned.
     */
    internal var currentState: RecordingState = recordingStateManager.currentState()
    /**
     * The base names come first, followed by the extra ones.
     */
    private val columnNames: Array<String> = ColumnNames.base + ColumnNames.extra
    private val databaseLazy = lazy { databaseProvider.get() }
    internal val database: SensorEngineDatabase
        get() = databaseLazy.value

    override suspend fun fetchSnapshot() {
        withContext(dispatcherProvider.databaseDispatcher()) {
            takeSnapshot(this@TickUploadCoordinator)
        }
    }

    companion object {
        suspend fun uploadTicks(coordinator: TickUploadCoordinator) {
            coordinator.tickFileRotator.fetchString()
            withContext(coordinator.dispatcherProvider.fileDispatcher()) {
                processTickFiles(coordinator)
            }
            // Reached only after tick processing returns normally. An exception thrown there skips
            // this call.
            coordinator.tickUploadScheduler.stopCollection()
        }
    }
}
