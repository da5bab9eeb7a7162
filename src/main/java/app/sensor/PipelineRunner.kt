/*
 * Runs one recording's sensor pipeline on the background context from the dispatcher provider.
 * process switches to that context and keeps failures from reaching its caller. runPipeline
 * derives the simulation flag and platform id hash, then builds the state-machine flow from one
 * snapshot of the engine configuration. It registers the recording id and hands the decorated flow
 * to the processor manager until collection ends. The id is cleared in a finally block, so it is
 * removed whether collection finishes, throws or is cancelled.
 */
package app.sensor

import app.sensor.SensorEngineLoggerHub
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * Runs the sensor pipeline for a [RecordingConfiguration] on the context supplied by
 * [dispatcherProvider]. Failures other than cancellation are logged and not rethrown.
 */
internal class PipelineRunner(
    private val recordingManager: RecordingManager,
    private val collectorManager: CollectorManager,
    private val processorManager: ProcessorManager,
    private val dispatcherProvider: DispatcherProvider2,
    private val engineConfiguration: InternalEngineConfiguration,
    private val collectorSetReporter: RecordingSyncApi
) : SessionProcessor {

    /**
     * Executes the pipeline for the given configuration on the dispatcher's context.
     */
    override suspend fun process(
        recordingConfig: RecordingConfiguration
    ) {
        try {
            withContext(dispatcherProvider.background()) {
                runPipeline(recordingConfig)
            }
        } catch (t: Throwable) {
            // Cancellation is kept out of the verbose log; neither it nor any other Throwable is
            // rethrown, so process returns normally.
            if (t !is CancellationException) {
                SensorEngineLoggerHub.logVerbose(
                    javaClass.simpleName,
                    "Pipeline run failure",
                    emptyMap(),
                    t
                )
            }
        }
    }

    /**
     * Builds the pipeline flow for [recordingConfig] and collects it through [processorManager].
     *
     * The recording id is registered with [collectorSetReporter] while the pipeline runs and
     * cleared afterwards.
     */
    private suspend fun SensorEngineScope.runPipeline(
        recordingConfig: RecordingConfiguration
    ) {
        val dispatcher = coroutineContext
        val isSimulation = calculateIsSimulation(recordingConfig)
        val platformIdHash = resolvePlatformIdHash(recordingConfig, isSimulation)
        // The configuration is read once, and the repeat-mode flag and rate sensors below come
        // from this same snapshot.
        val activeConfiguration = engineConfiguration.state.value
        val deferredConfigurationFlow = activeConfiguration.deferredWithDeferBoundary()

        // Null and empty repeatModes both count as having no repeat mode.
        val hasRepeatMode = !activeConfiguration.repeatModes.isNullOrEmpty()
        val rateSensors = activeConfiguration.stateRateSensor

        val stateMachineFlow = rateSensors.buildPipelineFlow(hasRepeatMode, collectorManager)

        try {
            // Registration sits inside the try, so the finally clears the id even if saving or any
            // later step throws.
            collectorSetReporter.saveRecordingId(
                recordingId = recordingConfig.recordingId,
                platformId = platformIdHash,
                configSourceId = recordingConfig.recordingMetadataId,
                configSourceVersion = recordingConfig.recordingMetadataVersion,
                trigger = recordingConfig.recordingTriggerMetadata
            )
            // Falls back to the unwrapped flow when the captured context or its
            // globalScopeOverrides is null.
            val safeUpstream =
                dispatcher?.globalScopeOverrides?.safeSharedFlowWrap(
                    dispatcher,
                    stateMachineFlow
                ) ?: stateMachineFlow
            // The processor manager both decorates the flow and collects it, so this call suspends
            // until the pipeline stops.
            val processedFlow = processorManager.decorate(safeUpstream)
            processorManager.collectInsightPipeline(
                processedFlow = processedFlow.perfTags(
                    THREAD_SD_CORE_PREFIX,
                    PERF_TAG_ANOMALY
                ),
                deferredConfigurationFlow = deferredConfigurationFlow,
                sensorEngineScope = this,
                recordingConfig = recordingConfig,
                platformId = platformIdHash,
                isSimulation = isSimulation
            )
        } finally {
            collectorSetReporter.clearRecordingId()
        }
    }
}
