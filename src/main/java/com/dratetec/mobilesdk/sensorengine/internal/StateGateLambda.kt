/*
 * A flow body that decides whether the location permission watcher keeps running. It stops the
 * watcher unless the build is at least U and EngineService's manifest flags include the 0x40000000
 * bit.
 */
@file:Suppress("ktlint:standard:filename")

package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ForegroundServiceCoordinator
import service.EngineService
import util.BitFlags
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

// Stops the watcher unless the coordinator is enabled and the service carries flag 0x40000000.
internal class StateGateLambda(val state: ForegroundServiceCoordinator) : suspend (FlowCollector<Any?>) -> Unit {
  constructor(state: ForegroundServiceCoordinator, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(state)

  override suspend fun invoke(collector: FlowCollector<Any?>) = run()

  suspend fun run() {
    // Either failed check is enough to stop the watcher. On older builds, short-circuiting skips
    // the flag lookup.
    if (!state.buildMaster.isAtLeastU() ||
        !BitFlags.has(state.manifestInfo.flagsFor(EngineService::class.java), 0x40000000)) {
      state.locationPermissionWatcher.stop()
    }
  }
}
