@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dratetec.mobilesdk.sensorengine.internal

import engine.StateCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Spilled state of StateCollector.emit.
internal class StateFlowEmitContinuation(
  @JvmField val collector: StateCollector,
  continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
  // Raw resume value, read by emit when it resumes.
  @JvmField var result: Any? = null

  // Suspension label; the sign bit marks a resumed call.
  @JvmField var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    this.label = this.label or Int.MIN_VALUE
    // Returns whatever emit returns, including the suspension marker if it suspends again; callers
    // must pass that through.
    // The method is a suspend function to Kotlin; a reference to it passes this object on as its
    // continuation, so the call resumes where it left off.
    val call: suspend (Any?) -> Unit = collector::emit
    @Suppress("UNCHECKED_CAST")
    return call.startCoroutineUninterceptedOrReturn(null, this as Continuation<Unit>)
  }
}
