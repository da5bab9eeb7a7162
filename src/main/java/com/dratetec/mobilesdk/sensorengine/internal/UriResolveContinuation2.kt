/*
 * Holds the suspended state of UriSource.resolve between suspensions. On resume it stores the raw
 * result, sets the sign bit of label and calls resolve again with this object as its continuation.
 */
@file:Suppress("ktlint:standard:filename", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dratetec.mobilesdk.sensorengine.internal

import android.net.Uri
import engine.UriSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Spilled state of UriSource.resolve; the sign bit of label marks a resumed call.
internal class UriResolveContinuation2(
  @JvmField val owner: UriSource,
  continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
  @JvmField var result: Any? = null
  @JvmField var label: Int = 0

  @JvmField var uri: Uri? = null

  @JvmField var source: UriSource? = null

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    this.label = this.label or Int.MIN_VALUE
    // Passes null as the argument and returns whatever resolve returns, including the suspension
    // marker if it suspends again.
    return UriSource.resolve(owner, null, this)
  }
}
