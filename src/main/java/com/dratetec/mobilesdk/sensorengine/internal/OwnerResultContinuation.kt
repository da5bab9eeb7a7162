/*
 * Awaits the receiver's result through ResultOwner.awaitResult, passing false.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ResultOwner

class OwnerResultContinuation(private val receiver: ResultOwner) {

    suspend fun resume(): Any = ResultOwner.awaitResult(receiver, false)
}
