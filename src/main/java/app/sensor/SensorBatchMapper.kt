package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a [SensorConfig] snapshot into a [StateMachine] via [SensorStateController] and emits it
 * downstream.
 */
internal class SensorBatchMapper(
    private val upstream: FlowCollector<StateMachine>,
    private val mapper: SensorStateController
) : FlowCollector<SensorConfig> {
    override suspend fun emit(config: SensorConfig) {
        // If configure throws, the exception propagates and nothing is emitted for that snapshot.
        val machine = mapper.stateConfigurator.configure(config)

        upstream.emit(machine)
    }
}
