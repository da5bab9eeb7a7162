@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.EventTypeExtractor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Spilled state of EventTypeExtractor.emit; the sign bit of label marks a resumed call.
internal class FlowEmitterContinuation(
  @JvmField val upstream: EventTypeExtractor,
  continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
  @JvmField var result: Any? = null

  @JvmField var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    this.label = this.label or Int.MIN_VALUE
    // The value argument is null; on resume, emit takes what it needs from this object.
    // The method is a suspend function to Kotlin; a reference to it passes this object on as its
    // continuation, so the call resumes where it left off.
    @Suppress("UNCHECKED_CAST")
    val call = upstream::emit as suspend (Any?) -> Unit
    @Suppress("UNCHECKED_CAST")
    return call.startCoroutineUninterceptedOrReturn(null, this as Continuation<Unit>)
  }
}
