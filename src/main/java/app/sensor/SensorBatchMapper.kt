package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a [StateConfigParams] snapshot into a [StateMachine] via [SensorStateController] and emits it
 * downstream.
 */
internal class SensorBatchMapper(
    private val upstream: FlowCollector<StateMachine>,
    private val mapper: SensorStateController
) : FlowCollector<StateConfigParams> {
    override suspend fun emit(config: StateConfigParams) {
        // If configure throws, the exception propagates and nothing is emitted for that snapshot.
        val machine = mapper.stateConfigurator.provideState(config)

        upstream.emit(machine)
    }
}
