/*
 * Turns the sensor engine on and off and starts its background work. setEnabled builds a
 * filter-engine config from the current config and settings, then under a mutex applies it,
 * reports a Tick and launches or cancels the pipeline job, starting or stopping the purge
 * scheduler to match. start fires two jobs in the injected scope, then suspends on the logout
 * reset.
 */
package app.sensor

import api.FilterEngineManager
import api.HardBrakeDetector
import api.ImpactManager
import api.ManualStateManager
import api.PermissionsManager
import api.RecordingManager
import engine.SdkConfiguration2
import api.SensorFlowManager
import api.SensorPlayback
import api.SensorRecorder
import api.SensorSource
import api.TickFileUploadManager
import api.ExternalDiagnosticsSink
import app.sensor.engine.EngineSupport
import com.dratetec.mobilesdk.sensorengine.internal.DiagnosticEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class SensorEngineController(
    private val currentConfigProvider: ConfigProvider3,
    private val filterEngineInterface: FilterEngineApi,
    override val crashManager: SensorSource,
    override val permissionsManager: PermissionsManager,
    override val recordingManager: RecordingManager,
    override val sensorPlayback: SensorPlayback,
    override val sensorRecorder: SensorRecorder,
    override val filterEngineManager: FilterEngineManager,
    override val sensorFlowManager: SensorFlowManager,
    override val tickFileUploadManager: TickFileUploadManager,
    override val hardBrakeDetector: HardBrakeDetector,
    override val manualStateManager: ManualStateManager,
    override val impactManager: ImpactManager,
    override val externalDiagnosticsSink: ExternalDiagnosticsSink,
    val logoutDataReset: SuspendRunnable,
    private val tickPurgeScheduler: SensorLifecycle,
    private val sdkConfiguration: SdkConfiguration2,
    private val filterEngineConfigurator: FilterEngineConfigurator,
    private val internalRecordingManager: ConfigRepository,
    private val shutdownActions: SnapshotReader,
    private val pipelineAssembly: SessionProcessor,
    private val manualStateChanger: Refreshable,
    private val sensorFlowConfigApplier: SuspendableFlusher,
    private val collectorSetReporter: RecordingSyncApi,
    private val modelDownloadScheduler: SessionController,
    private val scope: CoroutineScope,
    private val sensorPlaybackRunner: Releasable,
    private val drivingState: UpdateSource,
    private val dozeModeLogger: SuspendAction2,
    private val googlePlayServicesStateLogger: Starter,
    private val sensorFlowDataSink: SensorSink
) : SdkEngine {

    // Set when the pipeline launches and cleared only on disable, even if the job has already
    // ended; touched only inside stateMutex.
    private var engineJob: Job? = null
    private val stateMutex = Mutex()

    override suspend fun setEnabled(enabled: Boolean) {
        // Read before taking the lock, so overlapping calls each apply the config they read, in
        // the order they win the lock.
        val config = currentConfigProvider.getConfig()
        val settings = sdkConfiguration.observe().first()
        val filterEngineConfig = filterEngineConfigurator.create(config, settings, false)

        stateMutex.withLock {
            SensorEngineLoggerHub.logWarning(
                javaClass.simpleName,
                "enableSensorEngine called",
                mapOf("value" to enabled.toString()),
                null
            )
            // Runs on every call, for enable and disable alike.
            EngineSupport.applyFilterConfig(filterEngineInterface, filterEngineConfig)
            externalDiagnosticsSink.report(DiagnosticEventType.Tick)

            if (enabled) {
                // A repeated enable keeps the running job and recorded state, but still starts the
                // purge scheduler.
                if (engineJob == null) {
                    internalRecordingManager.setState(
                        if (config.isPrimary) SensorStateMarkers.primary else SensorStateMarkers.secondary
                    )
                    // Launched in the injected scope, so the pipeline outlives this call.
                    engineJob = scope.launch { pipelineAssembly.run(config) }
                }
                tickPurgeScheduler.start()
            } else {
                // Purging stops first; cancelAndJoin then waits, still holding the lock, until the
                // pipeline finishes cancelling, so a later enable cannot overlap the old run.
                tickPurgeScheduler.stop()
                engineJob?.cancelAndJoin()
                engineJob = null
            }
        }
    }

    override suspend fun start() {
        // For the engine's life: drives set by hand become the stateful state changer's
        // transitions, and the trip state follows the driving states the engine enters.
        scope.launch { manualStateChanger.refresh() }
        scope.launch { drivingState.fetchUpdate() }
        // coroutineScope keeps start suspended until run returns and rethrows its failure; the two
        // jobs above are not awaited.
        coroutineScope { launch { logoutDataReset.run() } }
    }
}
