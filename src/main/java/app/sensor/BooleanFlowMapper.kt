/*
 * Emits only the sensor enabled flag from each upstream value, which must be a StateMachine.
 */
package app.sensor

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlowMapper(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit((value as StateMachine).settings.sensor.enabled)
    }
}
