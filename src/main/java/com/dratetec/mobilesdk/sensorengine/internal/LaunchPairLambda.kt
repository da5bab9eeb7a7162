package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ModelDownloadScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts both scheduler coroutines in [scope] and returns the second one.
 */
internal class LaunchPairLambda(
  val scope: CoroutineScope,
  val owner: ModelDownloadScheduler,
) {
  fun run(): Job {
    // Launched first, but only the watcher's job is returned, so the worker is reachable only
    // through scope.
    scope.launch(block = ModelDownloadWorker(owner, null))
    return scope.launch(block = ModelDownloadWatcher(owner, null))
  }
}
