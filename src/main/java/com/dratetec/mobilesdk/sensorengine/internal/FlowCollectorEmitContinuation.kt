@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dratetec.mobilesdk.sensorengine.internal

import engine.SensorFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Spilled state of SensorFlowCollector.emit; the sign bit of label marks a resumed call.
internal class FlowCollectorEmitContinuation(
  @JvmField val collector: SensorFlowCollector,
  continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
  @JvmField var result: Any? = null

  @JvmField var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    // Stores the raw Result value, so a failure stays boxed until emit inspects it on resume.
    this.result = result.value
    this.label = this.label or Int.MIN_VALUE
    // The method is a suspend function to Kotlin; a reference to it passes this object on as its
    // continuation, so the call resumes where it left off.
    val call: suspend (Any?) -> Unit = collector::emit
    @Suppress("UNCHECKED_CAST")
    return call.startCoroutineUninterceptedOrReturn(null, this as Continuation<Unit>)
  }
}
