@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.EventTypeExtractor
import kotlin.coroutines.Continuation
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
    return upstream.emit(null, this)
  }
}
