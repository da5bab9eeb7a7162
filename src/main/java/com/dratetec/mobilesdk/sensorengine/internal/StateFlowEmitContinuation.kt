@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dratetec.mobilesdk.sensorengine.internal

import engine.StateCollector
import kotlin.coroutines.Continuation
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
    return collector.emit(null, this)
  }
}
