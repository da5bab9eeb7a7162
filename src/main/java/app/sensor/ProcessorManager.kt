package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.CollectorDataSource
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateTimeoutData
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The engine's processors, each under the kind (class) of processor request that asks for it, and
 * the writer that stores what the storing processor holds back. Each processor works through its
 * source (createSource): a record processor's takes each record with its state; the state
 * time-out task's waits out the time-out a state asks for.
 */
class ProcessorManager(
    processors: Map<Class<out SensorState>, BaseCollector>,
    private val writer: PersistenceWriter
) {
    private val sources = processors.mapValues { it.value.createSource() }

    /**
     * Each record, with the state it was collected in, goes through the record processors that the
     * state's processor requests name, in the requests' order; each processor gets the record the
     * one before it returned. A processor that returns no record ends the record's way.
     */
    fun decorate(upstream: Flow<Pair<StateMachine, BaseData>>): Flow<Any?> = upstream.map { (state, data) ->
        var record: Any? = data
        for (request in state.processorConfigurations) {
            val source = sources[(request as SensorState).javaClass] as? CollectorDataSource ?: continue
            record = source(request, record as? BaseData ?: break)
        }
        record
    }

    /**
     * The records that [state]'s processors make of their own while the state lasts: the
     * time-out's record, once the time-out that the state asks for has passed.
     */
    fun stateRecords(state: StateMachine): Flow<BaseData> = state.processorConfigurations.mapNotNull { request ->
        @Suppress("UNCHECKED_CAST")
        val timeout = sources[(request as SensorState).javaClass] as? suspend (TimeoutState) -> StateTimeoutData
        if (request is TimeoutState && timeout != null) flow<BaseData> { emit(timeout(request)) } else null
    }.merge()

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
