/*
 * Fetches a bridge through StateQueryRunner.fetch and returns that bridge's current state.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.StateQueryRunner

class StateQueryLambda(private val source: StateQueryRunner) {

    suspend fun query(): Any? {
        val bridge = StateQueryRunner.fetch(source)
        return bridge.getState()
    }
}
