package com.dratetec.mobilesdk.sensorengine.internal

import engine.ServiceStartHost

/**
 * Runs the sync of [ServiceStartHost].
 */
internal class ServiceStartLambda(val owner: ServiceStartHost) {
  suspend fun run() {
    // Suspends until the sync completes; any exception propagates out of run.
    owner.syncable.sync()
  }
}
