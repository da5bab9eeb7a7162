package com.dratetec.mobilesdk.sensorengine.internal

import engine.SensorSourceOwner

/**
 * Reads the current state of the owner's source and discards the result.
 */
internal class StartSourceLambda(val owner: SensorSourceOwner) {
  suspend fun run() {
    owner.source().readCurrentState()
  }
}
