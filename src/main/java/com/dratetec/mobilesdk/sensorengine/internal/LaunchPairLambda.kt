package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ModelDownloadScheduler
import kotlinx.coroutines.CoroutineScope

/**
 * Starts both scheduler coroutines in [scope] and returns the second one.
 */
internal class LaunchPairLambda(
  val scope: CoroutineScope,
  val owner: ModelDownloadScheduler,
) {
  fun run(): Any? {
    // Launched first, but only the watcher's job is returned, so the worker is reachable only
    // through scope.
    n1.f_2.y0(scope, null, null, ModelDownloadWorker(owner, null), 3)
    return n1.f_2.y0(scope, null, null, ModelDownloadWatcher(owner, null), 3)
  }
}
