/*
 * A coroutine body that, whatever scope it is invoked in, reads the current state through the
 * dependencies' state snapshot reader and discards the result.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SdkDependencies
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class StartSourceLambda(val owner: SdkDependencies) : suspend (CoroutineScope) -> Unit {
  constructor(owner: SdkDependencies, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    owner.stateSnapshotReader.readCurrentState()
  }
}
