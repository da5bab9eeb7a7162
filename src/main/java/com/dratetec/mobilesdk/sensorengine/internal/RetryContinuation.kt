@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dratetec.mobilesdk.sensorengine.internal

import engine.RetryPolicy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Spilled state of RetryPolicy.execute; the sign bit of label marks a resumed call.
internal class RetryContinuation(
  @JvmField val owner: RetryPolicy,
  continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
  /**
   * current, value and previous are locals of execute, saved here across a suspension and restored
   * on resume.
   */
  @JvmField
  var current: RetryPolicy? = null

  @JvmField
  var value: Any? = null

  @JvmField
  var previous: Any? = null

  @JvmField
  var result: Any? = null

  @JvmField
  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    this.label = this.label or Int.MIN_VALUE
    // The value argument is null; execute restores its locals from this object.
    // The method is a suspend function to Kotlin; a reference to it passes this object on as its
    // continuation, so the call resumes where it left off.
    val call: suspend (Any?) -> Any? = owner::execute
    @Suppress("UNCHECKED_CAST")
    return call.startCoroutineUninterceptedOrReturn(null, this as Continuation<Any?>)
  }
}
