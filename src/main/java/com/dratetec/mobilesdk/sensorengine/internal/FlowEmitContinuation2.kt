@file:Suppress("ktlint:standard:filename", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dratetec.mobilesdk.sensorengine.internal

import engine.BatchFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Spilled state of BatchFlowCollector.emit; the sign bit of label marks a resumed call.
internal class FlowEmitContinuation2(
    @JvmField val collector: BatchFlowCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
  @JvmField var result: Any? = null
  @JvmField var label = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Setting the sign bit lets emit recognise this object as its own resumed frame instead of
    // allocating a fresh one.
    this.label = this.label or Int.MIN_VALUE
    // The method is a suspend function to Kotlin; a reference to it passes this object on as its
    // continuation, so the call resumes where it left off.
    val call: suspend (Any?) -> Unit = collector::emit
    @Suppress("UNCHECKED_CAST")
    return call.startCoroutineUninterceptedOrReturn(null, this as Continuation<Unit>)
  }
}
