package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

/**
 * The engine's state machine as a run of its pipeline drives it: the states that [states] enters,
 * the state changer that carries the transitions the states' next-state functions give, and the
 * records that a state's processors make of their own while it lasts (its time-out).
 */
class EngineStateMachine(
    val states: ConfigRepository,
    val stateChanger: StateEmitter,
    val stateRecords: (StateMachine) -> Flow<BaseData> = { emptyFlow() }
)

/**
 * The records of the states that the state machine enters, each with its state: a state's
 * collector requests are collected through [collectorManager], beside the records its processors
 * make of their own, until the machine enters another state, and each record goes to the state's
 * next-state function, whose transition, if any, the state changer carries. Without a repeat
 * mode a state equal to the one the machine is in keeps its collection going; with one, it is
 * entered anew.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun EngineStateMachine.buildPipelineFlow(
    hasRepeatMode: Boolean,
    collectorManager: CollectorManager
): Flow<Pair<StateMachine, BaseData>> {
    @Suppress("UNCHECKED_CAST")
    val entered = states.observeState("PipelineRunner") as Flow<StateMachine>
    return (if (hasRepeatMode) entered else entered.distinctUntilChanged()).flatMapLatest { state ->
        @Suppress("UNCHECKED_CAST")
        merge(collectorManager.collect(state.collectorConfigurations as Set<CollectorRequest>), stateRecords(state))
            .onEach { data -> (state.nextState.invoke(data) as StateTransition?)?.let(stateChanger::emit) }
            .map { state to it }
    }
}
