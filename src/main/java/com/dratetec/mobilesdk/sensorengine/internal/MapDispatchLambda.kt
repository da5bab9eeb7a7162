/*
 * A coroutine body that ignores its scope and hands the captured attribute map to the writer's
 * storage through sendMetadata; the extra constructor accepts a continuation and drops it.
 */
@file:Suppress("ktlint:standard:filename")

package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorDataWriter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Writes the captured attributes to the writer's storage.
internal class MapDispatchLambda(
  val owner: SensorDataWriter,
  val attributes: Map<*, *>,
) : suspend (CoroutineScope) -> Unit {
  constructor(owner: SensorDataWriter, attributes: Map<*, *>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    this(owner, attributes)

  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    owner.storage.sendMetadata(attributes)
  }
}
