package app.sensor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A stage of the mode state machine: kind 0 configures the mode from its parameters, kind 1 the
 * state from the parameters of its transition (SensorBatchMapper).
 */
class StateMapper(
    private val source: Flow<Any?>,
    private val owner: Any?,
    private val mode: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val controller = owner as SensorStateController
        if (mode == 0) {
            source.collect { collector.emit(controller.modeConfigurator.createRecorder(it as ModeConfigParams)) }
        } else {
            val mapper = SensorBatchMapper(collector, controller)
            source.collect { mapper.emit(it as StateConfigParams) }
        }
    }
}
