package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorEngineController

/**
 * Runs the logout data reset of [SensorEngineController].
 */
internal class DispatcherAwaitLambda(val owner: SensorEngineController) {
  suspend fun run() {
    // Exceptions from the reset propagate out of run uncaught.
    owner.logoutDataReset.run()
  }
}
