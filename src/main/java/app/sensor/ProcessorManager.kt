package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The engine's processors, each under the kind (class) of processor request that asks for it, and
 * the writer that stores what the storing processor holds back.
 */
class ProcessorManager(
    private val processors: Map<Class<out SensorState>, BaseCollector>,
    private val writer: PersistenceWriter
) {
    /**
     * Each record, with the state it was collected in, goes through the processors that the
     * state's processor requests name, in the requests' order; each processor gets the record the
     * one before it returned. A processor that returns no record ends the record's way.
     */
    fun decorate(upstream: Flow<Pair<StateMachine, BaseData>>): Flow<Any?> = upstream.map { (state, data) ->
        var record: Any? = data
        for (request in state.processorConfigurations) {
            val processor = processors[(request as SensorState).javaClass] ?: continue
            record = processor.processData(request, record as? BaseData ?: break)
        }
        record
    }

    /**
     * Collects the processed records for as long as the run goes on; at each of the store's
     * boundaries, and once more when the run ends, the records held back are written.
     */
    suspend fun collectInsightPipeline(
        processedFlow: Flow<Any?>,
        deferredConfigurationFlow: Flow<DataStoreConfig>,
        sensorEngineScope: SensorEngineScope,
        recordingConfig: RecordingConfiguration,
        platformId: String,
        isSimulation: Boolean
    ) {
        SensorEngineLoggerHub.logInfo(
            javaClass.simpleName,
            "Pipeline run",
            mapOf("recordingId" to recordingConfig.recordingId, "platformId" to platformId, "isSimulation" to isSimulation.toString()),
            null
        )
        val writes = sensorEngineScope.launch { deferredConfigurationFlow.collect { writer.writeRecord(it) } }
        try {
            processedFlow.collect()
        } finally {
            writes.cancel()
            withContext(NonCancellable) { writer.writeRecord(DataStoreConfig()) }
        }
    }
}
