@file:Suppress("ktlint:standard:filename")

package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorDataWriter

// Writes the captured attributes to the writer's storage.
internal class MapDispatchLambda(
  val owner: SensorDataWriter,
  val attributes: Map<*, *>,
) {
  suspend fun run() {
    // Writes the map captured at construction, passed through unchanged.
    owner.storage.write(attributes)
  }
}
