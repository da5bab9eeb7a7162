package app.sensor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A stage of the mode state machine of a SensorStateController: kind 0 turns the parameters a
 * mode is configured from into the configured mode (its recorder factory), kind 1 turns the
 * parameters of a state into the state's machine (its state provider, through SensorBatchMapper).
 */
class StateMapper(
    private val source: Flow<Any?>,
    private val owner: Any?,
    private val mode: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val controller = owner as SensorStateController
        val stateMapper = SensorBatchMapper(collector, controller)
        source.collect { value ->
            when (mode) {
                0 -> collector.emit(controller.modeConfigurator.createRecorder(value as ModeConfigParams))
                1 -> stateMapper.emit(value as StateConfigParams)
                else -> throw IllegalStateException("Unknown stage $mode")
            }
        }
    }
}
