/*
 * Runs the owner's execute as a suspend call and returns its result.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SuspendCaller

class SuspendCallContinuation(private val owner: SuspendCaller) {

    suspend fun call(): Any = owner.execute()
}
