package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ConfiguredMode
import app.sensor.SwitchedFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

// Forwards the distinct changes of the mode's flow to the collector.
internal class DistinctChangesLambda(val state: ConfiguredMode?) : suspend (FlowCollector<Any?>, ConfiguredMode) -> Unit {
  // The form the flow's transform is given: the mode comes with each emission.
  constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    this(null)

  override suspend fun invoke(collector: FlowCollector<Any?>, mode: ConfiguredMode) = DistinctChangesLambda(mode).run(collector)

  suspend fun run(collector: FlowCollector<Any?>) {
    // Consecutive states that StateEquivalence treats as equal are dropped, so repeated equal
    // states never reach the collector. Each state goes on paired with the mode it belongs to.
    val flow = SwitchedFlow(state!!.stateTransition.distinctUntilChanged(StateEquivalence.INSTANCE).map { it to state }, state, 19)
    suspendCoroutineUninterceptedOrReturn<Any?> { com.bumptech.glide.c_2.c0(it, flow, collector) }
  }
}
