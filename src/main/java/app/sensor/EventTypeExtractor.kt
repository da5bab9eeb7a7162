package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a collector [StateMachine] emission to its [StateMachine.stateName] string.
 *
 * Emits the state's name downstream on every upstream emission.
 *
 * @property upstream The downstream [FlowCollector] receiving type strings.
 */
internal class EventTypeExtractor(
    private val upstream: FlowCollector<String>
) : FlowCollector<StateMachine> {
    override suspend fun emit(value: StateMachine) {
        // One string is forwarded per machine, repeated types included; nothing is de-duplicated
        // here.
        upstream.emit(value.stateName)
    }
}
